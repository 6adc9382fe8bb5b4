package app.network.api;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Gson model of the server list; the list is never null, even when DATA is missing.
 */
public class ServerListResponse {

    @SerializedName("DATA")
    public List<ServerItem> servers = new ArrayList<>();

    /**
     * Any field may be null if the JSON omits its key.
     */
    public static class ServerItem {
        @SerializedName("ID")
        public Integer serverId;

        @SerializedName("Name")
        public String name;

        @SerializedName("PackageName")
        public String packageName;

        @SerializedName("Icon")
        public String iconUrl;
    }
}
