package app.network.api;

import b.f.d.z.b_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Gson model of the server list; the list is never null, even when DATA is missing.
 */
public class ServerListResponse {

    @b_2("DATA")
    public List<ServerItem> servers = new ArrayList<>();

    /**
     * Any field may be null if the JSON omits its key.
     */
    public static class ServerItem {
        @b_2("ID")
        public Integer serverId;

        @b_2("Name")
        public String name;

        @b_2("PackageName")
        public String packageName;

        @b_2("Icon")
        public String iconUrl;
    }
}
