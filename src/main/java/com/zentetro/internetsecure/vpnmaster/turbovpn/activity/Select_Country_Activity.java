/*
 * Shows one list row per country that has servers, each with a flag and a display name, and opens
 * ServersListActivity for the chosen country. onCreate logs, records analytics, requests an
 * interstitial and sets up the native ad area. It then reads the servers table into servers and
 * builds countryNames, which CountryAdapter reads by the same index. A tap on a row starts the
 * server list with that country's code and briefly swaps the row's select icon through the shared
 * handler. populateUnifiedAdView is static and fills a native ad view from a loaded ad.
 */
package com.zentetro.internetsecure.vpnmaster.turbovpn.activity;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import app.AppConfig;
import app.vpn.client.shared.core.AdsManager;
import app.vpn.client.shared.core.db.ServerDatabaseHelper;
import app.vpn.client.shared.core.model.ServerRecord;
import app.vpn.client.shared.core.ui.BaseActivity;
import app.ads.listener.SelectCountryAdFailedListener;
import app.ads.listener.SelectCountryNativeAdListener;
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

import com.facebook.ads.NativeAdLayout;
import com.zentetro.internetsecure.vpnmaster.turbovpn.R;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import java.util.ArrayList;
import java.util.List;

public class Select_Country_Activity extends BaseActivity
{
    public ImageView backButton;
    public FrameLayout googleAdFrame;
    public NativeAdLayout facebookNativeAdLayout;
    public TextView facebookBannerText;
    /**
     * Holds one record per country, filled in onCreate before the adapter is attached; its order
     * fixes the row order and the index used for countryNames.
     */
    public List<ServerRecord> servers;
    /**
     * Display names kept parallel to servers: entry i names the country of servers.get(i), so the
     * two lists must be filled together and kept the same length.
     */
    public final List<String> countryNames = new ArrayList<>();
        /**
         * Runs the delayed icon reset on the thread that created the activity, which for onCreate
         * is the main thread.
         */
        public final Handler handler = new Handler();

    @Override
    public void onBackPressed() {
        // Passes back handling to the dispatcher, which runs any registered callbacks or, with
        // none, falls back to the default back behaviour.
        getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) { 
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_country);

        StackTraceElement[] stackTraceElements = Thread.currentThread().getStackTrace();
        // Logs three entries of the current call stack, indices 2 to 4, each with its index; the
        // array needs at least five entries or the loop throws.
        for (int q = 2; q < 5; q++) {

            Log.d(">>>>>>>.", q + " : " + stackTraceElements[q].toString());
        }
        Log.d(">>>>---"," --Select_Country_activity_oncreate -- ");
        Bundle bundle = new Bundle();
        Main_Activity.analytics.logEvent("oncreate_Select_Country_activity", bundle);

        AdsManager.showInterstitial(this,true); 
        
        backButton = findViewById(R.id.img_back);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        facebookNativeAdLayout = findViewById(R.id.native_banner_ad_layout_facebook);
        facebookBannerText = findViewById(R.id.text_view_facebook_native_banner);
        googleAdFrame = findViewById(R.id.frame_layout_google);


            // Both branches hide the Google frame and the Facebook layout and show the banner
            // text; only when ads are allowed is a Google native ad also requested, with listeners
            // that get this activity to act on the result.
            if (AdsManager.canShowAds(getApplicationContext())) {
                googleAdFrame.setVisibility(View.GONE);
                facebookNativeAdLayout.setVisibility(View.GONE);
                facebookBannerText.setVisibility(View.VISIBLE);
                // The outer catch logs any other failure in ad setup, so onCreate still goes on to
                // load the country list.
                try {
                    // Build a native ad loader for the configured ad unit
                    Context applicationContext = getApplicationContext();
                    String adUnitId = AppConfig.googleNativeId;
                    m.i(applicationContext, "context cannot be null");
                    qj2 clientApi = ak2.j.b_4;
                    xa adapterCreator = new xa();
                    lk2 loaderBuilder = (lk2) new xj2(clientApi, applicationContext, adUnitId, adapterCreator).b(applicationContext, false);
                    SelectCountryNativeAdListener nativeAdListener = new SelectCountryNativeAdListener(this);
                    // Each listener is attached in its own try, so a RemoteException while adding
                    // one is logged and building the loader still goes ahead.
                    try {
                        loaderBuilder.Q0(new c5(nativeAdListener));
                    } catch (RemoteException e) {
                        b.f.b.a.a.y.a_2.L1("Failed to add google native ad listener", e);
                    }
                    SelectCountryAdFailedListener adListener = new SelectCountryAdFailedListener(this);
                    try {
                        loaderBuilder.p1(new xi2(adListener));
                    } catch (RemoteException e) {
                        b.f.b.a.a.y.a_2.L1("Failed to set AdListener.", e);
                    }
                    d_2 adLoader;
                    // If building throws, adLoader is set to null and no ad request is sent.
                    try {
                        adLoader = new d_2(applicationContext, loaderBuilder.K2());
                    } catch (RemoteException e) {
                        b.f.b.a.a.y.a_2.I1("Failed to build AdLoader.", e);
                        adLoader = null;
                    }
                    if (adLoader != null) {
                        // Sends a single ad request built with default options.
                        adLoader.a(new e_2.a_2().a());
                    }
                } catch (Exception e) {
                    Log.e("Select_Country_Activity", "Native ad setup failed", e);
                }
            } else {

                googleAdFrame.setVisibility(View.GONE);
                facebookNativeAdLayout.setVisibility(View.GONE);
                facebookBannerText.setVisibility(View.VISIBLE);
            }

