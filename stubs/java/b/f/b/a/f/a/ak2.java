// Stand-in for the Google Mobile Ads client registry, written for this project; it is not Google's code.
package b.f.b.a.f.a;

public final class ak2 {

    public static final ak2 j = new ak2();

    public final qj2 b_4 = new qj2();

    private ak2() {
    }
}
