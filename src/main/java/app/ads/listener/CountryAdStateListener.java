/*
 * Makes the country screen's ad area visible from the inherited c(int) hook, using the activity
 * and frame given at construction; errorCode is never read, so every code sets both views VISIBLE
 * in the same way.
 */
package app.ads.listener;

import android.view.View;
import android.widget.FrameLayout;

import b.f.b.a.a.c_2;

import com.zentetro.internetsecure.vpnmaster.turbovpn.activity.Country_act_new;

public class CountryAdStateListener extends c_2 {

    private final Country_act_new activity;
    private final FrameLayout container;

    public CountryAdStateListener(
            final Country_act_new activity,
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
