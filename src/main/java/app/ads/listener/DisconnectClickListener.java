/*
 * Handles the confirm button of Main_Activity's disconnect dialog. It closes the dialog, logs two
 * analytics events and shows a toast. It then makes the static calls on the activity and on
 * Server_show_Activity's service, clears the preferences editor, and opens
 * Disconnect__net_Activity in a new task carrying the session details.
 */
package app.ads.listener;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.zentetro.internetsecure.vpnmaster.turbovpn.activity.Disconnect__net_Activity;
import com.zentetro.internetsecure.vpnmaster.turbovpn.activity.Main_Activity;
import com.zentetro.internetsecure.vpnmaster.turbovpn.activity.Server_show_Activity;

import de.blinkt.openvpn.core.OpenVPNService;

public class DisconnectClickListener implements View.OnClickListener {

    public final Main_Activity activity;

    public DisconnectClickListener(Main_Activity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The dialog is dismissed first because the task is cleared below, and a dialog still
        // showing when its activity goes away leaks its window.
        activity.disconnectDialog.dismiss();
        Log.d(">>>>---", " --Disconnect_network --1 ");
        Bundle bundle = new Bundle();
        Main_Activity.analytics.logEvent("Disconnect_network_1", bundle);
        Toast.makeText(activity.getApplicationContext(), "VPN Disconnect", Toast.LENGTH_SHORT).show();
        c.a.a.c.k.c(activity);
        OpenVPNService vpnService = Server_show_Activity.vpnService;
        // The static service and its p field may each be null; the call is then skipped and the
        // rest of the disconnect flow still runs.
        if (vpnService != null) {
            c.a.a.c.g_2 vpnManager = vpnService.p;
            if (vpnManager != null) {
                vpnManager.b(false);
            }
        }
        activity.prefsEditor.clear();
        Log.d(">>>>---", " --Server_face_intent_main_act -- ");
        Bundle bundle2 = new Bundle();
        Main_Activity.analytics.logEvent("Server_face_intent_main_act", bundle2);
        activity.intent=new Intent(activity, Disconnect__net_Activity.class);
        // The extras are read at click time from the activity's fields and Server_show_Activity's
        // statics, so they carry the values of the session being ended.
        activity.intent.putExtra("city1",activity.selectedCountryCode);
        activity.intent.putExtra("download", Server_show_Activity.download);
        activity.intent.putExtra("upload", Server_show_Activity.upload);
        activity.intent.putExtra("city",activity.savedName);
        activity.intent.putExtra("ip",activity.savedId);
        // The report starts a cleared task, so the old main screen is not kept behind it.
        activity.intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(activity.intent);
        activity.prefsEditor.clear();
    }
}
