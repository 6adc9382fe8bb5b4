// Stand-in for the Google Mobile Ads InterstitialAd, written for this project; it is not Google's
// code. Showing only logs and reports the ad closed; nothing is displayed and no activity is started.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

import b.f.b.a.a.c_2;
import b.f.b.a.a.e_2;
import b.f.b.a.f.a.qj2;

public class InterstitialAd {

    private String adUnitId;
    private c_2 listener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(c_2 listener) {
        this.listener = listener;
    }

    public void loadAd(e_2 request) {
        qj2.answer(() -> {
            loaded = true;
            if (listener != null) {
                listener.g();
            }
        }, () -> {
            if (listener != null) {
                listener.c(3);
            }
        });
    }

    public void show() {
        if (loaded) {
            Log.i("Ads", "Interstitial ad " + adUnitId + " shown");
            // Nothing is displayed, so the ad is closed as soon as it is shown.
            if (listener != null) {
                listener.b();
            }
        }
    }
}
