/*
 * Click handler that dismisses the server activity's popupDialog; it holds only the activity, so
 * the dialog is read from the field at click time rather than fixed at construction.
 */
package app.ads.listener;

import android.view.View;

import com.zentetro.internetsecure.vpnmaster.turbovpn.activity.Server_show_Activity;

public class ServerDismissClickListener implements View.OnClickListener {

    private final Server_show_Activity activity;

    public ServerDismissClickListener(
            final Server_show_Activity activity
    ) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View v) {
        this.activity.popupDialog.dismiss();
    }
}
