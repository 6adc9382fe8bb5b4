// Stand-in for the Google Mobile Ads LoadAdError, written for this project; it is not Google's code.
package b.f.b.a.a;

public class n {

    public final String b_4;

    public n(String message) {
        this.b_4 = message;
    }
}