        // Load one server per country, the one with the highest quality; with MAX() as its only
        // aggregate SQLite takes the other columns from that row
        ServerDatabaseHelper dbHelper = BaseActivity.dbHelper;
        ArrayList<ServerRecord> loaded = new ArrayList<>();
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        // Grouping by countryLong gives one row per country however many servers it has; for
        // example three servers with quality 40, 75 and 60 collapse into one row whose columns
        // come from the 75 row.
        Cursor cursor = db.query("servers", new String[]{"*", "MAX(quality)"}, null, null, "countryLong", null, null);
        // An empty table leaves servers empty, and the list then shows no rows.
        if (cursor.moveToFirst()) {
            do {
                loaded.add(dbHelper.cursorToServer(cursor));
            } while (cursor.moveToNext());
        } else {
            Log.d("DBHelper", "0 rows");
        }
        cursor.close();
        db.close();
        servers = loaded;
        SQLiteDatabase openDb = BaseActivity.dbHelper.getWritableDatabase();
        openDb.compileStatement("SELECT COUNT(*) FROM servers").simpleQueryForLong();

        openDb.close();
        for (ServerRecord s : servers) {
            // Prefers the name that countryNameMap holds for the short code and falls back to the
            // database's countryLong when the map has none.
            countryNames.add(countryNameMap.get(s.countryShort) != null ? countryNameMap.get(s.countryShort) : s.countryLong);
        }

        ListView list = findViewById(R.id.homeCountryList);
        CountryAdapter adapter = new CountryAdapter(this);
        // The adapter is attached only after both lists are filled, so getCount and getView never
        // see them half built.
        list.setAdapter(adapter);



    }

    /**
     * Adapter over the activity's servers and countryNames; it keeps no data of its own and reads
     * both lists by row position.
     */
    public class CountryAdapter extends BaseAdapter {
        public Context context;

        public CountryAdapter(Context context) {
            this.context = context;
        }

        @Override
        public int getCount() {
            return servers.size();
        }

        @Override
        public Object getItem(int position) {
            return servers.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Every row reports id 0, so item ids can't tell rows apart.
            return 0;
        }

        @Override
        public View getView(int position, View view, ViewGroup parent) {
            // A recycled row is reused as it is; every field and the click listener are set again
            // below, so nothing from its old position survives.
            if (view == null) {
                view = LayoutInflater.from(context).inflate(R.layout.item_country, parent, false);
            }

            // Get the short country code from the servers list at the given position
            String code = servers.get(position).countryShort.toLowerCase();
            // Flag drawables are looked up by the lowercase code, and "do" is a Java keyword that
            // can't be an Android resource name, so that code's flag is looked up as "dom".
            if (code.equals("do")) {
                code = "dom";
            }

            ImageView flag = view.findViewById(R.id.flag);
            // getIdentifier returns 0 when no drawable has that name, and the flag is then left
            // without an image.
            flag.setImageResource(context.getResources().getIdentifier(code, "drawable", context.getPackageName()));

            TextView name = view.findViewById(R.id.country_name);
            name.setText(countryNames.get(position));

            ImageView select = view.findViewById(R.id.select);
            LinearLayout linCountry = view.findViewById(R.id.lin_country);

            // The listener captures this call's position, so each time a recycled row is bound
            // again it points at its new server.
            linCountry.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Get the server at the given position from the servers list
                    ServerRecord s = servers.get(position);

                    // Get the country code of the server
                    String country = s.countryShort;

                    // Create an intent to go to the ServersListActivity activity, passing the country code as an extra
                    Intent servers = new Intent(getApplicationContext(), ServersListActivity.class);
                    servers.putExtra("country", country);
                     
                     startActivity(servers);

                    // Marks the row as selected, then the handler restores the unselected icon
                    // 1000 ms later, whether or not this activity is still in front.
                    select.setImageResource(R.drawable.v_select);
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            select.setImageResource(R.drawable.v_unselect);
                        }
                    }, 1000); // Delay of 1 second
                }
            });
            return view;
        }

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
