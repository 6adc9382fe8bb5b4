package com.zentetro.internetsecure.vpnmaster.turbovpn;

import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import app.vpn.client.shared.core.AdsManager;
import app.vpn.client.shared.core.db.ServerDatabaseHelper;
import app.vpn.client.shared.core.ui.BaseActivity;

import com.zentetro.internetsecure.vpnmaster.turbovpn.activity.Main_Activity;
import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Application subclass; the static fields hold process-wide state that activities read directly,
 * so they are only set once onCreate has run.
 */
public class App extends MultiDexApplication  {
    public static App currentApp;
    public static App instance;
    public static Bundle extras;
    public static int count;
    public static boolean fbAdsLoaded = false;

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;

        // Runs before currentApp is set, so nothing reached from MultiDex.install can rely on currentApp yet.
        MultiDex.install(this);
        currentApp = this;
        BaseActivity.dbHelper = new ServerDatabaseHelper(this);
        //----------------firbase---------------------------------------------------
        Main_Activity.analytics = FirebaseAnalytics.getInstance(this);
        // Shared empty Bundle passed as analytics params by activities; mutating it affects every
        // later event that reuses it.
        extras=new Bundle();


        Log.d(">>>>---", " --app class boolen g_fb_ads_load  --  1  - "+AdsManager.fbAdsLoad);
        // Set on every process start; onPause in AppOpenManager copies it into skipAppOpenAd until
        // AdsManager.showInterstitial is done with its first interstitial and clears it.
        AdsManager.fbAdsLoad=true;
        Log.d(">>>>---", " --app class boolen g_fb_ads_load  --  2  - "+AdsManager.fbAdsLoad);
    }
}
