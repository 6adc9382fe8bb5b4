package c.a.a.c;

import android.content.Context;

/**
 * Stand-in for the OpenVPN client library's profile manager, written for this project: it keeps
 * the config of the profile last started, so that it could be reconnected.
 */
public class k {
    private static final String PREFS = "openvpn_profiles";

    public static void setConnected(Context context, String config) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString("lastConnectedProfile", config).apply();
    }

    /** Marks the connected profile as disconnected: nothing is to be reconnected. */
    public static void c(Context context) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().remove("lastConnectedProfile").apply();
    }
}
