/*
 * Renders the object passed to a(j) into the country screen's ad frame. The call hides the
 * activity's mainLayout, calls a() on the object held in nativeAdView and stores the new one
 * there. It then inflates ads_native_google1, wires and fills its icon, headline, body, media and
 * call-to-action views, and makes that view the frame's only child.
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
import com.zentetro.internetsecure.vpnmaster.turbovpn.activity.Country_act_new;
import com.zentetro.internetsecure.vpnmaster.turbovpn.activity.SplashActivity;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

public class CountryNativeAdLoader implements j.a_2 {

    private final Country_act_new activity;
    private final FrameLayout container;

    public CountryNativeAdLoader(
            final Country_act_new activity,
            final FrameLayout container
    ) {
        this.activity = activity;
        this.container = container;
    }

    @Override
    public void a(final j ad) {

        this.activity.mainLayout.setVisibility(View.GONE);
        // a() is called on the old object before its field is overwritten; after the assignment
        // below this class holds no reference to it.
        final j old = this.activity.nativeAdView;
        if (old != null) {
            old.a();
        }
        this.activity.nativeAdView = ad;
        // Visibility is raised only from GONE: an INVISIBLE frame stays invisible, and
        // tempBigLayout changes only in the GONE case.
        if (this.container.getVisibility() == View.GONE) {
            this.container.setVisibility(View.VISIBLE);
            this.activity.tempBigLayout.setVisibility(View.VISIBLE);
        }
        final UnifiedNativeAdView adView = (UnifiedNativeAdView) this.activity.getLayoutInflater().inflate(R.layout.ads_native_google1, null);
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        final MediaView mediaView = (MediaView) adView.findViewById(R.id.ad_media);
        final ViewGroup.LayoutParams layoutParams = mediaView.getLayoutParams();
        // Media height is one fifth of the screen height, e.g. 2000 px gives 400.
        layoutParams.height = SplashActivity.screenHeight / 5;
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        mediaView.setLayoutParams(layoutParams);
        adView.setMediaView(mediaView);

        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));

        // The cast reaches field c for the icon; an object of another j type would throw
        // ClassCastException here.
        final s4 adImpl = (s4) ad;

        if (adImpl.c == null) {
            // A missing icon is GONE and frees its space.
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(adImpl.c.b_4);
            adView.getIconView().setVisibility(View.VISIBLE);
        }
        ((TextView) adView.getHeadlineView()).setText(ad.d());

        if (ad.b() == null) {
            // A missing body is INVISIBLE: it keeps its space and the layout does not shift.
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(ad.b());
        }

        // Same rule as the body: a null c() hides the button but keeps its space.
        if (ad.c() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(ad.c());
        }

        // The ad is attached only after every asset view is registered, and removeAllViews drops
        // the previous ad view so that one child remains.
        adView.setNativeAd(ad);
        this.container.removeAllViews();
        this.container.addView(adView);
    }
}
