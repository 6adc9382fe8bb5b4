/*
 * Checks the rules the screens rest on against the servers table that loadServers fills: which
 * server a country list keeps, which server is offered as a replacement, what readServer returns
 * and closes, and which server is saved for a country. It also checks the quality icon and country
 * name lookups, that ResponseBodyInterceptor leaves a body readable, and how SplashAppListCallback
 * fills SplashActivity.pendingItems. The addresses and cities asserted are those of the list the
 * loader stores.
 */
package com.zentetro.internetsecure.vpnmaster.turbovpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.ads.listener.ServerRefreshClickListener;
import app.ads.listener.SplashAppListCallback;
import app.network.api.ResponseBodyInterceptor;
import app.network.api.AppListResponse;
import app.vpn.client.core.main.prefs.PrefsHelper;
import app.vpn.client.shared.core.ServerLookups;
import app.vpn.client.shared.core.model.ServerRecord;
import app.vpn.client.shared.core.ui.BaseActivity;
import appserver.AppListServer;

import com.zentetro.internetsecure.vpnmaster.turbovpn.activity.Main_Activity;
import com.zentetro.internetsecure.vpnmaster.turbovpn.activity.Select_Country_Activity;
import com.zentetro.internetsecure.vpnmaster.turbovpn.activity.Server_show_Activity;
import com.zentetro.internetsecure.vpnmaster.turbovpn.activity.SplashActivity;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The rules the jobs rest on: the given SQL, the lookups, the app-list response handling. */
public class RulesTest extends AppTestBase {

    @Test
    public void countryListTakesTheBestServerOfEachCountry() {
        loadServers();
        Select_Country_Activity countries = Robolectric.buildActivity(Select_Country_Activity.class).setup().get();
        Map<String, String> best = new HashMap<>();
        for (ServerRecord server : countries.servers) {
            best.put(server.countryShort, server.ip);
        }
        assertEquals(Map.of("DO", "198.51.100.41", "JP", "198.51.100.11", "KR", "198.51.100.32", "US", "198.51.100.21"), best);
        assertEquals(List.of("Dominican Republic", "Japan", "South Korea", "United States"), countries.countryNames);
    }

    @Test
    public void anotherServerExcludesTheCurrentOneAndQualityOneOrLeaves() {
        loadServers();
        Server_show_Activity korea = openServer(server("198.51.100.32"), false).get();
        // A bare Dialog and button index 0 are enough to run the listener's onClick outside any
        // shown dialog.
        new ServerRefreshClickListener(korea).onClick(new android.app.Dialog(korea), 0);
        // For Korea's .32 the replacement is .31; .33 is passed over, being quality 1 as the next
        // test shows.
        assertEquals("198.51.100.31", korea.nextServer.ip);

        Server_show_Activity dominican = openServer(server("198.51.100.41"), false).get();
        new ServerRefreshClickListener(dominican).onClick(new android.app.Dialog(dominican), 0);
        // Dominican Republic has no other eligible server, so nextServer stays null and the screen
        // finishes.
        assertNull(dominican.nextServer);
        assertTrue(dominican.isFinishing());
    }

    @Test
    public void readServerGivesTheFirstRowOrNullAndCloses() {
        loadServers();
        SQLiteDatabase db = BaseActivity.dbHelper.getWritableDatabase();
        // Ordering by quality ascending puts the quality 1 Seoul server first, and readServer
        // takes only that row.
        Cursor cursor = db.rawQuery("SELECT * FROM servers WHERE countryShort = 'KR' ORDER BY quality", null);
        ServerRecord first = BaseActivity.dbHelper.readServer(cursor, db);
        assertEquals("198.51.100.33", first.ip);
        assertEquals("Seoul", first.city);
        assertEquals(1, first.quality);
        assertTrue(first.configData.contains("remote 198.51.100.33"));
        // Both cursor and database are closed by readServer, so the next query needs a new handle
        // from getWritableDatabase.
        assertTrue(cursor.isClosed());
        assertFalse(db.isOpen());

        db = BaseActivity.dbHelper.getWritableDatabase();
        // A query with no rows gives null, not an exception.
        assertNull(BaseActivity.dbHelper.readServer(db.rawQuery("SELECT * FROM servers WHERE ip = 'none'", null), db));
    }

