package app.ads.listener;

import android.widget.FrameLayout;

import com.zentetro.internetsecure.vpnmaster.turbovpn.activity.Main_Activity;
import com.google.android.gms.ads.AdListener;

/**
 * On a failed load the exit frame and the ad container are still made visible, so the layout does
 * not collapse.
 */
public class MainAdFailedListener2 extends AdListener {
    public final FrameLayout adContainer;
    public final Main_Activity activity;

    @Override
    public void onAdFailedToLoad(int i) {
        this.activity.exitAdFrame.setVisibility(0);
        this.adContainer.setVisibility(0);
    }

    public MainAdFailedListener2(Main_Activity activity, FrameLayout frameLayout) {
        this.activity = activity;
        this.adContainer = frameLayout;
    }
}
