// Stand-in for the Google Mobile Ads wrapper around a native-ad listener, written for this project;
// it is not Google's code.
package b.f.b.a.f.a;

import b.f.b.a.a.w.j;

public class c5 {

    final j.a_2 listener;

    public c5(j.a_2 listener) {
        this.listener = listener;
    }
}
