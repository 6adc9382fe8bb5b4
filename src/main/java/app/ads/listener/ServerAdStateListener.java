/*
 * Through the inherited c(int) hook, sets the server activity's ad placeholder, native ad
 * container and loading view to VISIBLE, ignoring errorCode; these are the same three views that
 * ServerNativeAdLoader toggles.
 */
package app.ads.listener;

import android.view.View;

import b.f.b.a.a.c_2;

import com.zentetro.internetsecure.vpnmaster.turbovpn.activity.Server_show_Activity;

public class ServerAdStateListener extends c_2 {

    private final Server_show_Activity activity;

    public ServerAdStateListener(
            final Server_show_Activity activity
    ) {
        this.activity = activity;
    }

    @Override
    public void c(int errorCode) {
        this.activity.adPlaceholder.setVisibility(View.VISIBLE);
        this.activity.nativeAdContainer.setVisibility(View.VISIBLE);
        this.activity.adLoadingView.setVisibility(View.VISIBLE);
    }
}
