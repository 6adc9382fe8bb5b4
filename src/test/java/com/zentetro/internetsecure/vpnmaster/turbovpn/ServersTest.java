/*
 * Walks the server screens from the country list to the connection screen and on to the report,
 * and through the favourites. Each test calls loadServers first and then builds each screen from
 * the intent the previous one started, since Robolectric does not launch it by itself. The
 * connection screen is checked for what it stores in shared preferences and
 * BaseActivity.connectedServer; the favourite control for what it writes through
 * BaseActivity.dbHelper, which the main screen's strip and FavoriteActivity then read.
 */
package com.zentetro.internetsecure.vpnmaster.turbovpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.SystemClock;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import app.vpn.client.shared.core.model.ServerRecord;
import app.vpn.client.shared.core.ui.BaseActivity;

import c.a.a.c.l;

import com.zentetro.internetsecure.vpnmaster.turbovpn.activity.Disconnect__net_Activity;
import com.zentetro.internetsecure.vpnmaster.turbovpn.activity.FavoriteActivity;
import com.zentetro.internetsecure.vpnmaster.turbovpn.activity.Main_Activity;
import com.zentetro.internetsecure.vpnmaster.turbovpn.activity.Select_Country_Activity;
import com.zentetro.internetsecure.vpnmaster.turbovpn.activity.Server_show_Activity;
import com.zentetro.internetsecure.vpnmaster.turbovpn.activity.ServersListActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** The country and server lists, the connection screen and the favourites. */
public class ServersTest extends AppTestBase {

    private static ServerRecord recordOf(Intent intent) {
        // Reads the record back under the same key openServer writes it with.
        return (ServerRecord) intent.getSerializableExtra(ServerRecord.class.getCanonicalName());
    }

    @Test
    public void countryListOpensItsServersBestFirstAndAServerOpensTheConnectionScreen() {
        loadServers();
        Select_Country_Activity countries = Robolectric.buildActivity(Select_Country_Activity.class).setup().get();
        ListView countryList = countries.findViewById(R.id.homeCountryList);
        int japan = countries.countryNames.indexOf("Japan");
        // The list is never laid out here, so Japan's row is built through the adapter and its
        // lin_country view clicked.
        countryList.getAdapter().getView(japan, null, countryList).findViewById(R.id.lin_country).performClick();
        Intent serversIntent = started(countries, ServersListActivity.class);
        assertEquals("JP", serversIntent.getStringExtra("country"));

        ServersListActivity servers = Robolectric.buildActivity(ServersListActivity.class, serversIntent).setup().get();
        List<Integer> qualities = new ArrayList<>();
        for (ServerRecord server : servers.servers) {
            assertEquals("JP", server.countryShort);
            qualities.add(server.quality);
        }
        // Japan's servers come back best first, quality 3, 2, 1.
        assertEquals(List.of(3, 2, 1), qualities);

        // Position 1 is the second-best server, 198.51.100.12.
        servers.serversListView.performItemClick(null, 1, 1);
        assertEquals("198.51.100.12", recordOf(started(servers, Server_show_Activity.class)).ip);
    }

    @Test
    public void connectionScreenConnectsSavesTheServerAndDisconnectsToTheReport() {
        loadServers();
        Server_show_Activity screen = openServer(server("198.51.100.21"), false).get();
        assertFalse(screen.busy);
        screen.connectButton.performClick();
        // idle lets the connection work posted by the click run before busy and connectedServer
        // are checked.
        idle();

        assertTrue(screen.busy);
        assertTrue(l.d());
        assertEquals("198.51.100.21", BaseActivity.connectedServer.ip);
        SharedPreferences names = screen.getSharedPreferences("name_pref", 0);
        assertEquals("New York", names.getString("name1", null));
        assertEquals("198.51.100.21", names.getString("id1", null));
        assertEquals("US", screen.getSharedPreferences("server", 0).getString("country1", null));

        // A second click while busy opens popupDialog, whose btn_dis ends the connection, clears
        // busy and starts the report with the session's city, ip and 0 B upload.
        screen.connectButton.performClick();
        assertTrue(screen.popupDialog.isShowing());
        screen.popupDialog.findViewById(R.id.btn_dis).performClick();
        assertFalse(l.d());
        assertFalse(screen.busy);
        Intent report = started(screen, Disconnect__net_Activity.class);
        assertEquals("New York", report.getStringExtra("city"));
        assertEquals("198.51.100.21", report.getStringExtra("ip"));
        assertEquals("0 B", report.getStringExtra("upload"));
    }

