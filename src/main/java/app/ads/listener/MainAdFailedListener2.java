/*
 * When c(int) is called, it makes the activity's exitAdFrame and the given container visible; the
 * int argument is not used.
 */
package app.ads.listener;

import android.view.View;
import android.widget.FrameLayout;

import com.zentetro.internetsecure.vpnmaster.turbovpn.activity.Main_Activity;
import b.f.b.a.a.c_2;

public class MainAdFailedListener2 extends c_2 {
    public final FrameLayout adContainer;
    public final Main_Activity activity;

    @Override
    public void c(int i) {
        // Nothing is added to the container here, only visibility changes, so whatever the
        // container already holds is what appears.
        this.activity.exitAdFrame.setVisibility(View.VISIBLE);
        this.adContainer.setVisibility(View.VISIBLE);
    }

    public MainAdFailedListener2(Main_Activity activity, FrameLayout frameLayout) {
        this.activity = activity;
        this.adContainer = frameLayout;
    }
}
