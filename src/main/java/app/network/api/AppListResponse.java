package app.network.api;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Gson model of the app list; the list is never null, even when DATA is missing.
 */
public class AppListResponse {

    /**
     * The default empty list stays when DATA is absent, because Gson builds the object through its
     * no-argument constructor.
     */
    @SerializedName("DATA")
    public List<AppItem> apps = new ArrayList<>();

    /**
     * Any field may be null if the JSON omits its key.
     */
    public static class AppItem {
        /**
         * Integer rather than int, so an absent ID stays null.
         */
        @SerializedName("ID")
        public Integer appId;

        @SerializedName("Name")
        public String name;

        @SerializedName("PackageName")
        public String packageName;

        @SerializedName("Icon")
        public String iconUrl;
    }
}
