// Stand-in for the Google Mobile Ads native ad implementation, written for this project; it is not
// Google's code. It carries a headline only: no icon, no body, no call to action.
package b.f.b.a.f.a;

import android.graphics.drawable.Drawable;

import b.f.b.a.a.w.j;

public class s4 extends j {

    public final Icon c = null;

    private final String headline;
    private boolean destroyed;

    public s4(String headline) {
        this.headline = headline;
    }

    @Override
    public void a() {
        destroyed = true;
    }

    @Override
    public String b() {
        return null;
    }

    @Override
    public String c() {
        return null;
    }

    @Override
    public String d() {
        return headline;
    }

    public static class Icon {
        public Drawable b_4;
    }
}
