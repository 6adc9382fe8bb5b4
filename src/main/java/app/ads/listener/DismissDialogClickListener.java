/*
 * Click handler that sets the static App.fbAdsLoaded to true and then cancels the dialog it was
 * given; because the flag is set first, it is already true by the time the dialog is cancelled.
 */
package app.ads.listener;

import android.app.Dialog;
import android.view.View;

import com.zentetro.internetsecure.vpnmaster.turbovpn.App;
import com.zentetro.internetsecure.vpnmaster.turbovpn.activity.Disconnect__net_Activity;

public class DismissDialogClickListener implements View.OnClickListener {

    private final Dialog dialog;

    public DismissDialogClickListener(
            final Disconnect__net_Activity activity,
            final Dialog dialog
    ) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(final View v) {
        App.fbAdsLoaded = true;
        this.dialog.cancel();
    }
}
