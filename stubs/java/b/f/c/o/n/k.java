// Stand-in for Firebase Remote Config's ConfigFetchHandler, written for this project (not Firebase's code).
package b.f.c.o.n;

import java.util.concurrent.Executor;

public class k {

    // Default minimum fetch interval: 12 hours, in seconds.
    public static final long i = 43200L;

    /**
     * Runs work on the calling thread, unlike Firebase's background executor.
     */
    public final Executor c = Runnable::run;

    // The fetched configs cache.
    public final e_2 e;

    // Metadata.
    public final m g = new m();

    public k(e_2 fetchedConfigsCache) {
        this.e = fetchedConfigsCache;
    }
}
