/*
 * Lists the servers of one country, best quality first, and passes taps on rows to
 * ServerListItemClickListener. The country code arrives as the "country" extra that
 * Select_Country_Activity sets. onCreate sets up the back button, ads and analytics and finds the
 * list, while onResume reloads the servers from the database, binds a new ServerRecordAdapter and
 * hands the list to onServersLoaded. refreshServers redraws the current adapter, so it works only
 * after onResume has run at least once.
 */
package com.zentetro.internetsecure.vpnmaster.turbovpn.activity;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import app.AppConfig;
import app.vpn.client.shared.core.AdsManager;
import app.server.adapter.ServerRecordAdapter;
import app.vpn.client.shared.core.db.ServerDatabaseHelper;
import app.vpn.client.shared.core.model.ServerRecord;
import app.vpn.client.shared.core.ui.BaseActivity;
import app.ads.listener.ServerListItemClickListener;
import app.ads.listener.ServersListAdListener;
import app.ads.listener.ServersListNativeAdListener;
import b.f.b.a.a.d_2;
import b.f.b.a.a.e_2;
import b.f.b.a.a.w.j;
import b.f.b.a.c.n.m;
import b.f.b.a.f.a.ak2;
import b.f.b.a.f.a.c5;
import b.f.b.a.f.a.lk2;
import b.f.b.a.f.a.qj2;
import b.f.b.a.f.a.s4;
import b.f.b.a.f.a.xa;
import b.f.b.a.f.a.xi2;
import b.f.b.a.f.a.xj2;

import c.a.a.c.l;

import com.facebook.ads.NativeAdLayout;
import com.zentetro.internetsecure.vpnmaster.turbovpn.R;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.Timer;

public class ServersListActivity extends BaseActivity {
    public ImageView backButton;
    public FrameLayout googleAdFrame;
    public NativeAdLayout facebookNativeAdLayout;
    public TextView facebookBannerText;
    public ListView serversListView;
    public ServerRecordAdapter serversAdapter;


    public ServerRecord selectedServer;
    public int selectedPosition;
    public List<ServerRecord> servers;

    public ServersListActivity() {
        new Timer().cancel();
    }

    @Override
    public void onBackPressed() {
        getOnBackPressedDispatcher().onBackPressed();

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_servers_list);

            // Logs three entries of the current call stack, indices 2 to 4; the array needs at
            // least five entries or the loop throws.
            StackTraceElement[] st = Thread.currentThread().getStackTrace();
            for (int index = 2; index < 5; index++) {

                Log.d(">>>>>>>.", index + " : " + st[index].toString());
            }


        // Shows an interstitial with a chance of 1 in n, where n is AppConfig.serversListRandom:
        // with "4", nextInt returns 0 to 3 and only 0 shows the ad. A value that isn't a number
        // makes parseInt throw, and one of zero or below makes nextInt throw.
        int a = new Random().nextInt(Integer.parseInt(AppConfig.serversListRandom));
        if (a == 0) {
            AdsManager.showInterstitial(this, true);
        }


            Log.d(">>>>---", " --serverslist_activity_oncreate -- ");
            Bundle bundle = new Bundle();
            Main_Activity.analytics.logEvent("oncreate_serverslist_activity", bundle);

