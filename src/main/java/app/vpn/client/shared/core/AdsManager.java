package app.vpn.client.shared.core;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.RemoteException;

import app.AppConfig;

import b.f.b.a.a.c_2;
import b.f.b.a.a.d_2;
import b.f.b.a.a.e_2;
import b.f.b.a.a.w.j;
import b.f.b.a.f.a.ak2;
import b.f.b.a.f.a.c5;
import b.f.b.a.f.a.lk2;
import b.f.b.a.f.a.xa;
import b.f.b.a.f.a.xi2;
import b.f.b.a.f.a.xj2;

import com.google.android.gms.ads.InterstitialAd;

/**
 * Ad state shared by the screens, the interstitial, and the check whether ads can be shown.
 */
public class AdsManager {
    public static boolean isSplashShowing;
    public static boolean fbAdsLoad;
    public static boolean skipAppOpenAd;
    public static Context context;

    public static void init(Context appContext) {
        // Keeps only the application context, so no activity passed in is held by this static
        // field.
        context = appContext.getApplicationContext();
    }

    /**
     * Requests an interstitial and, when show is true, shows it once it has loaded. fbAdsLoad is
     * cleared once the interstitial is done with: answered and not to be shown, closed, or failed.
     */
    public static void showInterstitial(Activity activity, final boolean show) {
        final InterstitialAd interstitialAd = new InterstitialAd(activity);
        interstitialAd.setAdUnitId(AppConfig.googleInterstitialId);
        interstitialAd.setAdListener(new c_2() {
            @Override
            public void g() {
                // With show false, the loaded ad is dropped and fbAdsLoad is cleared at once. With
                // show true, fbAdsLoad stays set until one of the other callbacks runs.
                if (show) {
                    interstitialAd.show();
                } else {
                    fbAdsLoad = false;
                }
            }

            @Override
            public void b() {
                fbAdsLoad = false;
            }

            @Override
            public void c(int errorCode) {
                fbAdsLoad = false;
            }
        });
        interstitialAd.loadAd(new e_2.a_2().a());
    }

    /** Ads are requested while the device has a network connection. */
    public static boolean canShowAds(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager.getActiveNetworkInfo();
        // False when there is no active network or it is not yet connected.
        return network != null && network.isConnected();
    }

    /** Builds a native ad loader for the unit with both listeners and requests one ad. */
    public static void loadNativeAd(Context context, String adUnitId, j.a_2 listener, c_2 adListener) {
        lk2 adLoaderBuilder = (lk2) new xj2(ak2.j.b_4, context, adUnitId, new xa()).b(context, false);
        try {
            adLoaderBuilder.Q0(new c5(listener));
            adLoaderBuilder.p1(new xi2(adListener));
            new d_2(context, adLoaderBuilder.K2()).a(new e_2.a_2().a());
        } catch (RemoteException e) {
            // A RemoteException ends the call without requesting an ad.
            b.f.b.a.a.y.a_2.I1("Failed to build AdLoader.", e);
        }
    }
}
