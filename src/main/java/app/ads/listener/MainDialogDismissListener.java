/*
 * Click handler that only dismisses Main_Activity's exit dialog and leaves the app running.
 */
package app.ads.listener;

import android.view.View;

import com.zentetro.internetsecure.vpnmaster.turbovpn.activity.Main_Activity;

public class MainDialogDismissListener implements View.OnClickListener {

    public final Main_Activity activity;

    public MainDialogDismissListener(Main_Activity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.exitDialog.dismiss();
    }
}
