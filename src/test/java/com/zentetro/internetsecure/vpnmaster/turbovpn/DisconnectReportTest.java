/*
 * Checks the screen Disconnect__net_Activity shows after a session: its text views are filled from
 * the intent extras that open() sets, and on some openings it also shows a rating dialog. Because
 * that dialog does not show every time, rateDialog keeps opening new reports until one offers it,
 * and the tests then drive its rating bar and buttons. The answer is kept in the my_pref shared
 * preferences, so after a rating no later report shows the dialog.
 */
package com.zentetro.internetsecure.vpnmaster.turbovpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.RatingBar;

import com.zentetro.internetsecure.vpnmaster.turbovpn.activity.Disconnect__net_Activity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The disconnect report and its rating dialog, which it offers on about every other visit. */
public class DisconnectReportTest extends AppTestBase {

    private Disconnect__net_Activity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Disconnect__net_Activity.class)
                .putExtra("download", "2.0 kB").putExtra("upload", "1.0 kB")
                .putExtra("city", "Tokyo").putExtra("city1", "JP").putExtra("ip", "198.51.100.11");
        return Robolectric.buildActivity(Disconnect__net_Activity.class, intent).setup().get();
    }

    /** Opens reports until one offers the rating dialog. */
    private Dialog rateDialog() {
        // If the dialog shows on about half the visits, forty misses in a row would be about one
        // chance in a trillion; a rating dialog is told from other dialogs by its tvRateNow view.
        for (int i = 0; i < 40; i++) {
            open();
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing() && dialog.findViewById(R.id.tvRateNow) != null) {
                return dialog;
            }
        }
        throw new AssertionError("the rating dialog never showed");
    }

    @Test
    public void reportShowsTheSessionFigures() {
        Disconnect__net_Activity report = open();
        assertEquals("2.0 kB", report.downloadText.getText().toString());
        assertEquals("1.0 kB", report.uploadText.getText().toString());
        assertEquals("198.51.100.11", report.ipText.getText().toString());
        assertEquals("Tokyo", report.serverText.getText().toString());
        assertEquals("JP", report.serverNameText.getText().toString());
    }

    @Test
    public void rateNowSavesTheAnswerAndOpensTheStore() {
        Dialog dialog = rateDialog();
        ((RatingBar) dialog.findViewById(R.id.dialogRatingBar)).setRating(5);
        // Moving the bar alone stores 5 in the static App.count, before any button is pressed.
        assertEquals(5, App.count);
        dialog.findViewById(R.id.tvRateNow).performClick();

        assertFalse(dialog.isShowing());
        // The stored rate flag is what keeps the dialog away afterwards, which the loop below
        // checks over ten more visits.
        assertTrue(RuntimeEnvironment.getApplication().getSharedPreferences("my_pref", 0).getBoolean("rate", false));
        Intent store = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(store);
        assertEquals("market://details?id=" + RuntimeEnvironment.getApplication().getPackageName(), store.getDataString());

        for (int i = 0; i < 10; i++) {
            open();
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
        }
    }

    @Test
    public void cancelClosesTheDialogWithoutRating() {
        Dialog dialog = rateDialog();
        dialog.findViewById(R.id.tvRateCancel).performClick();
        assertFalse(dialog.isShowing());
        // cleanState set App.fbAdsLoaded to false before this test, so the true here comes from
        // this run.
        assertTrue(App.fbAdsLoaded);
        assertFalse(RuntimeEnvironment.getApplication().getSharedPreferences("my_pref", 0).getBoolean("rate", false));
    }
}
