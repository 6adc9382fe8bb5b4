/*
 * Banner listener for Main_Activity whose only effect is hiding the Facebook banner text when g is
 * called. c, b, f and h have empty bodies, so an error code passed to c is ignored.
 */
package app.ads.listener;

import android.view.View;

import com.zentetro.internetsecure.vpnmaster.turbovpn.activity.Main_Activity;

public class MainAdListener extends b.f.b.a.a.c_2 {

    public final Main_Activity activity;

    public MainAdListener(Main_Activity activity){
        this.activity = activity;
    }

    @Override
    public void c(int errorCode) {
    }

    @Override
    public void b() {
    }

    @Override
    public void f() {
    }

    @Override
    public void g() {
        activity.facebookBannerText.setVisibility(View.GONE);
    }

    @Override
    public void h() {
    }
}