            backButton = findViewById(R.id.img_back);
            backButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });

            d_2 adLoader = null;
            if (!l.d()) {
                BaseActivity.connectedServer = null;
            }
            facebookNativeAdLayout = findViewById(R.id.native_banner_ad_layout_facebook);
            facebookBannerText = findViewById(R.id.text_view_facebook_native_banner);
            googleAdFrame = findViewById(R.id.frame_layout_google);


                // Both branches hide the Google frame and the Facebook layout and show the banner
                // text; the native ad request follows only when ads are allowed.
                if (AdsManager.canShowAds(getApplicationContext())) {
                    googleAdFrame.setVisibility(View.GONE);
                    facebookNativeAdLayout.setVisibility(View.GONE);
                    facebookBannerText.setVisibility(View.VISIBLE);
                    try {
                        // Build a native ad loader for the configured ad unit
                        Context applicationContext = getApplicationContext();
                        String adUnitId = AppConfig.googleNativeId;
                        m.i(applicationContext, "context cannot be null");
                        qj2 clientApi = ak2.j.b_4;
                        xa adapterCreator = new xa();
                        lk2 loaderBuilder = (lk2) new xj2(clientApi, applicationContext, adUnitId, adapterCreator).b(applicationContext, false);
                        ServersListNativeAdListener nativeAdListener = new ServersListNativeAdListener(this);
                        // Each listener is attached in its own try, so a RemoteException while
                        // adding one is logged and building the loader still goes ahead.
                        try {
                            loaderBuilder.Q0(new c5(nativeAdListener));
                        } catch (RemoteException e) {
                            b.f.b.a.a.y.a_2.L1("Failed to add google native ad listener", e);
                        }
                        ServersListAdListener adListener = new ServersListAdListener(this);
                        try {
                            loaderBuilder.p1(new xi2(adListener));
                        } catch (RemoteException e) {
                            b.f.b.a.a.y.a_2.L1("Failed to set AdListener.", e);
                        }
                        // If building throws, adLoader keeps the null it was declared with and no
                        // request is sent.
                        try {
                            adLoader = new d_2(applicationContext, loaderBuilder.K2());
                        } catch (RemoteException e) {
                            b.f.b.a.a.y.a_2.I1("Failed to build AdLoader.", e);
                        }
                        if (adLoader != null) {
                            adLoader.a(new e_2.a_2().a());
                        }
                    } catch (Exception e) {
                        Log.e("ServersListActivity", "Native ad setup failed", e);
                    }
                } else {

                    googleAdFrame.setVisibility(View.GONE);
                    facebookNativeAdLayout.setVisibility(View.GONE);
                    facebookBannerText.setVisibility(View.VISIBLE);

                }

            // The list is found here but gets its adapter in onResume, which runs after onCreate
            // on every start.
            serversListView = findViewById(R.id.list);

    }

    @Override
    public void onResume() {


        super.onResume();
        this.invalidateOptionsMenu();
        ServerDatabaseHelper dbHelper = BaseActivity.dbHelper;
        // A missing extra gives null, which skips the query and leaves the list empty.
        String country = getIntent().getStringExtra("country");
        // Load the servers of the selected country, best quality first
        ArrayList<ServerRecord> loaded = new ArrayList<>();
        if (country != null) {
            SQLiteDatabase db = dbHelper.getWritableDatabase();
            // Selects every column of rows whose countryShort equals the extra, passed as a bound
            // argument, highest quality first; for example qualities 30, 90 and 55 come back as
            // 90, 55, 30.
            Cursor cursor = db.query("servers", null, "countryShort=?", new String[]{country}, null,
                    null, "quality DESC");
            if (cursor.moveToFirst()) {
                do {
                    loaded.add(dbHelper.cursorToServer(cursor));
                } while (cursor.moveToNext());
            } else {
                Log.d("DBHelper", "0 rows");
            }
            cursor.close();
            db.close();
        }
        // Reloaded on every resume, so returning to this screen shows the current table contents.
        servers = loaded;

        // A new adapter is made on each resume because servers is replaced by a new list rather
        // than changed in place.
        serversAdapter = new ServerRecordAdapter(this, servers);

        serversListView.setAdapter(serversAdapter);
        serversListView.setOnItemClickListener(new ServerListItemClickListener(this));

        // Hands the loaded list, which may be empty, to onServersLoaded once the list view is
        // bound.
        onServersLoaded(servers);

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void refreshServers() {
        // Only redraws rows from the current servers list without querying again, and it throws if
        // onResume hasn't yet created serversAdapter.
        serversAdapter.notifyDataSetChanged();
    }

    /**
     * Registers the headline, body, call to action and icon views with the ad view, then fills the
     * first three with text from nativeAd.
     */
    public static void populateUnifiedAdView(j nativeAd, UnifiedNativeAdView adView) {
        adView.setHeadlineView(adView.findViewById(R.id.appinstall_headline1));
        adView.setBodyView(adView.findViewById(R.id.appinstall_body));
        adView.setCallToActionView(adView.findViewById(R.id.appinstall_call_to_action));
        adView.setIconView(adView.findViewById(R.id.appinstall_app_icon));

        ((TextView) adView.getHeadlineView()).setText(nativeAd.d());
        ((TextView) adView.getBodyView()).setText(nativeAd.b());
        ((Button) adView.getCallToActionView()).setText(nativeAd.c());
        s4 nativeAdImpl = (s4) nativeAd;
        // With no icon, the view is made INVISIBLE rather than GONE, so it keeps its place in the
        // layout.
        if (nativeAdImpl.c == null) {
            adView.getIconView().setVisibility(View.INVISIBLE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(nativeAdImpl.c.b_4);

            adView.getIconView().setVisibility(View.VISIBLE);
        }

        // setNativeAd is called last, after every asset view has been registered and filled.
        adView.setNativeAd(nativeAd);
    }

}
