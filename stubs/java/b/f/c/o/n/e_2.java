// Stand-in for Firebase Remote Config's ConfigCacheClient, written for this project (not Firebase's code).
// Its storage is a plain field; no files are kept.
package b.f.c.o.n;

import b.f.b.a.f.a.c32;
import b.f.b.a.i.i;

public class e_2 {

    // The in-memory cached task.
    public i<f_2> c;

    private f_2 stored;

    // getBlocking: the in-memory container, else the stored one, else null.
    public synchronized f_2 c() {
        if (c != null && c.k() && c.getResult() != null) {
            return c.getResult();
        }
        return stored;
    }

    // put
    public synchronized i<f_2> e(f_2 container, boolean updateInMemory) {
        stored = container;
        if (updateInMemory) {
            c = c32.j(container);
        }
        return c32.j(container);
    }

    // get: the in-memory task, else a task of the stored container (which may be null).
    public synchronized i<f_2> b() {
        if (c != null) {
            return c;
        }
        return c32.j(stored);
    }

    public synchronized void clear() {
        c = null;
        stored = null;
    }
}
