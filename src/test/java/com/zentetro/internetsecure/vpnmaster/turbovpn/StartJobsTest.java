/*
 * Walks the app's startup chain, splash to loader to country screen to main, by building each
 * activity with Robolectric and driving the main looper by hand. Inherited helpers idle, wait,
 * load fixture servers and check which activity was started. The tests share static state:
 * AppConfig fields, SplashActivity.pendingItems and the ad client's no-fill flag.
 */
package com.zentetro.internetsecure.vpnmaster.turbovpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.AppConfig;
import app.network.api.AppListResponse;
import app.vpn.client.shared.core.ui.BaseActivity;
import appserver.AppListServer;
import b.f.b.a.f.a.qj2;

import com.zentetro.internetsecure.vpnmaster.turbovpn.activity.Country_act_new;
import com.zentetro.internetsecure.vpnmaster.turbovpn.activity.LoaderActivity;
import com.zentetro.internetsecure.vpnmaster.turbovpn.activity.Main_Activity;
import com.zentetro.internetsecure.vpnmaster.turbovpn.activity.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** From the launcher to the main screen: splash, loader, Country_act_new. */
public class StartJobsTest extends AppTestBase {

    @Test
    public void splashActivatesRemoteConfigFetchesTheAppListAndOpensTheLoader() throws Exception {
        AppListServer server = AppListServer.start(0);
        AppConfig.appListUrl = server.url();
        // Cleared first, so the assertion below can only pass if the splash set it.
        AppConfig.googleInterstitialId = null;
        // The finally block stops the server even when an assertion throws.
        try {
            ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
            idle();
            assertEquals("ca-app-pub-3940256099942544/1033173712", AppConfig.googleInterstitialId);
            assertEquals("ca-app-pub-3940256099942544/2247696110", AppConfig.googleNativeId);
            assertEquals("3", AppConfig.serversListRandom);

            // Moving the main looper's clock seven seconds ahead runs any delayed posts due in
            // that window, which includes the splash's hand-off to the loader.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));
            started(splash.get(), LoaderActivity.class);
            assertTrue(splash.get().isFinishing());

            // The list is polled until it holds three items instead of being read at once, since
            // it fills after the fetch answers.
            waitFor(() -> SplashActivity.pendingItems.size() == 3);
            List<String> packages = new ArrayList<>();
            for (AppListResponse.AppItem item : SplashActivity.pendingItems) {
                packages.add(item.packageName);
            }
            // List equality also checks order, so the items must arrive in the server's order.
            assertEquals(List.of("com.example.photoeditor", "com.example.musicplayer", "com.example.qrscanner"), packages);
        } finally {
            server.stop();
        }
    }

    @Test
    public void loaderReplacesTheServersTableThenOpensCountryScreen() {
        loadServers();
        ActivityController<LoaderActivity> loader = Robolectric.buildActivity(LoaderActivity.class).setup();
        // With the fixture servers, COUNT(*) gives 11 rows and COUNT(DISTINCT countryShort) gives
        // 4 countries.
        android.database.Cursor cursor = BaseActivity.dbHelper.getReadableDatabase()
                .rawQuery("SELECT COUNT(*), COUNT(DISTINCT countryShort) FROM servers", null);
        cursor.moveToFirst();
        assertEquals(11, cursor.getInt(0));
        assertEquals(4, cursor.getInt(1));
        cursor.close();

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        started(loader.get(), Country_act_new.class);
        assertTrue(loader.get().isFinishing());
    }

    @Test
    public void countryScreenShowsItsNativeAdAndOpensMain() {
        Country_act_new screen = Robolectric.buildActivity(Country_act_new.class).setup().get();
        idle();
        // The headline comes from loadNative, which builds "Test ad " plus the unit id, so
        // "native-test-unit" is the id the screen requested.
        FrameLayout adFrame = screen.findViewById(R.id.fl_adplaceholder);
        assertEquals(View.VISIBLE, adFrame.getVisibility());
        // The main layout stays hidden while a native ad fills the frame.
        assertEquals(View.GONE, screen.mainLayout.getVisibility());
        assertEquals("Test ad native-test-unit", ((TextView) adFrame.findViewById(R.id.ad_headline)).getText().toString());
        assertNotNull(screen.nativeAdView);

        screen.findViewById(R.id.select).performClick();
        started(screen, Main_Activity.class);
    }

    @Test
    public void countryScreenKeepsItsPlaceholderWhenNoAdFills() {
        // The no-fill choice is made when answer() is called, so the flag must be set before setup
        // issues the request. answer() then posts the listener's c(3) call instead of the ad.
        qj2.setNoFill(true);
        Country_act_new screen = Robolectric.buildActivity(Country_act_new.class).setup().get();
        idle();
        FrameLayout adFrame = screen.findViewById(R.id.fl_adplaceholder);
        assertEquals(View.VISIBLE, adFrame.getVisibility());
        // No child is added because the fill branch never runs.
        assertEquals(0, adFrame.getChildCount());
        assertEquals(View.VISIBLE, screen.mainLayout.getVisibility());
        assertNull(screen.nativeAdView);
    }

    @Test
    public void mainLayoutActivityInflates() {
        Main__Activity activity = Robolectric.buildActivity(Main__Activity.class).setup().get();
        // At least one child under the content root shows the layout was inflated.
        assertFalse(((android.view.ViewGroup) activity.findViewById(android.R.id.content)).getChildCount() == 0);
    }
}
