package app.ads.listener;

import android.util.Log;
import android.widget.FrameLayout;

import com.zentetro.internetsecure.vpnmaster.turbovpn.activity.Server_show_Activity;
import com.google.android.gms.ads.AdListener;

/**
 * On failure the error code is logged and both the disconnect ad frame and the container are made
 * visible anyway.
 */
public class ServerShowAdFailedListener extends AdListener {
    public final FrameLayout adContainer;
    public final Server_show_Activity activity;

    @Override
    public void onAdFailedToLoad(int i) {
        StringBuilder sb = new StringBuilder();
        sb.append(" --Disconnect_dialog native failde error code ");
        sb.append(i);
        Log.d(">>>>---", sb.toString());
        this.activity.disconnectAdFrame.setVisibility(0);
        this.adContainer.setVisibility(0);
    }

    public ServerShowAdFailedListener(Server_show_Activity server_show_Activity, FrameLayout frameLayout) {
        this.activity = server_show_Activity;
        this.adContainer = frameLayout;
    }
}
