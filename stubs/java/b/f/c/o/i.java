// Stand-in for Firebase Remote Config's FirebaseRemoteConfigSettings, written for this project (not Firebase's code).
package b.f.c.o;

import b.f.c.o.n.k;

public class i {

    final long minimumFetchIntervalInSeconds;

    public i(b_2 builder, Object unused) {
        this.minimumFetchIntervalInSeconds = builder.a;
    }

    // Builder
    public static class b_2 {

        // Minimum fetch interval in seconds.
        public long a = k.i;
    }
}
