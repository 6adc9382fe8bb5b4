/*
 * Banner listener for LoaderActivity that logs the error code passed to c and hides the banner
 * placeholder when g is called. b, f and h are overridden with empty bodies.
 */
package app.ads.listener;

import android.util.Log;
import android.view.View;

import com.zentetro.internetsecure.vpnmaster.turbovpn.activity.LoaderActivity;

public class LoaderBannerAdListener extends b.f.b.a.a.c_2 {

    public final LoaderActivity activity;

    public LoaderBannerAdListener(LoaderActivity activity){
        this.activity = activity;
    }

    @Override
    public void c(int errorCode) {
        Log.d(">>>>---", " --banner error code -- "+errorCode );
    }

    @Override
    public void b() {
    }

    @Override
    public void f() {
    }

    @Override
    public void g() {
        // Only g changes the UI; if g is never called, the placeholder stays visible.
        activity.bannerPlaceholder.setVisibility(View.GONE);
    }

    @Override
    public void h() {
    }
}
