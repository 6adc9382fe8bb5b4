// Stand-in for the Google Mobile Ads task that creates a native AdLoader builder, written for this
// project; it is not Google's code.
package b.f.b.a.f.a;

import android.content.Context;

public class xj2 {

    private final String adUnitId;

    public xj2(qj2 client, Context context, String adUnitId, xa adapterCreator) {
        this.adUnitId = adUnitId;
    }

    public Object b(Context context, boolean unused) {
        return new lk2(adUnitId);
    }
}
