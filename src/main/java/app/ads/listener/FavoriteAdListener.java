/*
 * When c is called with an error code, it shows FavoriteActivity's Facebook ad layout, Google ad
 * frame and banner text. FavoriteNativeAdListener hides the first and last of these again once a
 * native ad arrives.
 */
package app.ads.listener;

import android.view.View;

import com.zentetro.internetsecure.vpnmaster.turbovpn.activity.FavoriteActivity;

public class FavoriteAdListener extends b.f.b.a.a.c_2 {

    public final FavoriteActivity activity;

    public FavoriteAdListener(FavoriteActivity activity){
        this.activity = activity;
    }

    @Override
    public void c(int errorCode) {
        activity.facebookAdLayout.setVisibility(View.VISIBLE);
        activity.googleAdFrame.setVisibility(View.VISIBLE);
        activity.facebookBannerText.setVisibility(View.VISIBLE);
    }
}
