package app.vpn.client.shared.core.model;

import java.io.Serializable;

/**
 * One VPN server; the fields are named as the columns of the servers table. It travels in Intent
 * extras.
 */
public class ServerRecord implements Serializable {
    public String hostName;
    public String ip;
    public String countryShort;
    public String countryLong;
    public String city;
    /**
     * Values above 1 count as good servers in findSavedServer; ServerLookups picks the icon from
     * this value.
     */
    public int quality;
    public String configData;
}
