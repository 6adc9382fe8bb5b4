/*
 * Builds the exit-screen ad view when a(j) is called. It hides exitMainFrame and stores the new j
 * in the activity's exitAdView field, after calling a() on the one held before. It then inflates
 * ads_native_google1, wires the icon, headline, body, media and call-to-action views, and makes
 * the filled view the container's only child. The media height is read from
 * SplashActivity.screenHeight, so that value must hold the screen height before a(j) runs; at 0
 * the media area would have no height. exitAdView is shared activity state that this listener both
 * reads and replaces.
 */
package app.ads.listener;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import b.f.b.a.a.w.j;
import b.f.b.a.f.a.s4;

import com.zentetro.internetsecure.vpnmaster.turbovpn.R;
import com.zentetro.internetsecure.vpnmaster.turbovpn.activity.Main_Activity;
import com.zentetro.internetsecure.vpnmaster.turbovpn.activity.SplashActivity;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

/**
 * Fills the exit-screen native ad container once an ad arrives.
 */
public class MainNativeAdListener2 implements j.a_2 {
    public final FrameLayout adContainer;
    public final Main_Activity activity;

    @Override
    public void a(j nativeAd) {
        this.activity.exitMainFrame.setVisibility(View.GONE);
        // The previous j gets its a() call before the field is overwritten, so the activity keeps
        // a reference to the newest one only.
        if (this.activity.exitAdView != null) {
            this.activity.exitAdView.a();
        }
        this.activity.exitAdView = nativeAd;
        // The container and exitAdFrame are made visible only when the container was GONE; an
        // INVISIBLE container is left as it is.
        if (this.adContainer.getVisibility() == View.GONE) {
            this.adContainer.setVisibility(View.VISIBLE);
            this.activity.exitAdFrame.setVisibility(View.VISIBLE);
        }
        // Inflating with a null parent returns the layout's root view itself, which must be a
        // UnifiedNativeAdView or this cast throws.
        UnifiedNativeAdView unifiedNativeAdView = (UnifiedNativeAdView) this.activity.getLayoutInflater().inflate(R.layout.ads_native_google1, null);
        unifiedNativeAdView.setIconView(unifiedNativeAdView.findViewById(R.id.ad_app_icon));
        unifiedNativeAdView.setHeadlineView(unifiedNativeAdView.findViewById(R.id.ad_headline));
        unifiedNativeAdView.setBodyView(unifiedNativeAdView.findViewById(R.id.ad_body));
        MediaView mediaView = (MediaView) unifiedNativeAdView.findViewById(R.id.ad_media);
        ViewGroup.LayoutParams layoutParams = mediaView.getLayoutParams();
        // The media area is one fifth of the screen height, for example a 1920 px tall screen
        // gives 384 px.
        layoutParams.height = SplashActivity.screenHeight / 5;
        // Only the height is fixed; the width fills the parent.
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        mediaView.setLayoutParams(layoutParams);
        unifiedNativeAdView.setMediaView(mediaView);
        unifiedNativeAdView.setCallToActionView(unifiedNativeAdView.findViewById(R.id.ad_call_to_action));
        // The icon is hidden with GONE so the layout closes its gap, whereas the body and
        // call-to-action below use INVISIBLE and keep their space when their text is null.
        if (((s4) nativeAd).c == null) {
            unifiedNativeAdView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) unifiedNativeAdView.getIconView()).setImageDrawable(((s4) nativeAd).c.b_4);
            unifiedNativeAdView.getIconView().setVisibility(View.VISIBLE);
        }
        ((TextView) unifiedNativeAdView.getHeadlineView()).setText(nativeAd.d());
        if (nativeAd.b() == null) {
            unifiedNativeAdView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            unifiedNativeAdView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) unifiedNativeAdView.getBodyView()).setText(nativeAd.b());
        }
        if (nativeAd.c() == null) {
            unifiedNativeAdView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            unifiedNativeAdView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) unifiedNativeAdView.getCallToActionView()).setText(nativeAd.c());
        }
        // setNativeAd runs after every child view is registered and filled. The old children are
        // then cleared, so the container holds just this one ad view.
        unifiedNativeAdView.setNativeAd(nativeAd);
        this.adContainer.removeAllViews();
        this.adContainer.addView(unifiedNativeAdView);
    }

    public MainNativeAdListener2(Main_Activity activity, FrameLayout frameLayout) {
        this.activity = activity;
        this.adContainer = frameLayout;
    }
}