    @Test
    public void serverThatNeverConnectsOffersAnotherOfTheSameCountry() throws Exception {
        loadServers();
        // The start time is taken before opening so the test can check the replacement offer came
        // at least ten seconds later.
        long start = SystemClock.uptimeMillis();
        // autoConnect true starts the attempt on .13 without a click.
        Server_show_Activity screen = openServer(server("198.51.100.13"), true).get();
        // Returns once any AlertDialog is the latest dialog, or after waitFor's 250 rounds.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        assertTrue(SystemClock.uptimeMillis() - start >= 10_000);
        assertFalse(screen.busy);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();

        Intent next = started(screen, Server_show_Activity.class);
        assertEquals("198.51.100.11", recordOf(next).ip);
        Server_show_Activity nextScreen = Robolectric.buildActivity(Server_show_Activity.class, next).setup().get();
        idle();
        // The new screen connects without a click: after idle it is busy and connectedServer is
        // .11.
        assertTrue(nextScreen.busy);
        assertEquals("198.51.100.11", BaseActivity.connectedServer.ip);
    }

    @Test
    public void favouriteIsListedOpensAndIsDeletedAfterConfirmation() {
        loadServers();
        Server_show_Activity screen = openServer(server("198.51.100.32"), false).get();
        screen.favButton.performClick();
        // The click adds the server to the favourites and switches favButton to the v_select
        // drawable.
        assertEquals(R.drawable.v_select, shadowOf(screen.favButton.getDrawable()).getCreatedFromResId());

        // A new main screen reads the favourites from the database, so its bookmark strip already
        // has one entry.
        RecyclerView mainStrip = Robolectric.buildActivity(Main_Activity.class).setup().get().findViewById(R.id.bookmarkRv);
        assertEquals(1, mainStrip.getAdapter().getItemCount());

        FavoriteActivity favourites = Robolectric.buildActivity(FavoriteActivity.class).setup().get();
        RecyclerView list = favourites.findViewById(R.id.bookmarkRv);
        // Laid out by hand so the list has a first row to click.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        // favEmptyText is static and read from the class; it is hidden while the list has a row.
        assertEquals(View.GONE, FavoriteActivity.favEmptyText.getVisibility());
        View row = list.getChildAt(0);
        row.performClick();
        assertEquals("198.51.100.32", recordOf(started(favourites, Server_show_Activity.class)).ip);

        // Deleting asks first: the row stays in the database until the positive button is pressed
        // and idle runs.
        row.findViewById(R.id.li_delete).performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(1, BaseActivity.dbHelper.getFavorites().size());
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(0, BaseActivity.dbHelper.getFavorites().size());
        assertEquals(View.VISIBLE, FavoriteActivity.favEmptyText.getVisibility());
    }

    @Test
    public void favouriteControlRemovesAFavourite() {
        loadServers();
        Server_show_Activity screen = openServer(server("198.51.100.32"), false).get();
        screen.favButton.performClick();
        // A second screen for the same server reads the favourite from the database, so its
        // control starts selected and one click removes the row and changes the drawable.
        Server_show_Activity again = openServer(server("198.51.100.32"), false).get();
        assertEquals(R.drawable.v_select, shadowOf(again.favButton.getDrawable()).getCreatedFromResId());
        again.favButton.performClick();
        assertEquals(0, BaseActivity.dbHelper.getFavorites().size());
        assertNotEquals(R.drawable.v_select, shadowOf(again.favButton.getDrawable()).getCreatedFromResId());
    }
}
