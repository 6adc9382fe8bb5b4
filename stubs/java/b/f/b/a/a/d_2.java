// Stand-in for the Google Mobile Ads AdLoader, written for this project; it is not Google's code.
package b.f.b.a.a;

import android.content.Context;

import b.f.b.a.f.a.lk2;
import b.f.b.a.f.a.qj2;

public class d_2 {

    private final lk2 builder;

    public d_2(Context context, lk2 builder) {
        this.builder = builder;
    }

    public void a(e_2 request) {
        // The request is ignored.
        qj2.loadNative(builder);
    }
}
