// Stand-in for the Google Mobile Ads AdSize, written for this project; it is not Google's code.
package b.f.b.a.a;

public final class f_2 {

    public static final f_2 l = new f_2(320, 50);

    private final int width;
    private final int height;

    private f_2(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
