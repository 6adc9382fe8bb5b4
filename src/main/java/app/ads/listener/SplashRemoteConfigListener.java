/*
 * Runs when the remote config task completes. On success, it copies the fetched config into the
 * active store when the two differ. It then reads seven keys into static AppConfig string fields
 * and logs five of them.
 */
package app.ads.listener;

import android.util.Log;

import app.AppConfig;

import b.f.b.a.f.a.c32;

import com.zentetro.internetsecure.vpnmaster.turbovpn.activity.SplashActivity;

public class SplashRemoteConfigListener implements b.f.b.a.i.d_2<Void> {

    public final SplashActivity activity;

    public SplashRemoteConfigListener(SplashActivity activity){
        this.activity = activity;
    }

    @Override
    public void a(b.f.b.a.i.i<Void> task) {
        // When task.k() is false nothing runs, so the AppConfig fields keep the values they
        // already held.
        if (task.k()) {
            // Copy the newly fetched config into the active store when it differs from it
            b.f.c.o.d_2 remoteConfig = activity.remoteConfig;
            b.f.c.o.n.f_2 newConfig = remoteConfig.c.c();
            if (newConfig != null) {
                b.f.c.o.n.f_2 activeConfig = remoteConfig.d.c();
                // The copy is skipped only when an active config exists and its c field equals the
                // fetched one; a missing active config always leads to a copy.
                if (!(activeConfig != null && newConfig.c.equals(activeConfig.c))) {
                    b.f.c.o.n.e_2 activeStore = remoteConfig.d;
                    // The store's c field is assigned while holding the store's monitor, so other
                    // code that synchronizes on the same store sees the new value.
                    synchronized (activeStore) {
                        activeStore.c = c32.j(newConfig);
                    }
                    activeStore.e(newConfig, false).d(remoteConfig.b, new b.f.c.o.a_2(remoteConfig));
                }
            }
            // Concatenating with "" yields a String whatever a() returns; a null result becomes
            // the text "null", not null.
            AppConfig.googleInterstitialId = "" + activity.remoteConfig.a("google_intr");
            AppConfig.appOpenAdId = "" + activity.remoteConfig.a("AppOpen_Ad");
            AppConfig.googleNativeId = "" + activity.remoteConfig.a("google_native");
            AppConfig.googleNativeExitId = "" + activity.remoteConfig.a("google_native_exit");
            AppConfig.googleNativeBannerId = "" + activity.remoteConfig.a("google_native_banner");
            AppConfig.googleBannerId = "" + activity.remoteConfig.a("google_banner");
            // These reads run on every successful task, whether or not the copy above took place.
            AppConfig.serversListRandom = "" + activity.remoteConfig.a("ServersList_act_random");
            Log.d(">>>>", " --google_intr -- " + AppConfig.googleInterstitialId);
            Log.d(">>>>", " --google_native -- " + AppConfig.googleNativeId);
            Log.d(">>>>", " --google_native_exit -- " + AppConfig.googleNativeExitId);
            Log.d(">>>>", " --google_native_banner -- " + AppConfig.googleNativeBannerId);
            Log.d(">>>>", " --google_banner -- " + AppConfig.googleBannerId);
        }
    }
}
