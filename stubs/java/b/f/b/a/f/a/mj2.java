// Stand-in for the Google Mobile Ads app-open orientation setting, written for this project; it is
// not Google's code.
package b.f.b.a.f.a;

public class mj2 {

    private final int orientation;

    public mj2(int orientation) {
        this.orientation = orientation;
    }
}
