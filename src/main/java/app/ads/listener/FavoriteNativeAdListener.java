/*
 * Handles a native ad that has loaded for FavoriteActivity. It hides the Facebook ad layout and
 * banner text, then shows the ad in the Google ad frame through the activity's shared
 * populateUnifiedAdView helper.
 */
package app.ads.listener;

import android.util.Log;
import android.view.View;

import b.f.b.a.a.w.j;

import com.zentetro.internetsecure.vpnmaster.turbovpn.R;
import com.zentetro.internetsecure.vpnmaster.turbovpn.activity.FavoriteActivity;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

public class FavoriteNativeAdListener implements j.a_2 {

    public final FavoriteActivity activity;

    public FavoriteNativeAdListener(FavoriteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(j nativeAd) {
        Log.d("fav_list", "Ad load goggle-----");
        activity.facebookAdLayout.setVisibility(View.GONE);
        activity.facebookBannerText.setVisibility(View.GONE);
        activity.googleAdFrame.setVisibility(View.VISIBLE);
        // Any exception from inflating or populating the view is dropped, which leaves the frame
        // visible with whatever views it held before.
        try {
            UnifiedNativeAdView unifiedAdView = (UnifiedNativeAdView) activity.getLayoutInflater().inflate(R.layout.ads_native_google,null);
            FavoriteActivity.populateUnifiedAdView(nativeAd, unifiedAdView);
            // The old children are removed first, so the frame holds one ad view however many ads
            // load.
            activity.googleAdFrame.removeAllViews();
            activity.googleAdFrame.addView(unifiedAdView);
        } catch (Exception ignored) {
        }
    }
}
