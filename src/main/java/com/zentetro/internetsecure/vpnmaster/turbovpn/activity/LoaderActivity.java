/*
 * On create it reads the server list shipped as a raw resource with Gson, replaces the servers
 * table with it and shows the count. With a network it then requests a native ad and a banner. A
 * Handler post opens Country_act_new after 3000 ms and finishes this screen, whether or not the
 * ads have answered. BaseActivity.dbHelper and Main_Activity.analytics must be set before this
 * screen is created.
 */
package com.zentetro.internetsecure.vpnmaster.turbovpn.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.AppConfig;
import app.ads.listener.LoaderAdFailedListener;
import app.ads.listener.LoaderBannerAdListener;
import app.ads.listener.LoaderNativeAdListener;
import app.vpn.client.shared.core.AdsManager;
import app.vpn.client.shared.core.model.ServerRecord;
import app.vpn.client.shared.core.ui.BaseActivity;
import b.f.b.a.a.e_2;
import b.f.b.a.a.f_2;
import b.f.b.a.a.h_2;
import b.f.b.a.a.w.j;

import com.zentetro.internetsecure.vpnmaster.turbovpn.App;
import com.zentetro.internetsecure.vpnmaster.turbovpn.R;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;

/**
 * Fills the servers table from the server list that ships with the app, shows its ads, then opens
 * Country_act_new.
 */
public class LoaderActivity extends BaseActivity {
    public FrameLayout adContainer, adPlaceholder;
    public TextView bannerPlaceholder;
    public j nativeAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loader);
        Main_Activity.analytics.logEvent("oncreate_loader_activity", App.extras);

        adContainer = findViewById(R.id.lytTempBig);
        adPlaceholder = findViewById(R.id.fram_main);
        bannerPlaceholder = findViewById(R.id.text_view_facebook_native_banner);

        // Read and stored before any ad request, so the servers table is filled even when there is
        // no network.
        List<ServerRecord> servers = readServers();
        dbHelper.replaceServers(servers);
        ((TextView) findViewById(R.id.txt_loading)).setText(servers.size() + " servers loaded");

        // Without a connected network, no ad is requested and the 3000 ms timer still opens the
        // next screen.
        if (AdsManager.canShowAds(this)) {
            FrameLayout adLayout = findViewById(R.id.fl_adplaceholder);
            AdsManager.loadNativeAd(this, AppConfig.googleNativeId, new LoaderNativeAdListener(this, adLayout),
                    new LoaderAdFailedListener(this, adLayout));
            h_2 bannerView = new h_2(this);
            bannerView.setAdSize(f_2.l);
            bannerView.setAdUnitId(AppConfig.googleBannerId);
            ((LinearLayout) findViewById(R.id.samll_banner_google)).addView(bannerView);
            bannerView.a(new e_2.a_2().a());
            bannerView.setAdListener(new LoaderBannerAdListener(this));
        }

        // The Handler binds to the main looper of the creating thread, so the delay follows that
        // looper's clock.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                startActivity(new Intent(LoaderActivity.this, Country_act_new.class));
                // Finishing after the start removes this screen from the task, so Back from
                // Country_act_new doesn't return here.
                finish();
            }
        }, 3000);
    }

    /** The servers of res/raw/servers.json. */
    public List<ServerRecord> readServers() {
        try (Reader reader = new InputStreamReader(getResources().openRawResource(R.raw.servers), StandardCharsets.UTF_8)) {
            // Arrays.asList gives a fixed-size list backed by the parsed array.
            return Arrays.asList(new Gson().fromJson(reader, ServerRecord[].class));
        } catch (IOException e) {
            // A read failure becomes unchecked, so onCreate fails instead of going on with no
            // servers.
            throw new IllegalStateException("The shipped server list cannot be read", e);
        }
    }
}
