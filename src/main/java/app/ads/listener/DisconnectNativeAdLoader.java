/*
 * For the disconnect screen, a(j) swaps the activity's mainLayout for an ad view. It hides
 * mainLayout, calls a() on the previous nativeAdView before replacing it, and shows the frame and
 * tempBigLayout if the frame was GONE. It then inflates ads_native_google1, fills icon, headline,
 * body, media and call-to-action, and installs the result in the frame.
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
import com.zentetro.internetsecure.vpnmaster.turbovpn.activity.Disconnect__net_Activity;
import com.zentetro.internetsecure.vpnmaster.turbovpn.activity.SplashActivity;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

/**
 * Loads the Google native ad into the disconnect screen container.
 */
public class DisconnectNativeAdLoader implements j.a_2 {

    private final Disconnect__net_Activity activity;
    private final FrameLayout container;

    public DisconnectNativeAdLoader(
            final Disconnect__net_Activity activity,
            final FrameLayout container
    ) {
        this.activity = activity;
        this.container = container;
    }

    @Override
    public void a(final j ad) {
        this.activity.mainLayout.setVisibility(View.GONE);
        // Keeping the new object in activity.nativeAdView lets the next call reach it as the old
        // one.
        final j old = this.activity.nativeAdView;
        if(old != null){
            old.a();
        }
        this.activity.nativeAdView = ad;
        // The check is against GONE only, so an INVISIBLE frame keeps that state while the ad view
        // is still added to it.
        if (this.container.getVisibility() == View.GONE) {
            this.container.setVisibility(View.VISIBLE);
            this.activity.tempBigLayout.setVisibility(View.VISIBLE);
        }

        // No parent is passed to inflate, so the root's XML layout params are dropped and the
        // frame's defaults apply when the view is added.
        final UnifiedNativeAdView adView = (UnifiedNativeAdView) this.activity.getLayoutInflater().inflate(R.layout.ads_native_google1, null);

        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        final MediaView mediaView = (MediaView) adView.findViewById(R.id.ad_media);
        final ViewGroup.LayoutParams layoutParams = mediaView.getLayoutParams();
        // Media height is a fifth of the screen height, e.g. 1600 px gives 320; the width fills the
        // parent.
        layoutParams.height = SplashActivity.screenHeight / 5;
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        mediaView.setLayoutParams(layoutParams);
        adView.setMediaView(mediaView);
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));

        // Field c of the s4 cast decides the icon: null hides it; otherwise its b_4 becomes the
        // drawable.
        final s4 adImpl = (s4) ad;

        if (adImpl.c == null) {
            // GONE removes a missing icon's space.
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(adImpl.c.b_4);
            adView.getIconView().setVisibility(View.VISIBLE);
        }
        ((TextView) adView.getHeadlineView()).setText(ad.d());

        if (ad.b() == null) {
            // INVISIBLE keeps the body's space when the text is missing.
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(ad.b());
        }

        // A null c() makes the call-to-action INVISIBLE, keeping its slot, while a non-null value
        // becomes the button label.
        if (ad.c() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(ad.c());
        }

        adView.setNativeAd(ad);
        // Clearing the frame first keeps a single ad view in it across repeated calls.
        this.container.removeAllViews();
        this.container.addView(adView);
    }
}
