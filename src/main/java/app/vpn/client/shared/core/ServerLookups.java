package app.vpn.client.shared.core;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Lookups for the server lists: the drawable of a connection quality and the country names.
 */
public class ServerLookups {
    private static Map<String, String> countryNames;

    /** Name of the drawable for a connection quality: 3 is excellent, 2 good, anything else bad. */
    public static String qualityIconName(int quality) {
        // Only 3 and 2 have their own icons. 0, 1, negative values and values above 3 all get the
        // bad one.
        switch (quality) {
            case 3:
                return "ic_connect_excellent";
            case 2:
                return "ic_connect_good";
            default:
                return "ic_connect_bad";
        }
    }

    /** ISO country code (upper case, as servers store it) to the country's name in the device language. */
    public static Map<String, String> countryNames() {
        // Built on the first call and shared after that. The names use the default locale at that
        // moment, so a later language change is not reflected.
        if (countryNames == null) {
            Map<String, String> names = new HashMap<>();
            for (String code : Locale.getISOCountries()) {
                names.put(code, new Locale("", code).getDisplayCountry());
            }
            countryNames = names;
        }
        return countryNames;
    }
}
