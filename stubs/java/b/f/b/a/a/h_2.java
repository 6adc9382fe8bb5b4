// Stand-in for the Google Mobile Ads banner AdView, written for this project; it is not Google's
// code. Once loaded it shows one plain line, "Test ad " and its unit id, and reports loaded (or no
// fill) to the listener.
package b.f.b.a.a;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

import b.f.b.a.f.a.qj2;

public class h_2 extends FrameLayout {

    private f_2 adSize;
    private String adUnitId;
    private c_2 listener;

    public h_2(Context context) {
        super(context);
    }

    public void setAdSize(f_2 adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(c_2 listener) {
        this.listener = listener;
    }

    /**
     * AdView throws if size or unit id is unset; no check here.
     */
    public void a(e_2 request) {
        // The listener is read when the answer runs, since callers set it after this call.
        qj2.answer(() -> {
            TextView line = new TextView(getContext());
            line.setText("Test ad " + adUnitId);
            removeAllViews();
            addView(line);
            if (listener != null) {
                listener.g();
            }
        }, () -> {
            if (listener != null) {
                listener.c(3);
            }
        });
    }
}
