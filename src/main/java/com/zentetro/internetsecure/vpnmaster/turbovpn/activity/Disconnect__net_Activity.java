/*
 * Shows the figures of a finished connection: the download, upload, city, city1 and ip strings
 * from the starting intent go into five text views. onCreate logs an analytics event with a new
 * bundle and asks AdsManager for an interstitial. It then sizes the spacer and builds the native
 * ad loader in the same order as the country screen, but with the Disconnect listeners. Between
 * the ad setup and filling the texts, it may show a rating dialog, based on a random draw, a saved
 * preference and App.fbAdsLoaded.
 */
package com.zentetro.internetsecure.vpnmaster.turbovpn.activity;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.AppConfig;
import app.vpn.client.shared.core.AdsManager;
import app.vpn.client.shared.core.ui.BaseActivity;
import app.ads.listener.DisconnectAdStateListener;
import app.ads.listener.DisconnectNativeAdLoader;
import app.ads.listener.DismissDialogClickListener;
import app.ads.listener.DisconnectRatingListener;
import app.ads.listener.RateAppClickListener;
import b.f.b.a.a.w.j;
import b.f.b.a.c.n.m;
import b.f.b.a.f.a.ak2;
import b.f.b.a.f.a.c5;
import b.f.b.a.f.a.lk2;
import b.f.b.a.f.a.qj2;
import b.f.b.a.f.a.xa;
import b.f.b.a.f.a.xi2;
import b.f.b.a.f.a.xj2;

import com.zentetro.internetsecure.vpnmaster.turbovpn.App;
import com.zentetro.internetsecure.vpnmaster.turbovpn.R;

import java.util.Random;

public class Disconnect__net_Activity extends BaseActivity {
    public TextView uploadText, downloadText, ipText;
    public ImageView backButton;

    public TextView serverText, serverNameText;

    public FrameLayout tempBigLayout, mainLayout;
    public Space spaceView;
    public j nativeAdView;


    @Override
    public void onBackPressed() {
        // The activity's own back dispatcher; the back image routes here too.
        getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_disconnect);
        //-----get classname name-------------------------------------------
        StackTraceElement[] _s_classname = Thread.currentThread().getStackTrace();
        // Reads stack indices up to 4, so the trace must have at least five frames or this throws.
        for (int _i = 2; _i < 5; _i++) {
            Log.d(">>>>>>>.", _i + " : " + _s_classname[_i].toString());
        }


        Log.d(">>>>---", " --Disconnect_repot_activity_oncreate -- ");
        String analytics="oncreate_Disconnect_repot_activity";
        // A new empty bundle for each create, unlike the shared App.extras the country screen
        // uses.
        Bundle extras=new Bundle();
        Main_Activity.analytics.logEvent(analytics, extras);

        // Passes true where the country screen passes false for the same call.
        AdsManager.showInterstitial(Disconnect__net_Activity.this,true );

