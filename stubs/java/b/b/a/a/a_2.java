// Stand-in for the Google Mobile Ads helpers that create an adapter creator and send a default
// request, written for this project; it is not Google's code.
package b.b.a.a;

import b.f.b.a.a.d_2;
import b.f.b.a.a.e_2;
import b.f.b.a.f.a.qj2;
import b.f.b.a.f.a.xa;

public final class a_2 {

    private a_2() {
    }

    public static xa t(qj2 client) {
        return new xa();
    }

    public static void p(d_2 adLoader) {
        adLoader.a(new e_2.a_2().a());
    }
}
