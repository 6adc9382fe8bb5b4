/*
 * Runs the launch screen. It marks the splash as showing, starts ad and remote config setup,
 * builds the app list client, logs whether a network is up, and plays the logo and text
 * animations. A six second progress animator drives the exit: at its last value it requests the
 * app list, clears the splash flag and, unless the activity is paused, opens LoaderActivity and
 * finishes. isPaused and animationFinished are shared with onPause and onResume, so an animation
 * that ends while paused leads to the same exit once the user comes back.
 */
package com.zentetro.internetsecure.vpnmaster.turbovpn.activity;

import androidx.appcompat.app.AppCompatActivity;

import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import app.AppConfig;
import app.vpn.client.shared.core.AdsManager;
import app.network.api.ResponseBodyInterceptor;
import app.network.api.AppListApi;
import app.network.api.AppListResponse;
import app.ads.listener.SplashAppListCallback;
import app.ads.listener.SplashRemoteConfigListener;
import b.f.b.a.f.a.c32;
import b.f.c.o.d_2;
import b.f.c.o.i;
import b.f.c.o.l;
import b.f.c.o.n.g_2;
import b.f.c.o.n.k;

import com.airbnb.lottie.LottieAnimationView;
import com.zentetro.internetsecure.vpnmaster.turbovpn.App;
import com.zentetro.internetsecure.vpnmaster.turbovpn.R;

import com.google.gson.Gson;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

public class SplashActivity extends AppCompatActivity {
    public ImageView logoImage;
    public LottieAnimationView startButton;
    public ValueAnimator progressAnimator;
    public TextView splashText;
    public Dialog progressDialog;
    public d_2 remoteConfig;
    /**
     * Static, so it outlives this activity; onCreate resets it to an empty list each time.
     */
    public static List<AppListResponse.AppItem> pendingItems;
    public AppListApi apiService;

    /**
     * Screen height in pixels, stored statically in onCreate.
     */
    public static int screenHeight;
    /**
     * True from onPause until the next onResume.
     */
    public boolean isPaused = false;
    /**
     * Set once the animator has reached its final value of 100.
     */
    public boolean animationFinished = false;

    public SplashActivity() {
        new Timer().cancel();
        new Timer().cancel();
    }

    @Override
    public void onBackPressed() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        StackTraceElement[] st = Thread.currentThread().getStackTrace();
        for (int index = 2; index < 5; index++) {

            Log.d(">>>>>>>.", index + " : " + st[index].toString());
        }
        // Set before any ad setup; it is cleared when the animator ends, or on a later resume
        // after it has ended.
        AdsManager.isSplashShowing = true;
        Log.d(">>>>---", " --splash_activity_oncreate -- ");
        Main_Activity.analytics.logEvent("oncreate_splash_activity", App.extras);

        AdsManager.init(this);
        b.f.c.c_2 firebaseRemote = b.f.c.c_2.b();
        firebaseRemote.a();
        remoteConfig = firebaseRemote.d.a(l.class).c();
        i.b_2 configSettings = new i.b_2();
        configSettings.a = 0L;
        i remoteConfigSetting = new i(configSettings, null);
        c32.c(remoteConfig.b, new b.f.c.o.c_2(remoteConfig, remoteConfigSetting));
        k fetchHandler = remoteConfig.f;
        // Reads the minimum fetch interval from stored settings, with k.i as the default;
        // developer mode forces it to 0.
        long fetchIntervalInSeconds = fetchHandler.g.a.getLong("minimum_fetch_interval_in_seconds", k.i);
        if (fetchHandler.g.a.getBoolean("is_developer_mode_enabled", false)) {
            fetchIntervalInSeconds = 0;
        }
        // The result of the fetch is delivered to SplashRemoteConfigListener together with this
        // activity.
        fetchHandler.e.b().f(fetchHandler.c, new g_2(fetchHandler, fetchIntervalInSeconds)).l(b.f.c.o.b_2.a).b(this, new SplashRemoteConfigListener(this));
        //Interceptor
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        ResponseBodyInterceptor interceptor = new ResponseBodyInterceptor();
        // Every response from the app list service passes through ResponseBodyInterceptor before
        // Gson parses it.
        builder.addInterceptor(interceptor);
        OkHttpClient client = builder.build();

