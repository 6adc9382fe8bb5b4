/*
 * Holds the disconnect activity and its ad frame so that the inherited c(int) hook can set the
 * activity's tempBigLayout and the frame to VISIBLE; errorCode is not read, so every value gives
 * the same result, and repeated calls change nothing further.
 */
package app.ads.listener;

import android.view.View;
import android.widget.FrameLayout;

import b.f.b.a.a.c_2;

import com.zentetro.internetsecure.vpnmaster.turbovpn.activity.Disconnect__net_Activity;

/**
 * Shows the ad layouts when the native ad fails to load.
 */
public class DisconnectAdStateListener extends c_2 {

    private final Disconnect__net_Activity activity;
    private final FrameLayout container;

    public DisconnectAdStateListener(
            final Disconnect__net_Activity activity,
            final FrameLayout container
    ) {
        this.activity = activity;
        this.container = container;
    }

    @Override
    public void c(int errorCode) {
        this.activity.tempBigLayout.setVisibility(View.VISIBLE);
        this.container.setVisibility(View.VISIBLE);
    }
}
