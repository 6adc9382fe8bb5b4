/*
 * Click handler that only dismisses Main_Activity's disconnect dialog, without any of the steps
 * DisconnectClickListener runs.
 */
package app.ads.listener;

import android.view.View;

import com.zentetro.internetsecure.vpnmaster.turbovpn.activity.Main_Activity;

public class DismissDialogClickListener2 implements View.OnClickListener {

    public final Main_Activity activity;

    public DismissDialogClickListener2(Main_Activity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.disconnectDialog.dismiss();
    }
}
