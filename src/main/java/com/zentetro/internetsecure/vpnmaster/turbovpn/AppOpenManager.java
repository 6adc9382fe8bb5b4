/*
 * Shows an app open ad each time the whole process returns to the foreground, and keeps one loaded
 * ad ready for the next time. The constructor registers the instance for per-activity callbacks,
 * which track currentActivity, and for process lifecycle events. onStart shows the held ad in
 * currentActivity and then calls loadAd, whose AdLoadCallback stores the next ad in the static
 * appOpenAd. onPause copies AdsManager.fbAdsLoad into AdsManager.skipAppOpenAd, so a flag owned by
 * AdsManager decides whether the next onStart shows anything. The held ad and the showing flag are
 * static, so every instance shares them.
 */
package com.zentetro.internetsecure.vpnmaster.turbovpn;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import app.AppConfig;
import app.vpn.client.shared.core.AdsManager;

import b.f.b.a.a.e_2;
import b.f.b.a.a.l;
import b.f.b.a.a.n;
import b.f.b.a.a.u.a_2;
import b.f.b.a.c.n.m;
import b.f.b.a.f.a.ak2;
import b.f.b.a.f.a.bm2;
import b.f.b.a.f.a.ff2;
import b.f.b.a.f.a.fj2;
import b.f.b.a.f.a.hf2;
import b.f.b.a.f.a.hj2;
import b.f.b.a.f.a.mj2;
import b.f.b.a.f.a.pf2;
import b.f.b.a.f.a.pk2;
import b.f.b.a.f.a.qj2;
import b.f.b.a.f.a.wj2;
import b.f.b.a.f.a.xa;

public class AppOpenManager implements  LifecycleObserver, Application.ActivityLifecycleCallbacks {
    /**
     * Null means no ad has loaded yet or the last one was shown; loadAd and onStart both test it
     * before acting.
     */
    public static a_2 appOpenAd = null;
    /**
     * While true, onStart does not show an ad, but it still calls loadAd.
     */
    public static boolean isAdShowing = false;


    public final App app;
    public a_2.a_3 loadCallback;
    /**
     * Set by the activity started and resumed callbacks, and set back to null when any activity is
     * destroyed, so the ad can be handed a null host if onStart runs before another activity
     * starts.
     */
    public Activity currentActivity;

    /**
     * Build this only once: a second instance would register a second time and react to every
     * event twice.
     */
    public AppOpenManager(App app) {
        Log.e("llll____Final", "111...AppOpenManager: ");
        this.app = app;
        this.app.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }
    public void loadAd() {
        Log.e("llll.....", "........appOpenAd ::: "+appOpenAd);
        // Only one ad is kept; onStart clears it once shown, so the next load starts a fresh one.
        if (appOpenAd != null) {
            return;
        }
        // A fresh callback is made for each load, and it writes the static appOpenAd rather than a
        // field of this instance.
        loadCallback = new AdLoadCallback();
        e_2 request = getAdRequest();
        String adUnitId = AppConfig.appOpenAdId;
        m.i(app, "Context cannot be null.");
        m.i(adUnitId, "adUnitId cannot be null.");
        m.i(request, "AdRequest cannot be null.");
        bm2 requestParcel = request.a;
        xa adapterCreator = new xa();
        try {
            hj2 adSize = hj2.C();
            qj2 adClient = ak2.j.b_4;
            pk2 adManager = (pk2) new wj2(adClient, app, adSize, adUnitId, adapterCreator).b(app, false);
            adManager.o5(new mj2(1));
            adManager.R0(new ff2(loadCallback));
            adManager.f3(fj2.a(app, requestParcel));
        } catch (RemoteException e) {
            // A failed remote call is only logged; appOpenAd stays null, so the next onStart
            // starts a new load.
            b.f.b.a.a.y.a_2.O1("#007 Could not call remote method.", e);
        }
    }
    /** Creates and returns ad request. */
    private e_2 getAdRequest() {
        return new e_2.a_2().a();
    }
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        Log.e("llll.....", "...onStart......::: "+isAdShowing);
        Log.e("llll.....", "...onStart......appOpenAd ::: "+appOpenAd);
        // Show the ad (if available) when the app moves to foreground.
        if(!isAdShowing) {

            // An ad is shown only if none is showing, one is loaded and skipAppOpenAd is false;
            // every other case falls through to loadAd below.
            if (appOpenAd != null) {
                Log.e("llll=======AppOpen", "Will show ad.");

                //  Show the app open ad.
                if (!AdsManager.skipAppOpenAd) {

                    l contentCallback = new l() {};
                    pf2 openAd = (pf2) appOpenAd;
                    try {
                        openAd.a.t4(new b.f.b.a.d.b_2<>(currentActivity), new hf2(contentCallback));
                        // Cleared only after the show call succeeds, so a RemoteException keeps
                        // the same ad for the next onStart.
                        appOpenAd = null;
                    } catch (RemoteException e) {
                        b.f.b.a.a.y.a_2.O1("#007 Could not call remote method.", e);
                    }

                }
                Log.e("llll..App_onstart", "onStart");
            }
        }

        // Logged on every call, whether or not an ad was just shown.
        Log.e("llll=======AppOpen", "Can not show ad.");

        // loadAd returns at once while an ad is held, so a request goes out only after a show or
        // when nothing has loaded yet.
        loadAd();
        Log.e("llll...App_onstart", "onStart");
    }
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        Log.e("llll...App_onstart", "onPause...ads_load ::: "+AdsManager.fbAdsLoad);
        // Example: App.onCreate sets fbAdsLoad to true, so the first pause sets skipAppOpenAd to
        // true and the next onStart shows nothing until AdsManager clears fbAdsLoad.
        AdsManager.skipAppOpenAd =AdsManager.fbAdsLoad;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
                        Log.e("llll...App_onstart", "onResume");

    }
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {

        currentActivity = activity;

    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

        }

    @Override
    public void onActivityDestroyed(Activity activity) {
        currentActivity = null;
    }
    /**
     * On success the new ad replaces the static appOpenAd; on failure the error is only logged and
     * appOpenAd keeps its old value.
     */
    public class AdLoadCallback extends a_2.a_3 {
        @Override
        public void b(a_2 appOpenAd) {
            Log.e("llll............", "onAppOpenAdLoaded: ");
             // Called when an app open ad has loaded.
            AppOpenManager.appOpenAd = appOpenAd;
        }

        @Override
        public void a(n loadAdError) {
            // Handle the error.
            Log.e("llll____","loadAdError :::: "+loadAdError.b_4);

        }
    }
}
