/*
 * When c is called with an error code, it makes LoaderActivity's ad container and the frame given
 * at construction visible. It does not fill them, so they show whatever they already hold.
 */
package app.ads.listener;

import android.view.View;
import android.widget.FrameLayout;

import com.zentetro.internetsecure.vpnmaster.turbovpn.activity.LoaderActivity;

public class LoaderAdFailedListener extends b.f.b.a.a.c_2 {

    public final LoaderActivity activity;
    public final FrameLayout layout;

    public LoaderAdFailedListener(LoaderActivity activity, FrameLayout layout) {
        this.activity = activity;
        this.layout = layout;
    }

    @Override
    public void c(int errorCode) {
        activity.adContainer.setVisibility(View.VISIBLE);
        layout.setVisibility(View.VISIBLE);
    }
}
