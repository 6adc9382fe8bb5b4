// Stand-in for the Google Mobile Ads app-open ad manager, written for this project; it is not
// Google's code. Showing only logs; nothing is displayed and no activity is started.
package b.f.b.a.f.a;

import android.os.RemoteException;
import android.util.Log;

import b.f.b.a.a.n;
import b.f.b.a.d.b_2;

public class pk2 {

    private final String adUnitId;
    private mj2 orientation;
    private ff2 callback;

    pk2(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void o5(mj2 orientation) throws RemoteException {
        this.orientation = orientation;
    }

    public void R0(ff2 callback) throws RemoteException {
        this.callback = callback;
    }

    public void f3(fj2 request) throws RemoteException {
        final ff2 target = callback;
        qj2.answer(() -> {
            if (target != null) {
                target.callback.b(new pf2(this));
            }
        }, () -> {
            if (target != null) {
                target.callback.a(new n("No fill"));
            }
        });
    }

    public void t4(b_2<?> activity, hf2 contentCallback) throws RemoteException {
        Log.i("Ads", "App open ad " + adUnitId + " shown on " + activity);
    }
}
