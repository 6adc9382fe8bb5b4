/*
 * When a row of ServersListActivity's list is tapped, it stores the row position and the matching
 * server on the activity. It then logs an analytics event and opens Server_show_Activity with that
 * ServerRecord as an extra.
 */
package app.ads.listener;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import app.vpn.client.shared.core.model.ServerRecord;

import com.zentetro.internetsecure.vpnmaster.turbovpn.activity.Main_Activity;
import com.zentetro.internetsecure.vpnmaster.turbovpn.activity.Server_show_Activity;
import com.zentetro.internetsecure.vpnmaster.turbovpn.activity.ServersListActivity;

public class ServerListItemClickListener implements AdapterView.OnItemClickListener {

    public final ServersListActivity activity;

    public ServerListItemClickListener(ServersListActivity activity){
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position indexes activity.servers directly, so the list shown must keep the same
        // order and length as that list.
        activity.selectedPosition = position;
        Log.d(">>>>---", " --Server_face_intent_serverList_act -- ");
        Bundle bundle = new Bundle();
        Main_Activity.analytics.logEvent("Server_face_intent_serverList_act", bundle);
        Log.e("ggggggggggg", "startact_Timer_fb: !isOnline    ");
        // The server is looked up after the position is stored, so both fields refer to the same
        // row when the next screen starts.
        activity.selectedServer = activity.servers.get(activity.selectedPosition);
        // The extra key is ServerRecord's canonical class name, so Server_show_Activity must read
        // the record with that same key.
        activity.startActivity(new Intent(activity, Server_show_Activity.class).putExtra(
                ServerRecord.class.getCanonicalName(), activity.selectedServer));
    }
}
