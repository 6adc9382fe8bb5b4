// Stand-in for Firebase Remote Config's FirebaseRemoteConfig, written for this project (not Firebase's code).
package b.f.c.o;

import b.f.c.o.n.e_2;
import b.f.c.o.n.f_2;
import b.f.c.o.n.k;

import java.util.concurrent.Executor;

public class d_2 {

    /**
     * Runs work inline, unlike Firebase's background executor.
     */
    public final Executor b = Runnable::run;

    // Fetched configs.
    public final e_2 c = new e_2();

    // Activated configs.
    public final e_2 d = new e_2();

    public final k f = new k(c);

    // getString: the activated value, or "" when there is none.
    public String a(String key) {
        f_2 active = d.c();
        if (active == null) {
            return "";
        }
        String value = active.values.get(key);
        return value == null ? "" : value;
    }
}
