// Stand-in for the Google Mobile Ads client that answers ad requests, written for this project;
// it is not Google's code. Every request gets one plain test ad, unless a test switched on "no fill".
package b.f.b.a.f.a;

import android.os.Handler;
import android.os.Looper;

public class qj2 {

    static final int ERROR_NO_FILL = 3;

    private static volatile boolean noFill;

    qj2() {
    }

    public static void setNoFill(boolean noFill) {
        qj2.noFill = noFill;
    }

    // Fill or no fill is decided when the request is made; the answer runs later on the main looper.
    public static void answer(Runnable onFill, Runnable onNoFill) {
        Runnable answer = noFill ? onNoFill : onFill;
        new Handler(Looper.getMainLooper()).post(answer);
    }

    public static void loadNative(final lk2 builder) {
        answer(() -> {
            if (builder.nativeListener != null) {
                builder.nativeListener.listener.a(new s4("Test ad " + builder.adUnitId));
            }
        }, () -> {
            if (builder.adListener != null) {
                builder.adListener.listener.c(ERROR_NO_FILL);
            }
        });
    }
}
