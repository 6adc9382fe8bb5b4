// Stand-in for the Google Mobile Ads argument checks, written for this project; it is not Google's code.
package b.f.b.a.c.n;

public final class m {

    private m() {
    }

    public static <T> T i(T reference, Object errorMessage) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(errorMessage));
        }
        return reference;
    }
}
