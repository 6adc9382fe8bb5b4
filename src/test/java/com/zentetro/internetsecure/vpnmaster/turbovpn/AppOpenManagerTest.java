package com.zentetro.internetsecure.vpnmaster.turbovpn;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import app.AppConfig;
import app.vpn.client.shared.core.AdsManager;

import org.junit.Test;

/** The app-open ad, driven by lifecycle events through AppOpenManager_LifecycleAdapter. */
public class AppOpenManagerTest extends AppTestBase {
    private LifecycleRegistry registry;

    @Test
    public void onStartLoadsTheAppOpenAdAndOnPauseCopiesTheAdFlag() {
        AppConfig.appOpenAdId = "app-open-test-unit";
        AppOpenManager manager = new AppOpenManager(App.instance);
        idle();
        AppOpenManager.appOpenAd = null;
        registry = new LifecycleRegistry(new LifecycleOwner() {
            @Override
            public Lifecycle getLifecycle() {
                return registry;
            }
        });
        registry.addObserver(manager);

        registry.handleLifecycleEvent(Lifecycle.Event.ON_START);
        assertNull(AppOpenManager.appOpenAd);
        idle();
        assertNotNull(AppOpenManager.appOpenAd);

        AdsManager.fbAdsLoad = false;
        AdsManager.skipAppOpenAd = true;
        registry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        assertFalse(AdsManager.skipAppOpenAd);
    }
}
