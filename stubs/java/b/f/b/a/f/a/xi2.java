// Stand-in for the Google Mobile Ads wrapper around an AdListener, written for this project; it is
// not Google's code.
package b.f.b.a.f.a;

import b.f.b.a.a.c_2;

public class xi2 {

    final c_2 listener;

    public xi2(c_2 listener) {
        this.listener = listener;
    }
}