        // Retrofit
        Gson gson = new Gson();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(AppConfig.appListUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();
        apiService = retrofit.create(AppListApi.class);
        // Reset here, before the animator can send the app list request.
        pendingItems = new ArrayList<>();
        ConnectivityManager connectManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectManager.getActiveNetworkInfo();
        // This check only chooses which analytics event is logged; the splash goes on either way.
        if (networkInfo != null && networkInfo.isConnected() && networkInfo.isAvailable()) {
            Log.d(">>>>---", " --Net_connect_online -- ");

            Main_Activity.analytics.logEvent("Net_connect_online", App.extras);
        } else {
            Log.d(">>>>---", " --Net_NOtconnect_offline -- ");

            Main_Activity.analytics.logEvent("Net_NOtconnect_offline", App.extras);
        }

        logoImage = findViewById(R.id.img_logo);
        startButton = findViewById(R.id.btn_start);
        splashText = findViewById(R.id.txt_splash);

        final Animation zoomInAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.zoom_in);
        // Start animation
        logoImage.startAnimation(zoomInAnim);

        final Animation animStep2 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.step_2);
        // Start animation
        splashText.startAnimation(animStep2);

        final LottieAnimationView fireworks = findViewById(R.id.lottie_progress);

        startButton.setOnClickListener(new View.OnClickListener() {
            // Empty handler, so a tap on the start button does nothing.
            @Override
            public void onClick(View v) {

            }
        });
        // Values run from 1 to 100 over 6000 ms, eased at both ends.
        progressAnimator = ValueAnimator.ofInt(1, 100);
        progressAnimator.setDuration(6000);
        progressAnimator.setInterpolator(new AccelerateDecelerateInterpolator());

        progressAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int value = (int) animation.getAnimatedValue();
                // ofInt truncates, so 100 appears only when the fraction reaches 1: at 0.999 the
                // value is (int)(1 + 0.999 × 99) = 99. This block therefore runs once, on the last
                // frame.
                if (value == 100) {
                    // Fetch the app list
                    apiService.fetchApps("sweet_h")
                            .enqueue(new SplashAppListCallback(SplashActivity.this));
                    AdsManager.isSplashShowing = false;

                    // When paused, navigation waits for onResume, which checks animationFinished.
                    if (!isPaused) {
                        startActivity(new Intent(SplashActivity.this, LoaderActivity.class));
                        finish();
                    }
                    animationFinished = true;
                }
            }
        });


        progressAnimator.start();

        DisplayMetrics realDisplayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(realDisplayMetrics);
        screenHeight = realDisplayMetrics.heightPixels;


        // The dialog is built only once, with a transparent background and not cancelable; it
        // isn't shown here.
        if (progressDialog == null) {
            progressDialog = new Dialog(this);
            progressDialog.setContentView(R.layout.ads_progress);
            progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            progressDialog.setCancelable(false);
        }
    }

    @Override
    public void onResume() {
        Log.d(">>>>", "onResume:....................01.. ");

        super.onResume();

            // Cleared first, so the check below sees the activity as active.
            isPaused = false;

            // Covers an animation that ended while paused: this path opens LoaderActivity and
            // finishes, but doesn't send the app list request again, because that was already sent
            // when the animation ended.
            if (animationFinished) {
                Log.d(">>>>", "onResume:....................2222.. ");
                AdsManager.isSplashShowing = false;

                if (!isPaused) {
                    startActivity(new Intent(SplashActivity.this, LoaderActivity.class));
                    finish();
                }
            }
        }



    @Override
    public void onPause() {
        super.onPause();
        // Read when the animator ends, so navigation waits until onResume.
        isPaused = true;
        Log.e(">>>>", "onPause:.........value............. "+isPaused);

    }

}