        backButton = (ImageView) findViewById(R.id.img_back);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                onBackPressed();

            }
        });


        serverNameText = (TextView) findViewById(R.id.txt_server1);
        serverText = (TextView) findViewById(R.id.txt_server);
        TextView timeText = (TextView) findViewById(R.id.txt_time);
        downloadText = (TextView) findViewById(R.id.txt_Download);
        uploadText = (TextView) findViewById(R.id.txt_upload);
        ipText = (TextView) findViewById(R.id.txt_ip);

        final DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // Writes the shared static screen height again, so the last screen created sets the value.
        SplashActivity.screenHeight = metrics.heightPixels;
        tempBigLayout = findViewById(R.id.lytTempBig);
        mainLayout = findViewById(R.id.fram_main);
        spaceView = findViewById(R.id.space);
        CardView cardGoogle = findViewById(R.id.card_google);
        ViewGroup.LayoutParams layoutParams = spaceView.getLayoutParams();
        // One fifth of screen height, e.g. 1920 px gives 384 px.
        layoutParams.height = SplashActivity.screenHeight/5;
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        spaceView.setLayoutParams(layoutParams);
        // Same loader steps as the country screen; both branches make the temp layout visible.
        if (AdsManager.canShowAds(Disconnect__net_Activity.this)) {
            tempBigLayout.setVisibility(View.VISIBLE);
            String adUnitId = AppConfig.googleNativeId;
            m.i(this, "context cannot be null");
            qj2 adClient = ak2.j.b_4;
            xa adapterCreator = b.b.a.a.a_2.t(adClient);
            lk2 adLoaderBuilder = (lk2) new xj2(adClient, this, adUnitId, adapterCreator).b(this, false);
            FrameLayout adPlaceHolder = (FrameLayout) findViewById(R.id.fl_adplaceholder);
            DisconnectNativeAdLoader onUnifiedListener = new DisconnectNativeAdLoader(Disconnect__net_Activity.this, adPlaceHolder);
            // Each registration failure is only logged, and the loader is still built.
            try {
                adLoaderBuilder.Q0(new c5(onUnifiedListener));
            } catch (RemoteException e) {
                b.f.b.a.a.y.a_2.L1("Failed to add google native ad listener", e);
            }
            DisconnectAdStateListener adListener = new DisconnectAdStateListener(Disconnect__net_Activity.this, adPlaceHolder);
            try {
                adLoaderBuilder.p1(new xi2(adListener));
            } catch (RemoteException e2) {
                b.f.b.a.a.y.a_2.L1("Failed to set AdListener.", e2);
            }
            b.f.b.a.a.d_2 adLoader = null;
            // If building throws, adLoader stays null and that null is passed to the next call.
            try {
                adLoader = new b.f.b.a.a.d_2(this, adLoaderBuilder.K2());
            } catch (RemoteException e22) {
                b.f.b.a.a.y.a_2.I1("Failed to build AdLoader.", e22);
            }
            b.b.a.a.a_2.p(adLoader);
        } else {
            tempBigLayout.setVisibility(View.VISIBLE);

        }

        int max = 10;
        int min = 0;
        Random object = new Random();
        // nextInt(11) gives 0 to 10; six of these values (0, 2, 4, 6, 8, 10) are even, so the
        // dialog is offered on about 6 of every 11 creates.
        int rand = (int) (object.nextInt(max - min + 1) + min);
        SharedPreferences sharedPreferences = getSharedPreferences("my_pref", MODE_PRIVATE);

        // The rate flag defaults to false when it is missing, so until true is stored, only the
        // random draw and fbAdsLoaded decide.
        if ((rand % 2 == 0) && sharedPreferences.getBoolean("rate", false) == false) {
            // Even when the draw and the preference allow it, no dialog is shown while
            // App.fbAdsLoaded is true.
            if (!App.fbAdsLoaded) {

                Dialog d = new Dialog(this, R.style.AppTheme);
                d.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT)); // Transparent background.

                d.setContentView(R.layout.dialog_rate_us);
                // This editor is handed to the rate-now listener; nothing in this class commits
                // it.
                SharedPreferences.Editor e = getSharedPreferences("my_pref", MODE_PRIVATE).edit();
                RatingBar dialogRatingBar = d.findViewById(R.id.dialogRatingBar);
                dialogRatingBar.setNumStars(5); // By default, it shows 5 start in Rating Dialog.
                // Not cancelable, so back presses and outside taps leave it open; only the two
                // button listeners get the dialog to close it.
                d.setCancelable(false);

                d.show();
                Button tvRateNow = (Button) d.findViewById(R.id.tvRateNow);
                Button tvRateCancel = (Button) d.findViewById(R.id.tvRateCancel);
                tvRateNow.setOnClickListener(new RateAppClickListener(Disconnect__net_Activity.this, e, d));
                tvRateCancel.setOnClickListener(new DismissDialogClickListener(Disconnect__net_Activity.this, d));
                // All three listeners get this activity; the rating bar listener is set after the
                // first show, and show is called again once it is set.
                dialogRatingBar.setOnRatingBarChangeListener(new DisconnectRatingListener(Disconnect__net_Activity.this));
                d.show();

            }
        }

        Intent bundle = getIntent();
        // A missing extra comes back as null, and setText then shows empty text for that field.
        String downloadData = bundle.getStringExtra("download");
        String uploadData = bundle.getStringExtra("upload");
        String serverData = bundle.getStringExtra("city");
        String serverNameData = bundle.getStringExtra("city1");
        String ipData = bundle.getStringExtra("ip");


        // The text views were all found earlier in onCreate, so this fill must stay after those
        // lookups.
        downloadText.setText(downloadData);
        uploadText.setText(uploadData);
        serverNameText.setText(serverNameData);
        serverText.setText(serverData);
        ipText.setText(ipData);

    }

    public Disconnect__net_Activity() {
        new Handler();
    }
}
