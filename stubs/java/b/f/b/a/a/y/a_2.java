// Stand-in for the Google Mobile Ads internal logger, written for this project; it is not Google's code.
package b.f.b.a.a.y;

import android.util.Log;

public final class a_2 {

    private static final String TAG = "Ads";

    private a_2() {
    }

    public static void L1(String msg, Throwable t) {
        Log.w(TAG, msg, t);
    }

    public static void I1(String msg, Throwable t) {
        Log.e(TAG, msg, t);
    }

    public static void O1(String msg, Throwable t) {
        Log.e(TAG, msg, t);
    }
}
