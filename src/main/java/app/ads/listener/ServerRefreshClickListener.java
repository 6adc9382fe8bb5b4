/*
 * Dialog handler that moves the server activity to another server in the same country. It cancels
 * the dialog, disconnects, queries the servers table for a candidate, and either connects to it or
 * goes back.
 */
package app.ads.listener;

import android.content.DialogInterface;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.vpn.client.shared.core.db.ServerDatabaseHelper;
import app.vpn.client.shared.core.model.ServerRecord;
import app.vpn.client.shared.core.ui.BaseActivity;

import com.zentetro.internetsecure.vpnmaster.turbovpn.activity.Server_show_Activity;

public class ServerRefreshClickListener implements DialogInterface.OnClickListener {

    private final Server_show_Activity activity;

    public ServerRefreshClickListener(
            final Server_show_Activity activity
    ) {
        this.activity = activity;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {

        dialog.cancel();
        this.activity.disconnect();

        final ServerDatabaseHelper dbHelper = BaseActivity.dbHelper;
        final ServerRecord server = this.activity.currentServer;
        final String cn = server.countryLong;
        final String ip = server.ip;

        final SQLiteDatabase db = dbHelper.getWritableDatabase();
        // The placeholders bind the current countryLong and ip, so a candidate shares the country,
        // has a different ip and is not quality 1; readServer gets both the cursor and the
        // database.
        final Cursor cursor = db.rawQuery("SELECT * FROM servers WHERE quality <> 1 AND countryLong = ? AND ip <> ?", new String[]{cn, ip});
        this.activity.nextServer = dbHelper.readServer(cursor, db);

        // When readServer yields null, the activity goes back instead of connecting.
        if (this.activity.nextServer != null) {
            this.activity.connectToServer(this.activity.nextServer, false, true);
        } else {
            this.activity.onBackPressed();
        }
    }
}
