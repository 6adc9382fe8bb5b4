/*
 * Fills the disconnect dialog's ad frame in Main_Activity when a native ad arrives. It hides
 * disconnectMainFrame, calls a() on the ad kept in disconnectAdView from an earlier load and keeps
 * the new one there instead. The view binding is the same as in LoaderNativeAdListener, so a
 * change to the layout ids or sizing has to be made in both.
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
import com.zentetro.internetsecure.vpnmaster.turbovpn.activity.Main_Activity;
import com.zentetro.internetsecure.vpnmaster.turbovpn.activity.SplashActivity;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

public class MainNativeAdListener implements j.a_2 {

    public final Main_Activity activity;
    public final FrameLayout layout;

    public MainNativeAdListener(Main_Activity activity, FrameLayout layout){
        this.activity = activity;
        this.layout = layout;
    }

    @Override
    public void a(j nativeAd) {
        Log.d(">>>>---", " --Disconnect_dialog native loaded ");
        activity.disconnectMainFrame.setVisibility(View.GONE);
        // disconnectAdView still refers to the previous ad, so a() is called on it before it is
        // replaced. The null check covers the first load, when no ad has been stored yet.
        if (activity.disconnectAdView != null) {
            activity.disconnectAdView.a();
        }
        activity.disconnectAdView = nativeAd;
        // The frame and disconnectAdFrame are made visible only if the frame was GONE; a frame set
        // INVISIBLE elsewhere is left as it is.
        if (layout.getVisibility() == View.GONE) {
            layout.setVisibility(View.VISIBLE);
            activity.disconnectAdFrame.setVisibility(View.VISIBLE);
        }
        UnifiedNativeAdView unifiedAdView = (UnifiedNativeAdView)
                activity.getLayoutInflater().inflate(R.layout.ads_native_google1,null);
        UnifiedNativeAdView adView = unifiedAdView;
        adView.setIconView(unifiedAdView.findViewById(R.id.ad_app_icon));
        adView.setHeadlineView(unifiedAdView.findViewById(R.id.ad_headline));
        adView.setBodyView(unifiedAdView.findViewById(R.id.ad_body));
        MediaView bv = unifiedAdView.findViewById(R.id.ad_media);
        ViewGroup.LayoutParams bvParams = bv.getLayoutParams();
        // The media view takes a fifth of SplashActivity.screenHeight in integer pixels, e.g. 1920
        // gives 384, and spans the full width. A screenHeight of zero would give zero height.
        bvParams.height = SplashActivity.screenHeight / 5;
        bvParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        bv.setLayoutParams(bvParams);
        adView.setMediaView(bv);
        adView.setCallToActionView(unifiedAdView.findViewById(R.id.ad_call_to_action));
        // This cast works only when the ad object is an s4. Its c field decides the icon: when it
        // is null the icon view is hidden, and otherwise c.b_4 is set as the image.
        s4 adImpl = (s4) nativeAd;
        if (adImpl.c == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(adImpl.c.b_4);
            adView.getIconView().setVisibility(View.VISIBLE);
        }
        ((TextView) adView.getHeadlineView()).setText(nativeAd.d());
        // A null body or call-to-action text leaves that view INVISIBLE, so it still takes its
        // place in the layout and the other views stay where they are.
        if (nativeAd.b() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.b());
        }
        if (nativeAd.c() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativeAd.c());
        }
        // The ad is attached only after all asset views have been registered and filled.
        adView.setNativeAd(nativeAd);
        // Removing the old children before adding keeps exactly one ad view in the frame.
        layout.removeAllViews();
        layout.addView(unifiedAdView);
    }
}
