// Stand-in for the Google Mobile Ads AppOpenAd, written for this project; it is not Google's code.
package b.f.b.a.a.u;

import b.f.b.a.a.n;

public abstract class a_2 {

    public static abstract class a_3 {

        public void b(a_2 ad) {
        }

        public void a(n error) {
        }
    }
}
