// Stand-in for the Firebase Remote Config fetch Continuation, written for this project (not Firebase's code).
// A fetch reads the classpath resource /remote_config.properties.
package b.f.c.o.n;

import b.f.b.a.i.a;
import b.f.b.a.i.i;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

/**
 * Unlike Firebase's fetch handler, no network request is made. A cached container younger than the
 * interval is returned as is; with 43200 seconds, one fetched an hour ago comes back unchanged.
 */
public class g_2 implements a<f_2, i<f_2>> {

    private static final String VALUES_RESOURCE = "/remote_config.properties";

    private final k fetchHandler;
    private final long minimumFetchIntervalInSeconds;

    public g_2(k fetchHandler, long minimumFetchIntervalInSeconds) {
        this.fetchHandler = fetchHandler;
        this.minimumFetchIntervalInSeconds = minimumFetchIntervalInSeconds;
    }

    @Override
    public i<f_2> then(i<f_2> cachedTask) {
        long now = System.currentTimeMillis();
        if (cachedTask.k()) {
            f_2 cached = cachedTask.getResult();
            if (cached != null && now - cached.c.getTime() < minimumFetchIntervalInSeconds * 1000L) {
                return cachedTask;
            }
        }
        Map<String, String> values;
        try {
            values = readValues();
        } catch (IOException ex) {
            return i.ofException(ex);
        }
        f_2 fetched = new f_2(values, new Date(now));
        i<f_2> putTask = fetchHandler.e.e(fetched, true);
        fetchHandler.g.a.putLong("last_fetch_time_in_millis", now);
        return putTask;
    }

    private static Map<String, String> readValues() throws IOException {
        InputStream in = g_2.class.getResourceAsStream(VALUES_RESOURCE);
        if (in == null) {
            throw new IOException("Remote config values not found: " + VALUES_RESOURCE);
        }
        Properties properties = new Properties();
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            properties.load(reader);
        }
        Map<String, String> values = new HashMap<>();
        for (String name : properties.stringPropertyNames()) {
            values.put(name, properties.getProperty(name));
        }
        return values;
    }
}
