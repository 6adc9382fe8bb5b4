package app.ads.listener;

import com.zentetro.internetsecure.vpnmaster.turbovpn.activity.Select_Country_Activity;
import com.google.android.gms.ads.AdListener;

/**
 * On failure all three ad areas are made visible, so the alternative layout can show in place of
 * the native ad.
 */
public class SelectCountryAdFailedListener extends AdListener {
    public final Select_Country_Activity activity;

    @Override
    public void onAdFailedToLoad(int i) {
        this.activity.facebookNativeAdLayout.setVisibility(0);
        this.activity.googleAdFrame.setVisibility(0);
        this.activity.facebookBannerText.setVisibility(0);
    }

    public SelectCountryAdFailedListener(Select_Country_Activity select_Country_Activity) {
        this.activity = select_Country_Activity;
    }
}
