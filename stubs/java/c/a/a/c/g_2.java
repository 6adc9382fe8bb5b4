package c.a.a.c;

import de.blinkt.openvpn.core.OpenVPNService;

/**
 * Stand-in for the OpenVPN client library's management interface of a running tunnel, written
 * for this project.
 */
public class g_2 {
    private final OpenVPNService service;

    public g_2(OpenVPNService service) {
        this.service = service;
    }

    /** Stops the tunnel: the VPN becomes inactive. */
    public boolean b(boolean replaceConnection) {
        OpenVPNService.stop(service);
        l.updateState("NOPROCESS");
        return true;
    }
}
