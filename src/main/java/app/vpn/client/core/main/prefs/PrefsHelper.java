/*
 * Hands out the private "app_prefs" preferences of App.instance, which must be set before any
 * call.
 */
package app.vpn.client.core.main.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.zentetro.internetsecure.vpnmaster.turbovpn.App;

/**
 * The app's own shared preferences.
 */
public class PrefsHelper {

    public static SharedPreferences getPrefs() {
        return App.instance.getSharedPreferences("app_prefs", Context.MODE_PRIVATE);
    }
}
