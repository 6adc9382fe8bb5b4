/*
 * When c(int) is called, it logs the int code and makes the activity's disconnectAdFrame and the
 * given container visible.
 */
package app.ads.listener;

import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.zentetro.internetsecure.vpnmaster.turbovpn.activity.Server_show_Activity;
import b.f.b.a.a.c_2;

public class ServerShowAdFailedListener extends c_2 {
    public final FrameLayout adContainer;
    public final Server_show_Activity activity;

    @Override
    public void c(int i) {
        // The int argument appears only in the log message; for example, 3 gives a message ending
        // in "error code 3". It does not change which views are shown.
        StringBuilder sb = new StringBuilder();
        sb.append(" --Disconnect_dialog native failde error code ");
        sb.append(i);
        Log.d(">>>>---", sb.toString());
        this.activity.disconnectAdFrame.setVisibility(View.VISIBLE);
        this.adContainer.setVisibility(View.VISIBLE);
    }

    public ServerShowAdFailedListener(Server_show_Activity server_show_Activity, FrameLayout frameLayout) {
        this.activity = server_show_Activity;
        this.adContainer = frameLayout;
    }
}
