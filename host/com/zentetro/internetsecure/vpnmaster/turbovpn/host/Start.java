package com.zentetro.internetsecure.vpnmaster.turbovpn.host;

import appserver.AppListServer;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/**
 * The start command: starts the app-list server of stubs/ on 127.0.0.1, then the phone (Robolectric)
 * with the app on it.
 */
public class Start {

    public static void main(String[] args) throws Exception {
        // Port 0 lets the system pick a free port, and url() reports the one in use.
        AppListServer server = AppListServer.start(0);
        // Must be set before the phone runs, because Phone reads it at start.
        System.setProperty("applist.url", server.url());
        System.out.println("App-list server (stubs/server) at " + server.url());
        Result result = new JUnitCore().run(Phone.class);
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        server.stop();
        // Exits with 0 only when the run had no failures.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
