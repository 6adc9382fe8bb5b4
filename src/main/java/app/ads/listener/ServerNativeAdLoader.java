/*
 * Shows a native ad on the server screen: a(j) hides the placeholder and loading view and reveals
 * nativeAdContainer. It then inflates ads_native_google and hands both to
 * Server_show_Activity.populateNativeAdView before swapping the view into the container.
 */
package app.ads.listener;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import b.f.b.a.a.w.j;

import com.zentetro.internetsecure.vpnmaster.turbovpn.R;
import com.zentetro.internetsecure.vpnmaster.turbovpn.activity.Server_show_Activity;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

public class ServerNativeAdLoader implements j.a_2 {

    private final Server_show_Activity activity;

    public ServerNativeAdLoader(
            final Server_show_Activity activity
    ) {
        this.activity = activity;
    }

    @Override
    public void a(final j ad) {
        Log.d("connectionnnn", "Ad load goggle-----");
        this.activity.adPlaceholder.setVisibility(View.GONE);
        this.activity.adLoadingView.setVisibility(View.GONE);
        this.activity.nativeAdContainer.setVisibility(View.VISIBLE);
        // Any exception is caught and dropped; because removeAllViews comes after populating, a
        // failure leaves the container visible with its previous children.
        try {
            final LayoutInflater inflater = this.activity.getLayoutInflater();
            final UnifiedNativeAdView adView = (UnifiedNativeAdView) inflater.inflate(R.layout.ads_native_google, null);
            Server_show_Activity.populateNativeAdView(ad, adView);
            this.activity.nativeAdContainer.removeAllViews();
            this.activity.nativeAdContainer.addView(adView);
        } catch (Exception e) {
        }
    }
}
