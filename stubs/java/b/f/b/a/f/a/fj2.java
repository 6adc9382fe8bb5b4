// Stand-in for the Google Mobile Ads request sent with an app-open load, written for this project;
// it is not Google's code.
package b.f.b.a.f.a;

import android.content.Context;

public final class fj2 {

    private fj2() {
    }

    public static fj2 a(Context context, bm2 request) {
        return new fj2();
    }
}
