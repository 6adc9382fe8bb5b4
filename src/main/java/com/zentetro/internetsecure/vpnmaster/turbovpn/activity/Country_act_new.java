/*
 * Screen whose select button opens Main_Activity, with a native ad shown above it. onCreate logs
 * an analytics event with the shared App.extras bundle and asks AdsManager for an interstitial. It
 * then sizes a spacer from the screen height, which it stores in SplashActivity.screenHeight. When
 * AdsManager.canShowAds allows it, it builds a native ad loader with two listeners that both
 * receive the ad placeholder frame, and passes the built loader on.
 */
package com.zentetro.internetsecure.vpnmaster.turbovpn.activity;

import androidx.appcompat.app.AppCompatActivity;

import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.Space;

import androidx.cardview.widget.CardView;

import app.AppConfig;
import app.vpn.client.shared.core.AdsManager;
import app.ads.listener.CountryAdStateListener;
import app.ads.listener.CountryNativeAdLoader;
import b.f.b.a.a.d_2;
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

public class Country_act_new extends AppCompatActivity {
    public Button selectButton;
    public FrameLayout tempBigLayout, mainLayout;
    public Space spaceView;
    public j nativeAdView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_country_act_new);
        //-----get classname name-------------------------------------------
        StackTraceElement[] _s_classname = Thread.currentThread().getStackTrace();
        // Logs stack frames 2 to 4, so this throws if the trace has fewer than five entries.
        for (int _i = 2; _i < 5; _i++) {
            Log.d(">>>>>>>.", _i + " : " + _s_classname[_i].toString());
        }

        Log.d(">>>>---", " --oncreate_select_Country_Button_act -- ");
        String analytics="oncreate_select_Country_Button_act";
        // App.extras is one bundle made in App.onCreate, so any key put into it goes out with
        // every event that uses it.
        Main_Activity.analytics.logEvent(analytics, App.extras);

        // Passes false here, while the disconnect screen passes true for the same call.
        AdsManager.showInterstitial(Country_act_new.this,false );

        selectButton = (Button) findViewById(R.id.select);

        final DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // Overwrites the static height that other screens also read, on every create of this
        // screen.
        SplashActivity.screenHeight = metrics.heightPixels;
        tempBigLayout = findViewById(R.id.lytTempBig);
        mainLayout = findViewById(R.id.fram_main);
        spaceView = findViewById(R.id.space);
        CardView cardGoogle = findViewById(R.id.card_google);
        ViewGroup.LayoutParams layoutParams = spaceView.getLayoutParams();
        // Spacer is one fifth of the screen height, e.g. 2400 px gives 480 px.
        layoutParams.height = SplashActivity.screenHeight/5;
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        spaceView.setLayoutParams(layoutParams);
        // The temp layout is made visible in both branches; only the ad request depends on
        // canShowAds.
        if (AdsManager.canShowAds(Country_act_new.this)) {
            tempBigLayout.setVisibility(View.VISIBLE);
            String adUnitId = AppConfig.googleNativeId;
            m.i(this, "context cannot be null");
            qj2 adClient = ak2.j.b_4;
            xa adapterCreator = b.b.a.a.a_2.t(adClient);
            lk2 adLoaderBuilder = (lk2) new xj2(adClient, this, adUnitId, adapterCreator).b(this, false);
            FrameLayout adPlaceHolder = (FrameLayout) findViewById(R.id.fl_adplaceholder);
            CountryNativeAdLoader onUnifiedListener = new CountryNativeAdLoader(Country_act_new.this, adPlaceHolder);
            // A failed listener registration is only logged and the build goes on, so the loader
            // may be built without that listener.
            try {
                adLoaderBuilder.Q0(new c5(onUnifiedListener));
            } catch (RemoteException e) {
                b.f.b.a.a.y.a_2.L1("Failed to add google native ad listener", e);
            }
            CountryAdStateListener adListener = new CountryAdStateListener(Country_act_new.this, adPlaceHolder);
            try {
                adLoaderBuilder.p1(new xi2(adListener));
            } catch (RemoteException e2) {
                b.f.b.a.a.y.a_2.L1("Failed to set AdListener.", e2);
            }
            d_2 adLoader = null;
            try {
                // If building throws, adLoader stays null, and that null is what gets passed on
                // below.
                adLoader = new d_2(this, adLoaderBuilder.K2());
            } catch (RemoteException e22) {
                b.f.b.a.a.y.a_2.I1("Failed to build AdLoader.", e22);
            }
            b.b.a.a.a_2.p(adLoader);
        } else {
            tempBigLayout.setVisibility(View.VISIBLE);

        }



        // Each tap starts Main_Activity and does not call finish, so this screen stays under it.
        selectButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(Country_act_new.this, Main_Activity.class);
                startActivity(i);
            }
        });
    }
}
