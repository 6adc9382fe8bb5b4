// Stand-in for the Google Mobile Ads wrapper around a FullScreenContentCallback, written for this
// project; it is not Google's code.
package b.f.b.a.f.a;

import b.f.b.a.a.l;

public class hf2 {

    private final l callback;

    public hf2(l callback) {
        this.callback = callback;
    }
}
