/*
 * When c is called with an error code, it logs the code and makes Main_Activity's disconnect ad
 * frame and the frame passed at construction visible. The disconnect dialog's ad area then shows
 * whatever content those frames already hold.
 */
package app.ads.listener;

import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.zentetro.internetsecure.vpnmaster.turbovpn.activity.Main_Activity;

public class MainAdFailedListener extends b.f.b.a.a.c_2 {

    public final Main_Activity activity;
    public final FrameLayout layout;

    public MainAdFailedListener(Main_Activity activity, FrameLayout layout){
        this.activity = activity;
        this.layout = layout;
    }

    @Override
    public void c(int errorCode) {
        Log.d(">>>>---", " --Disconnect_dialog native failde error code "+errorCode );
        activity.disconnectAdFrame.setVisibility(View.VISIBLE);
        layout.setVisibility(View.VISIBLE);
    }
}
