/*
 * a(j) fills the server screen's disconnect dialog. It logs the load, hides dialogMainLayout,
 * calls a() on the previous dialogNativeAdView, and stores the new object there. It reveals the
 * frame and disconnectAdFrame when the frame is GONE, then builds an ads_native_google1 view and
 * replaces the frame's content with it. Only the dialog fields are used, so nativeAdView and the
 * screen's own ad views are left alone.
 */
package app.ads.listener;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import b.f.b.a.a.w.j;
import b.f.b.a.f.a.s4;

import com.zentetro.internetsecure.vpnmaster.turbovpn.R;
import com.zentetro.internetsecure.vpnmaster.turbovpn.activity.Server_show_Activity;
import com.zentetro.internetsecure.vpnmaster.turbovpn.activity.SplashActivity;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

/**
 * Loads the Google native ad into the disconnect dialog container.
 */
public class ServerDisconnectDialogAdLoader implements j.a_2 {

    private final Server_show_Activity activity;
    private final FrameLayout container;

    public ServerDisconnectDialogAdLoader(
            final Server_show_Activity activity,
            final FrameLayout container
    ) {
        this.activity = activity;
        this.container = container;
    }

    @Override
    public void a(final j ad) {
        Log.d(">>>>---", " --Disconnect_dialog native loaded ");
        this.activity.dialogMainLayout.setVisibility(View.GONE);
        final j old = this.activity.dialogNativeAdView;
        if(old != null){
            old.a();
        }
        this.activity.dialogNativeAdView = ad;
        // Only a GONE frame triggers the reveal; disconnectAdFrame changes only in that case.
        if (this.container.getVisibility() == View.GONE) {
            this.container.setVisibility(View.VISIBLE);
            this.activity.disconnectAdFrame.setVisibility(View.VISIBLE);
        }

        final UnifiedNativeAdView adView = (UnifiedNativeAdView) this.activity.getLayoutInflater().inflate(R.layout.ads_native_google1, null);

        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        final MediaView mediaView = (MediaView) adView.findViewById(R.id.ad_media);
        final ViewGroup.LayoutParams layoutParams = mediaView.getLayoutParams();
        // Media height is a fifth of SplashActivity.screenHeight using integer division, e.g. 1920
        // px gives 384 and 0 gives 0; the width fills the parent.
        layoutParams.height = SplashActivity.screenHeight / 5;
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        mediaView.setLayoutParams(layoutParams);
        adView.setMediaView(mediaView);
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));

        // The s4 cast is needed to reach field c; another j type would throw ClassCastException.
        final s4 adImpl = (s4) ad;

        // A missing icon is GONE so its space closes; a missing body or call-to-action below is
        // INVISIBLE so its space stays.
        if (adImpl.c == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(adImpl.c.b_4);
            adView.getIconView().setVisibility(View.VISIBLE);
        }
        ((TextView) adView.getHeadlineView()).setText(ad.d());

        if (ad.b() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(ad.b());
        }

        if (ad.c() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(ad.c());
        }

        // The ad is attached after all asset views are set, then the frame is cleared so only this
        // view remains.
        adView.setNativeAd(ad);
        this.container.removeAllViews();
        this.container.addView(adView);
    }
}
