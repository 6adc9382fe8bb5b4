// Stand-in for the Firebase Remote Config SuccessContinuation that turns a fetch result into a Void result,
// written for this project (not Firebase's code).
package b.f.c.o;

import b.f.b.a.f.a.c32;
import b.f.c.o.n.f_2;

public class b_2 implements b.f.b.a.i.h<f_2, Void> {

    public static final b_2 a = new b_2();

    private b_2() {
    }

    @Override
    public b.f.b.a.i.i<Void> then(f_2 result) {
        return c32.j(null);
    }
}
