// Stand-in for the Google Mobile Ads task that creates an app-open ad manager, written for this
// project; it is not Google's code.
package b.f.b.a.f.a;

import android.content.Context;

public class wj2 {

    private final String adUnitId;

    public wj2(qj2 client, Context context, hj2 size, String adUnitId, xa adapterCreator) {
        this.adUnitId = adUnitId;
    }

    public Object b(Context context, boolean unused) {
        return new pk2(adUnitId);
    }
}
