/*
 * Closes the exit dialog and opens this app's store page. It tries the market: scheme first and
 * falls back to the web page URL when no activity handles that scheme.
 */
package app.ads.listener;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.zentetro.internetsecure.vpnmaster.turbovpn.activity.Main_Activity;

public class RateAppClickListener2 implements View.OnClickListener {

    public final Main_Activity activity;

    public RateAppClickListener2(Main_Activity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        activity.exitDialog.dismiss();
        Uri uri = Uri.parse("market://details?id=" + activity.getPackageName());
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        // NO_HISTORY drops the store screen from the back stack once the user leaves it, and
        // MULTIPLE_TASK with NEW_DOCUMENT opens it in a task of its own.
        goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        try {
            activity.startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            // This runs only when no installed app handles market: links; the http page then opens
            // in a browser, without the flags set above.
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=" + activity.getPackageName())));
        }
    }
}
