// Stand-in for the Google Mobile Ads native AdLoader builder, written for this project; it is not
// Google's code.
package b.f.b.a.f.a;

import android.os.RemoteException;

public class lk2 {

    final String adUnitId;
    c5 nativeListener;
    xi2 adListener;

    lk2(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void Q0(c5 listener) throws RemoteException {
        this.nativeListener = listener;
    }

    public void p1(xi2 listener) throws RemoteException {
        this.adListener = listener;
    }

    public lk2 K2() throws RemoteException {
        return this;
    }
}
