/*
 * Click handler for a rating dialog. It stores rate=true through the preferences editor, thanks
 * the user, opens the app's store listing and cancels the dialog. Only the toast text depends on
 * App.count; the intent, its flags and the browser fallback are the same in both branches.
 */
package app.ads.listener;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import app.common.text.builder.StringHelper;

import com.zentetro.internetsecure.vpnmaster.turbovpn.App;
import com.zentetro.internetsecure.vpnmaster.turbovpn.activity.Disconnect__net_Activity;

public class RateAppClickListener implements View.OnClickListener {

    private final Disconnect__net_Activity activity;
    private final SharedPreferences.Editor editor;
    private final Dialog dialog;

    public RateAppClickListener(
            final Disconnect__net_Activity activity,
            final SharedPreferences.Editor editor,
            final Dialog dialog
    ) {
        this.activity = activity;
        this.editor = editor;
        this.dialog = dialog;
    }

    @Override
    public void onClick(final View v) {
        this.editor.putBoolean("rate", true);
        // commit() writes synchronously, so the flag is saved before the store screen is launched.
        this.editor.commit();
        // The two tests are complementary: a count of 4 shows the first message, and a count of 3
        // or less shows the second, so one branch runs per click.
        if (App.count > 3) {
            Toast.makeText(this.activity, "Thanks For Good Rating", Toast.LENGTH_SHORT).show();
            final Uri marketUri = Uri.parse("market://details?id=" + this.activity.getPackageName());
            final Intent myAppLinkToMarket = new Intent("android.intent.action.VIEW", marketUri);
            // NO_HISTORY keeps the store screen off the back stack once it is left; MULTIPLE_TASK
            // with NEW_DOCUMENT opens it as a separate recents entry.
            myAppLinkToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
            try {
                this.activity.startActivity(myAppLinkToMarket);
            } catch (ActivityNotFoundException e) {
                // No store app installed: open the store page in a browser
                this.activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(StringHelper.newBuilder("http://play.google.com/store/apps/details?id=").append(this.activity.getPackageName()).toString())));
            }
            // cancel() runs only after one of the launches returns; if the fallback launch also
            // finds no handler, the exception escapes and the dialog stays open.
            this.dialog.cancel();
        }
        if (App.count <= 3) {
            Toast.makeText(this.activity, "Thanks For Rating", Toast.LENGTH_SHORT).show();
            final Uri marketUri = Uri.parse("market://details?id=" + this.activity.getPackageName());
            final Intent myAppLinkToMarket = new Intent("android.intent.action.VIEW", marketUri);
            myAppLinkToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
            try {
                this.activity.startActivity(myAppLinkToMarket);
            } catch (ActivityNotFoundException e) {
                this.activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(StringHelper.newBuilder("http://play.google.com/store/apps/details?id=").append(this.activity.getPackageName()).toString())));
            }
            this.dialog.cancel();
        }
    }
}
