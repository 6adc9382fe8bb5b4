// Stand-in for the Google Mobile Ads wrapper around an app-open load callback, written for this
// project; it is not Google's code.
package b.f.b.a.f.a;

import b.f.b.a.a.u.a_2;

public class ff2 {

    final a_2.a_3 callback;

    public ff2(a_2.a_3 callback) {
        this.callback = callback;
    }
}
