// Stand-in for the Google Mobile Ads ad size used for app-open ads, written for this project; it is
// not Google's code.
package b.f.b.a.f.a;

public final class hj2 {

    private hj2() {
    }

    public static hj2 C() {
        return new hj2();
    }
}
