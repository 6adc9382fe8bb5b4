/*
 * Exit button handler that finishes Main_Activity and the activities below it in its task, then
 * sets the static AppConfig.appExited flag.
 */
package app.ads.listener;

import android.view.View;

import app.AppConfig;

import com.zentetro.internetsecure.vpnmaster.turbovpn.activity.Main_Activity;

public class ExitClickListener implements View.OnClickListener {

    public final Main_Activity activity;

    public ExitClickListener(Main_Activity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finishAffinity();
        // finishAffinity only schedules the finishing, so this line still runs.
        AppConfig.appExited = true;
    }
}
