package com.zentetro.internetsecure.vpnmaster.turbovpn;

import a.p.d_2;
import a.p.i;
import a.p.m;

/**
 * Routes lifecycle events to AppOpenManager; only pause, resume and start are handled.
 */
public class AppOpenManager_LifecycleAdapter implements d_2 {
    public final AppOpenManager appOpenManager;

    public AppOpenManager_LifecycleAdapter(AppOpenManager receiver) {
        this.appOpenManager = receiver;
    }

    @Override
    public void a(i owner, a.p.e_2.a_2 event, boolean onAny, m logger) {
        boolean hasLogger = logger != null;
        // Catch-all dispatch is ignored; each specific event is delivered separately.
        if (onAny) {
            return;
        }
        if (event == a.p.e_2.a_2.ON_PAUSE) {
            // With a logger, each method is called once per event; without one, always called.
            if (!hasLogger || logger.a("onPause", 1)) {
                appOpenManager.onPause();
            }
            return;
        }
        if (event == a.p.e_2.a_2.ON_RESUME) {
            if (!hasLogger || logger.a("onResume", 1)) {
                appOpenManager.onResume();
            }
            return;
        }
        if (event == a.p.e_2.a_2.ON_START) {
            if (!hasLogger || logger.a("onStart", 1)) {
                appOpenManager.onStart();
            }
            return;
        }
    }
}