    @Test
    public void savedServerIsAGoodOneOfTheSelectedCountryOrNull() {
        loadServers();
        Main_Activity main = Robolectric.buildActivity(Main_Activity.class).setup().get();
        for (int i = 0; i < 20; i++) {
            // With no country chosen, each of twenty picks must skip quality 1 servers.
            assertTrue(main.findSavedServer().quality > 1);
        }
        // commit writes at once, so the next call already sees KR; FR has no servers in the list,
        // so the call gives null.
        PrefsHelper.getPrefs().edit().putString("selectedCountry", "KR").commit();
        for (int i = 0; i < 10; i++) {
            ServerRecord server = main.findSavedServer();
            assertEquals("KR", server.countryShort);
            assertNotEquals(1, server.quality);
        }
        PrefsHelper.getPrefs().edit().putString("selectedCountry", "FR").commit();
        assertNull(main.findSavedServer());
    }

    @Test
    public void qualityIconsAndCountryNames() {
        Context context = RuntimeEnvironment.getApplication();
        List<String> icons = new ArrayList<>();
        // Qualities 1 to 3 map to the bad, good and excellent icon names, and each name must be a
        // real drawable, since getIdentifier gives 0 for an unknown one.
        for (int quality = 1; quality <= 3; quality++) {
            icons.add(ServerLookups.qualityIconName(quality));
            assertNotEquals(0, context.getResources().getIdentifier(ServerLookups.qualityIconName(quality), "drawable", context.getPackageName()));
        }
        assertEquals(List.of("ic_connect_bad", "ic_connect_good", "ic_connect_excellent"), icons);
        assertEquals("Japan", ServerLookups.countryNames().get("JP"));
        assertEquals("Dominican Republic", ServerLookups.countryNames().get("DO"));
    }

    @Test
    public void interceptorLeavesTheBodyReadable() throws Exception {
        // Port 0 lets the server take any free port; url() gives the address it got.
        AppListServer server = AppListServer.start(0);
        try {
            OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new ResponseBodyInterceptor()).build();
            Request request = new Request.Builder().url(server.url() + "console/api/api.php")
                    .post(new FormBody.Builder().add("account_name", "other_account").build()).build();
            try (Response response = client.newCall(request).execute()) {
                // Reading the body as a string after the interceptor has run shows it was left
                // unconsumed; the JSON is the list served for account other_account.
                assertEquals("{\"DATA\":[{\"ID\":7,\"Name\":\"Weather Now\",\"PackageName\":\"com.example.weather\",\"Icon\":\"\"}]}",
                        response.body().string());
            }
        } finally {
            // Stopping in finally frees the port even when an assertion fails.
            server.stop();
        }
    }

    @Test
    public void appListCallbackIgnoresErrorsAndEmptyBodies() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).create().get();
        SplashAppListCallback callback = new SplashAppListCallback(splash);
        AppListResponse.AppItem other = new AppListResponse.AppItem();
        other.packageName = "com.example.weather";
        AppListResponse body = new AppListResponse();
        body.apps.add(other);

        // An error status, a null body and a body with an empty apps list each add nothing, yet
        // pendingItems ends up non-null and empty though cleanState set it to null.
        callback.onResponse(null, retrofit2.Response.error(500, ResponseBody.create(null, "")));
        callback.onResponse(null, retrofit2.Response.success(null));
        callback.onResponse(null, retrofit2.Response.success(new AppListResponse()));
        assertTrue(SplashActivity.pendingItems.isEmpty());

        // Only a success carrying at least one app adds items, here exactly one.
        callback.onResponse(null, retrofit2.Response.success(body));
        assertEquals(1, SplashActivity.pendingItems.size());
        assertEquals("com.example.weather", SplashActivity.pendingItems.get(0).packageName);
    }
}
