package de.blinkt.openvpn.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import c.a.a.c.g_2;
import c.a.a.c.k;
import c.a.a.c.l;

import java.util.regex.Pattern;

/**
 * Stand-in for the OpenVPN client library's service, written for this project. A VPN tunnel is the
 * device's, so this one does not tunnel: a config that names a remote server connects, on the main
 * looper; one that names none stays connecting and never connects. It moves no bytes.
 */
public class OpenVPNService {
    private static final Pattern REMOTE = Pattern.compile("(?m)^\\s*remote\\s+\\S+");
    private static OpenVPNService running;

    /** The management interface of this tunnel. */
    public g_2 p;

    /** Starts a tunnel from an OpenVPN config, replacing the one that runs. */
    public static OpenVPNService start(Context context, String config) {
        final OpenVPNService service = new OpenVPNService();
        service.p = new g_2(service);
        running = service;
        k.setConnected(context, config);
        l.updateState("CONNECTING");
        if (config != null && REMOTE.matcher(config).find()) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    if (running == service) {
                        l.updateState("CONNECTED");
                        l.updateByteCount(0, 0);
                    }
                }
            });
        }
        return service;
    }

    public static void stop(OpenVPNService service) {
        if (running == service) {
            running = null;
        }
    }
}
