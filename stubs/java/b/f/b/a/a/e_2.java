// Stand-in for the Google Mobile Ads AdRequest, written for this project; it is not Google's code.
package b.f.b.a.a;

import b.f.b.a.f.a.bm2;

public class e_2 {

    public final bm2 a;

    private e_2() {
        this.a = new bm2();
    }

    public static class a_2 {

        public e_2 a() {
            return new e_2();
        }
    }
}
