package com.zentetro.internetsecure.vpnmaster.turbovpn;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import app.AppConfig;

import com.zentetro.internetsecure.vpnmaster.turbovpn.activity.Main_Activity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

/** The app-open ad, as Main_Activity joins AdsManager's interstitial and AppOpenManager. */
public class AppOpenManagerTest extends AppTestBase {

    @Test
    public void theAppOpenAdIsShownWhenTheAppComesBackAfterTheFirstInterstitial() {
        // The id is set before the main screen is built, because the log line checked below must
        // name it.
        AppConfig.appOpenAdId = "app-open-test-unit";
        // Cleared so the non-null check below proves this test's main screen loaded an ad, not one
        // left from an earlier test.
        AppOpenManager.appOpenAd = null;
        // A phone creates the manifest's providers at start; Robolectric only when one is asked for.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
        ActivityController<Main_Activity> main = Robolectric.buildActivity(Main_Activity.class).setup();
        idle();
        assertNotNull(AppOpenManager.appOpenAd);

        Object shownAd = AppOpenManager.appOpenAd;
        main.pause().stop();
        // ProcessLifecycleOwner reports the background only after a short delay, so one second of
        // looper time lets the stop count before the restart.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Only logs written after the return to the foreground are searched.
        ShadowLog.clear();
        main.restart().resume();
        idle();
        boolean shown = ShadowLog.getLogsForTag("Ads").stream()
                .anyMatch(log -> log.msg.startsWith("App open ad app-open-test-unit shown"));
        // The process goes back to the background, so no later test's AppOpenManager starts at once.
        main.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Asserted only after the clean-up, so a failing check still leaves the process in the
        // background.
        assertTrue(shown);
        // A shown ad is used up: the next foreground gets a freshly loaded one.
        assertNotNull(AppOpenManager.appOpenAd);
        // The same object here would mean the used ad was kept instead of replaced.
        assertNotSame(shownAd, AppOpenManager.appOpenAd);
    }
}
