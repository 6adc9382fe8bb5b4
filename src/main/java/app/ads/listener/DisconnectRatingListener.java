/*
 * Keeps the rating bar's current value, cut to a whole number, in the shared static App.count on
 * every change; the activity passed in is not stored.
 */
package app.ads.listener;

import android.widget.RatingBar;

import com.zentetro.internetsecure.vpnmaster.turbovpn.App;
import com.zentetro.internetsecure.vpnmaster.turbovpn.activity.Disconnect__net_Activity;

public class DisconnectRatingListener implements RatingBar.OnRatingBarChangeListener {

    public DisconnectRatingListener(Disconnect__net_Activity activity){

    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        // The int cast truncates, so 3.5 stars is saved as 3.
        App.count = (int) ratingBar.getRating();
    }
}
