/*
 * Click handler that calls disconnect() on the server activity and then opens the disconnect
 * screen, passing the static download and upload values plus the current server's city and ip as
 * extras.
 */
package app.ads.listener;

import android.content.Intent;
import android.view.View;

import com.zentetro.internetsecure.vpnmaster.turbovpn.activity.Disconnect__net_Activity;
import com.zentetro.internetsecure.vpnmaster.turbovpn.activity.Server_show_Activity;

public class ServerDisconnectClickListener implements View.OnClickListener {

    private final Server_show_Activity activity;

    public ServerDisconnectClickListener(
            final Server_show_Activity activity
    ) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View v) {

        this.activity.disconnect();
        // The intent is kept in the activity's disconnectIntent field, and the extras are read
        // only after disconnect() returns, so they carry whatever the statics and currentServer
        // hold at that point.
        this.activity.disconnectIntent = new Intent(this.activity, Disconnect__net_Activity.class);
        this.activity.disconnectIntent.putExtra("download", Server_show_Activity.download);
        this.activity.disconnectIntent.putExtra("upload", Server_show_Activity.upload);
        this.activity.disconnectIntent.putExtra("city", this.activity.currentServer.city);
        this.activity.disconnectIntent.putExtra("ip", this.activity.currentServer.ip);
        this.activity.startActivity(this.activity.disconnectIntent);
    }
}
