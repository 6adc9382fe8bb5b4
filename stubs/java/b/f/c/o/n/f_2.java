// Stand-in for Firebase Remote Config's ConfigContainer, written for this project (not Firebase's code).
package b.f.c.o.n;

import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class f_2 {

    public final Map<String, String> values;

    // Fetch time.
    public final Date c;

    public f_2(Map<String, String> values, Date fetchTime) {
        this.values = Collections.unmodifiableMap(new HashMap<>(values));
        this.c = fetchTime;
    }
}
