/*
 * When c(int) is called, it sets to VISIBLE the activity's facebookNativeAdLayout, googleAdFrame
 * and facebookBannerText, the same three views whose visibility SelectCountryNativeAdListener also
 * sets; the int argument is not used.
 */
package app.ads.listener;

import android.view.View;

import com.zentetro.internetsecure.vpnmaster.turbovpn.activity.Select_Country_Activity;
import b.f.b.a.a.c_2;

public class SelectCountryAdFailedListener extends c_2 {
    public final Select_Country_Activity activity;

    @Override
    public void c(int i) {
        this.activity.facebookNativeAdLayout.setVisibility(View.VISIBLE);
        this.activity.googleAdFrame.setVisibility(View.VISIBLE);
        this.activity.facebookBannerText.setVisibility(View.VISIBLE);
    }

    public SelectCountryAdFailedListener(Select_Country_Activity select_Country_Activity) {
        this.activity = select_Country_Activity;
    }
}
