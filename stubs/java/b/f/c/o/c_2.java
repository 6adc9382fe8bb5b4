// Stand-in for the Firebase Remote Config task that applies FirebaseRemoteConfigSettings,
// written for this project (not Firebase's code).
package b.f.c.o;

import java.util.concurrent.Callable;

public class c_2 implements Callable<Void> {

    private final d_2 remoteConfig;
    private final i settings;

    public c_2(d_2 remoteConfig, i settings) {
        this.remoteConfig = remoteConfig;
        this.settings = settings;
    }

    @Override
    public Void call() {
        remoteConfig.f.g.a.putLong("minimum_fetch_interval_in_seconds", settings.minimumFetchIntervalInSeconds);
        return null;
    }
}
