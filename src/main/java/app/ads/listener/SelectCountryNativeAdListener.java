/*
 * When a(j) is called, it hides facebookNativeAdLayout and facebookBannerText, shows
 * googleAdFrame, and fills that frame with an ads_native_google view bound through
 * Select_Country_Activity.populateUnifiedAdView. The visibility changes come before the try block,
 * so they hold even when building the view fails.
 */
package app.ads.listener;

import android.util.Log;
import android.view.View;

import b.f.b.a.a.w.j;

import com.zentetro.internetsecure.vpnmaster.turbovpn.R;
import com.zentetro.internetsecure.vpnmaster.turbovpn.activity.Select_Country_Activity;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

public class SelectCountryNativeAdListener implements j.a_2 {
    public final Select_Country_Activity activity;

    @Override
    public void a(j nativeAd) {
        Log.d("select_country", "Ad load goggle-----");
        this.activity.facebookNativeAdLayout.setVisibility(View.GONE);
        this.activity.facebookBannerText.setVisibility(View.GONE);
        this.activity.googleAdFrame.setVisibility(View.VISIBLE);
        try {
            UnifiedNativeAdView unifiedNativeAdView = (UnifiedNativeAdView) this.activity.getLayoutInflater().inflate(R.layout.ads_native_google, null);
            Select_Country_Activity.populateUnifiedAdView(nativeAd, unifiedNativeAdView);
            // The old children are cleared only after inflation and binding succeed, so any
            // exception leaves the frame with its earlier content.
            this.activity.googleAdFrame.removeAllViews();
            this.activity.googleAdFrame.addView(unifiedNativeAdView);
        } catch (Exception ignored) {
            // the ad is simply not shown if its view cannot be built
        }
    }

    public SelectCountryNativeAdListener(Select_Country_Activity select_Country_Activity) {
        this.activity = select_Country_Activity;
    }
}
