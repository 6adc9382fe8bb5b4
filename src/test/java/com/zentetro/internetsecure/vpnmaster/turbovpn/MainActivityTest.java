/*
 * Drives Main_Activity through its buttons and dialogs and checks what it starts, shows or stores.
 * Tests that need servers call loadServers first; connectFromMain then clicks auto-connect, builds
 * the Server_show_Activity from the intent that click started, and pauses and resumes the main
 * screen before its views are read. Started intents come from Robolectric's queue, and dialogs
 * from ShadowDialog or from fields the activity exposes, such as disconnectDialog and exitDialog.
 */
package com.zentetro.internetsecure.vpnmaster.turbovpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import app.AppConfig;
import app.network.api.AppListResponse;
import app.vpn.client.shared.core.model.ServerRecord;

import c.a.a.c.l;

import com.zentetro.internetsecure.vpnmaster.turbovpn.activity.Disconnect__net_Activity;
import com.zentetro.internetsecure.vpnmaster.turbovpn.activity.Main_Activity;
import com.zentetro.internetsecure.vpnmaster.turbovpn.activity.Server_show_Activity;
import com.zentetro.internetsecure.vpnmaster.turbovpn.activity.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

/** The main screen: auto-connect, its disconnect and exit dialogs, the more-apps strip, the privacy link. */
public class MainActivityTest extends AppTestBase {

    /** Auto-connects from a new main screen, brings up the connection screen it opens and comes back. */
    private ActivityController<Main_Activity> connectFromMain() {
        // Robolectric does not run a started intent by itself, so the connection screen is built
        // from it here by hand.
        ActivityController<Main_Activity> main = Robolectric.buildActivity(Main_Activity.class).setup();
        main.get().autoConnectButton.performClick();
        Intent intent = started(main.get(), Server_show_Activity.class);
        Robolectric.buildActivity(Server_show_Activity.class, intent).setup();
        // idle lets the connection work posted while the screen was set up run before the main
        // screen is resumed.
        idle();
        // The pause and resume let the main screen pick up the connected server before the caller
        // reads autoCountryName and selectCountryName.
        main.pause().resume();
        return main;
    }

    @Test
    public void autoConnectConnectsAGoodServerAndMainShowsItsCityAndIp() {
        loadServers();
        Main_Activity main = connectFromMain().get();
        assertTrue(l.d());
        ServerRecord server = Server_show_Activity.connectedServer;
        // Auto-connect picks a server above quality 1, the level RulesTest maps to the bad icon.
        assertTrue(server.quality > 1);
        assertEquals(server.city, main.autoCountryName.getText().toString());
        assertEquals(server.ip, main.selectCountryName.getText().toString());
    }

    @Test
    public void autoConnectWithAnEmptyTableShowsTheError() {
        Main_Activity main = Robolectric.buildActivity(Main_Activity.class).setup().get();
        main.autoConnectButton.performClick();
        // Without loadServers the table is empty; the toast is pinned word for word, its trailing
        // null included.
        assertEquals("No server available for null", ShadowToast.getTextOfLatestToast());
        // The button keeps its disconnected drawable and nothing is started.
        assertEquals(R.drawable.v_disconnect_but, shadowOf(main.autoConnectButton.getDrawable()).getCreatedFromResId());
        assertEquals(null, shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void autoConnectOfflineShowsTheNetworkDialog() {
        loadServers();
        Main_Activity main = Robolectric.buildActivity(Main_Activity.class).setup().get();
        ConnectivityManager manager = (ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With a null active network the click shows a dialog instead of starting the connection
        // screen.
        shadowOf(manager).setActiveNetworkInfo(null);
        main.autoConnectButton.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(null, shadowOf(main).getNextStartedActivity());
        // idle lets the dismissal that the positive button triggers run before isShowing is
        // checked.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void disconnectDialogStopsTheVpnAndOpensTheReport() {
        loadServers();
        Main_Activity main = connectFromMain().get();
        // Clicking the same button while connected opens disconnectDialog rather than a new
        // connection.
        main.autoConnectButton.performClick();
        assertTrue(main.disconnectDialog.isShowing());
        main.disconnectDialog.findViewById(R.id.btn_dis).performClick();

        assertFalse(l.d());
        assertFalse(main.disconnectDialog.isShowing());
        Intent report = started(main, Disconnect__net_Activity.class);
        // The report's city and ip come from the main screen's savedName and savedId; the download
        // figure is 0 B as no traffic passed.
        assertEquals(main.savedName, report.getStringExtra("city"));
        assertEquals(main.savedId, report.getStringExtra("ip"));
        assertEquals("0 B", report.getStringExtra("download"));
    }

    @Test
    public void exitDialogStaysExitsOrRates() {
        Main_Activity main = Robolectric.buildActivity(Main_Activity.class).setup().get();
        // One exitDialog is shown again on each back press: btn_no only closes it, lin_rate_us
        // opens the market page for this package, and btn_yes finishes the activity and sets
        // AppConfig.appExited.
        main.onBackPressed();
        main.exitDialog.findViewById(R.id.btn_no).performClick();
        assertFalse(main.exitDialog.isShowing());
        assertFalse(main.isFinishing());

        main.onBackPressed();
        main.exitDialog.findViewById(R.id.lin_rate_us).performClick();
        assertFalse(main.exitDialog.isShowing());
        Intent store = shadowOf(main).getNextStartedActivity();
        assertEquals("market://details?id=" + main.getPackageName(), store.getDataString());

        main.onBackPressed();
        main.exitDialog.findViewById(R.id.btn_yes).performClick();
        assertTrue(main.isFinishing());
        assertTrue(AppConfig.appExited);
    }

    @Test
    public void moreAppsStripOpensTheStorePage() {
        AppListResponse.AppItem item = new AppListResponse.AppItem();
        item.name = "Music Player";
        item.packageName = "com.example.musicplayer";
        // pendingItems is static and read when the main screen is created, so it is filled before
        // building; cleanState sets it back to null.
        SplashActivity.pendingItems = new ArrayList<>();
        SplashActivity.pendingItems.add(item);
        Main_Activity main = Robolectric.buildActivity(Main_Activity.class).setup().get();
        RecyclerView strip = main.findViewById(R.id.recycler_view);
        // The strip is never drawn, so it is measured and laid out by hand to give it a first row
        // as a child view.
        strip.measure(0, 0);
        strip.layout(0, 0, 1000, 300);
        assertEquals("Music Player", ((TextView) strip.getChildAt(0).findViewById(R.id.rv_textView)).getText().toString());

        // The install button and the icon both open the market page built from the item's
        // packageName.
        strip.getChildAt(0).findViewById(R.id.btn_ins).performClick();
        assertEquals("market://details?id=com.example.musicplayer", shadowOf(main).getNextStartedActivity().getDataString());
        strip.getChildAt(0).findViewById(R.id.rv_imageView).performClick();
        assertEquals("market://details?id=com.example.musicplayer", shadowOf(main).getNextStartedActivity().getDataString());
    }

    @Test
    public void privacyLinkOpensThePolicy() {
        Main_Activity main = Robolectric.buildActivity(Main_Activity.class).setup().get();
        main.privacyButton.performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("http://privacy-policy.example", intent.getDataString());
    }
}
