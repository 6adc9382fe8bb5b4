/*
 * When c is called with an error code, it shows ServersListActivity's Facebook native ad layout,
 * Google ad frame and banner text. ServersListNativeAdListener hides the first and last again when
 * a native ad loads.
 */
package app.ads.listener;

import android.view.View;

import com.zentetro.internetsecure.vpnmaster.turbovpn.activity.ServersListActivity;

public class ServersListAdListener extends b.f.b.a.a.c_2 {

    public final ServersListActivity activity;

    public ServersListAdListener(ServersListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void c(int errorCode) {
        activity.facebookNativeAdLayout.setVisibility(View.VISIBLE);
        activity.googleAdFrame.setVisibility(View.VISIBLE);
        activity.facebookBannerText.setVisibility(View.VISIBLE);
    }
}
