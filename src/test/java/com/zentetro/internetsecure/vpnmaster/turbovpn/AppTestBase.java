/*
 * Gives the test classes that extend it a Robolectric runner, a reset of static fields before each
 * test, and a stop of any service left in Server_show_Activity.vpnService after each. The helpers
 * drive the main looper by hand: loadServers lets three seconds of the loader's scheduled work
 * pass, idle runs what is due, and waitFor mixes real sleeps with idling. A test calls loadServers
 * before server, since server reads the table the loader fills.
 */
package com.zentetro.internetsecure.vpnmaster.turbovpn;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;

import app.AppConfig;
import app.vpn.client.shared.core.model.ServerRecord;
import app.vpn.client.shared.core.ui.BaseActivity;
import b.f.b.a.f.a.qj2;

import com.zentetro.internetsecure.vpnmaster.turbovpn.activity.LoaderActivity;
import com.zentetro.internetsecure.vpnmaster.turbovpn.activity.Server_show_Activity;
import com.zentetro.internetsecure.vpnmaster.turbovpn.activity.SplashActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Shared set-up: the process-wide state that a phone would lose between runs starts clean. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    @Before
    public void cleanState() {
        // Static fields keep their values across tests in one process, so each one a test may
        // change is set back here to a fixed value.
        qj2.setNoFill(false);
        AppConfig.googleNativeId = "native-test-unit";
        AppConfig.googleNativeExitId = "exit-test-unit";
        AppConfig.serversListRandom = "3";
        BaseActivity.connectedServer = null;
        SplashActivity.pendingItems = null;
        App.fbAdsLoaded = false;
    }

    @After
    public void stopVpn() {
        // Only a test that reached a connection leaves vpnService set; nulling it keeps the next
        // test from finding the old instance.
        if (Server_show_Activity.vpnService != null) {
            Server_show_Activity.vpnService.p.b(false);
            Server_show_Activity.vpnService = null;
        }
    }

    /** Runs the loader, which fills the servers table from the shipped list, and lets it move on. */
    protected static void loadServers() {
        LoaderActivity loader = Robolectric.buildActivity(LoaderActivity.class).setup().get();
        // Three seconds of looper time let the loader's delayed steps run; the intent it then
        // starts is taken off the queue so it does not come first for a later started() check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        shadowOf(loader).getNextStartedActivity();
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main looper until the condition holds, while real threads (network, AsyncTask) work. */
    protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Gives up without failing after 250 rounds of 20 ms, about five seconds, and leaves the
        // verdict to the caller's assertions.
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            idle();
        }
    }

    protected static ServerRecord server(String ip) {
        // readServer closes the database it is given, as RulesTest checks, so each call opens a
        // new writable handle.
        SQLiteDatabase db = BaseActivity.dbHelper.getWritableDatabase();
        Cursor cursor = db.rawQuery("SELECT * FROM servers WHERE ip = ?", new String[]{ip});
        return BaseActivity.dbHelper.readServer(cursor, db);
    }

    /** The intent that the activity started last, which must open the given activity. */
    protected static Intent started(Activity activity, Class<? extends Activity> expected) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    protected static ActivityController<Server_show_Activity> openServer(ServerRecord server, boolean autoConnect) {
        // The record goes in an extra keyed by ServerRecord's canonical name, the key
        // ServersTest.recordOf reads back; autoConnect true lets the screen connect without a
        // click.
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), Server_show_Activity.class)
                .putExtra(ServerRecord.class.getCanonicalName(), server).putExtra("autoConnect", autoConnect);
        return Robolectric.buildActivity(Server_show_Activity.class, intent).setup();
    }
}
