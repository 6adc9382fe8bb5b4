package app.vpn.client.shared.core.ui;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.appcompat.app.AppCompatActivity;

import app.vpn.client.core.main.prefs.PrefsHelper;
import app.vpn.client.shared.core.db.ServerDatabaseHelper;
import app.vpn.client.shared.core.ServerLookups;
import app.vpn.client.shared.core.model.ServerRecord;

import com.zentetro.internetsecure.vpnmaster.turbovpn.activity.Server_show_Activity;

import java.util.List;
import java.util.Map;

/**
 * Base of the screens that work with servers: the database, the connected server and the way to
 * the connection screen.
 */
public class BaseActivity extends AppCompatActivity {
    /**
     * Static and shared by every screen. It must be set before a screen uses it, because nothing
     * here creates it.
     */
    public static ServerDatabaseHelper dbHelper;
    /**
     * Set when Server_show_Activity connects. That screen compares its ip to tell whether its own
     * server is the connected one.
     */
    public static ServerRecord connectedServer;

    /**
     * Built on first use by any screen and then shared.
     */
    public Map<String, String> countryNameMap = ServerLookups.countryNames();

    /** Opens the connection screen for the server; autoConnect starts connecting at once. */
    public void connectToServer(ServerRecord server, boolean random, boolean autoConnect) {
        Intent intent = new Intent(this, Server_show_Activity.class);
        // The key is the class's canonical name, and Server_show_Activity reads the server under
        // the same key.
        intent.putExtra(ServerRecord.class.getCanonicalName(), server);
        intent.putExtra("random", random);
        intent.putExtra("autoConnect", autoConnect);
        startActivity(intent);
    }

    /**
     * A good server (quality above 1) at random, from the country saved under selectedCountry when
     * there is one, else from all; null when there is none.
     */
    public ServerRecord findSavedServer() {
        String country = PrefsHelper.getPrefs().getString("selectedCountry", null);
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        // quality > 1 keeps 2 and 3. A saved country with no such server gives null rather than a
        // server from another country.
        Cursor cursor = country != null
                ? db.rawQuery("SELECT * FROM servers WHERE quality > 1 AND countryShort = ? ORDER BY RANDOM() LIMIT 1", new String[]{country})
                : db.rawQuery("SELECT * FROM servers WHERE quality > 1 ORDER BY RANDOM() LIMIT 1", null);
        // readServer closes both the cursor and the database.
        return dbHelper.readServer(cursor, db);
    }

    public void refreshServers() {
    }

    public void onServersLoaded(List<ServerRecord> servers) {
        // Subclasses override refreshServers; the base class does nothing with the list.
        refreshServers();
    }
}
