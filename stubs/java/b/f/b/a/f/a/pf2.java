// Stand-in for the Google Mobile Ads loaded app-open ad, written for this project; it is not
// Google's code.
package b.f.b.a.f.a;

import b.f.b.a.a.u.a_2;

public class pf2 extends a_2 {

    public final pk2 a;

    public pf2(pk2 a) {
        this.a = a;
    }
}
