/*
 * Handles a native ad that has loaded for ServersListActivity. It hides the Facebook native layout
 * and banner text, shows the Google ad frame, and fills it using the activity's static
 * populateUnifiedAdView helper.
 */
package app.ads.listener;

import android.util.Log;
import android.view.View;

import b.f.b.a.a.w.j;

import com.zentetro.internetsecure.vpnmaster.turbovpn.R;
import com.zentetro.internetsecure.vpnmaster.turbovpn.activity.ServersListActivity;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

public class ServersListNativeAdListener implements j.a_2 {

    public final ServersListActivity activity;

    public ServersListNativeAdListener(ServersListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(j nativeAd) {
        Log.d("server_list", "Ad load goggle-----");
        activity.facebookNativeAdLayout.setVisibility(View.GONE);
        activity.facebookBannerText.setVisibility(View.GONE);
        activity.googleAdFrame.setVisibility(View.VISIBLE);
        // Any exception from inflating or populating the view is swallowed, which leaves the
        // Google frame visible with its earlier content.
        try {
            UnifiedNativeAdView unifiedAdView = (UnifiedNativeAdView) activity.getLayoutInflater().inflate(R.layout.ads_native_google,null);
            ServersListActivity.populateUnifiedAdView(nativeAd, unifiedAdView);
            // The frame is emptied before adding, so only the newest ad view stays in it.
            activity.googleAdFrame.removeAllViews();
            activity.googleAdFrame.addView(unifiedAdView);
        } catch (Exception ignored) {
        }
    }
}
