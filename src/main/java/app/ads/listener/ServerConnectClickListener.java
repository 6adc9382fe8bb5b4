/*
 * Dialog button handler that starts a new BackgroundTask on the server activity unless the
 * activity's busy flag is set.
 */
package app.ads.listener;

import android.content.DialogInterface;

import com.zentetro.internetsecure.vpnmaster.turbovpn.activity.Server_show_Activity;

public class ServerConnectClickListener implements DialogInterface.OnClickListener {

    private final Server_show_Activity activity;

    public ServerConnectClickListener(
            final Server_show_Activity activity
    ) {
        this.activity = activity;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {

        // The new task replaces backgroundTask on the activity; when busy is true nothing starts,
        // but the dialog is still cancelled.
        if (!this.activity.busy) {
            this.activity.backgroundTask = this.activity.new BackgroundTask(null);
            this.activity.backgroundTask.execute(new Void[0]);
        }

        dialog.cancel();
    }
}
