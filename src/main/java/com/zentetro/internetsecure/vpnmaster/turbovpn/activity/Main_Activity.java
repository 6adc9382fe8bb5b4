/*
 * Runs the main VPN screen. onCreate sets up a Google banner, a more-apps strip fed from
 * SplashActivity.pendingItems and a favourites strip from dbHelper, then wires the auto-connect,
 * country, favourites and privacy buttons. Tapping auto-connect opens a disconnect dialog when a
 * shown label matches the server name or id saved in name_pref; otherwise it connects to
 * findSavedServer's result. onResume reloads those saved values and shows them only while
 * connectedServer is set and l.d() is true, so it depends on the prefs and views that onCreate
 * assigns first. Back presses open an exit dialog that, like the disconnect dialog, builds a
 * native ad loader when AdsManager.canShowAds allows.
 */
package com.zentetro.internetsecure.vpnmaster.turbovpn.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.AppConfig;
import app.vpn.client.shared.core.AdsManager;
import app.server.adapter.MainFavoriteAdapter;
import app.server.adapter.MainListAdapter;
import app.vpn.client.shared.core.model.ServerRecord;
import app.vpn.client.core.main.prefs.PrefsHelper;
import app.vpn.client.shared.core.ui.BaseActivity;
import app.ads.listener.DismissDialogClickListener2;
import app.ads.listener.DisconnectClickListener;
import app.ads.listener.ExitClickListener;
import app.ads.listener.MainAdFailedListener;
import app.ads.listener.MainAdFailedListener2;
import app.ads.listener.MainAdListener;
import app.ads.listener.MainDialogDismissListener;
import app.ads.listener.MainNativeAdListener;
import app.ads.listener.MainNativeAdListener2;
import app.ads.listener.RateAppClickListener2;
import b.f.b.a.a.d_2;
import b.f.b.a.a.e_2;
import b.f.b.a.a.f_2;
import b.f.b.a.a.h_2;
import b.f.b.a.a.w.j;
import b.f.b.a.c.n.m;
import b.f.b.a.f.a.ak2;
import b.f.b.a.f.a.c5;
import b.f.b.a.f.a.lk2;
import b.f.b.a.f.a.qj2;
import b.f.b.a.f.a.xa;
import b.f.b.a.f.a.xi2;
import b.f.b.a.f.a.xj2;

import c.a.a.c.k;
import c.a.a.c.l;

import com.zentetro.internetsecure.vpnmaster.turbovpn.App;
import com.zentetro.internetsecure.vpnmaster.turbovpn.AppOpenManager;
import com.zentetro.internetsecure.vpnmaster.turbovpn.R;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.skyfishjy.library.RippleBackground;

import java.util.List;

/**
 * Uses dbHelper, connectedServer, findSavedServer and connectToServer, which are inherited from
 * the base classes. onCreate fills the public view, dialog and preference fields, and the click
 * handlers and onResume read them later.
 */
public class Main_Activity extends BaseActivity {

    /**
     * Server name from name_pref key name1, reloaded on each resume. It is null until the first
     * onResume, and the auto-connect handler compares it against the auto-country label.
     */
    public String savedName;

    public TextView autoConnectLabel;
    public ImageView autoConnectButton;
    public Dialog disconnectDialog;

    public TextView moreText, selectCountryName, autoCountryName;
    public FrameLayout disconnectMainFrame, disconnectAdFrame;

    public Space disconnectSpace;
    public RecyclerView recyclerView, bookmarkList;

    public LinearLayout fbBannerLayout,googleBannerLayout;
    public LinearLayout moreAppsLayout;
    public SharedPreferences serverPrefs;
    public SharedPreferences namePrefs;
    /**
     * Assigned twice in onCreate, and the second assignment is namePrefs.edit(), so every clear
     * and commit through it acts on name_pref.
     */
    public SharedPreferences.Editor prefsEditor;
    public RelativeLayout selectCountryLayout;

    /**
     * Value of key country1 in the server prefs, or null when that key has never been written.
     */
    public String selectedCountryCode;

    public Dialog exitDialog;

    public h_2 adView;
    public TextView countryText;
    /**
     * Server id from name_pref key id1, compared against the select-country label in the
     * auto-connect handler.
     */
    public String savedId;

    public ImageView backButton, privacyButton, favButton;

    public FrameLayout fbBannerFrame, exitAdFrame, exitMainFrame;
    public Space exitSpace;

    public j exitAdView;
    public j disconnectAdView;

    public Intent intent;
    public TextView facebookBannerText;

    /**
     * Static and not assigned in this class. It must be set before onCreate runs, because onCreate
     * calls logEvent on it without a null check.
     */
    public static FirebaseAnalytics analytics;

    /**
     * Does not call super.onBackPressed, so back never closes the screen directly. Each press
     * builds and shows a new exit dialog, and its no, yes and rate buttons get
     * MainDialogDismissListener, ExitClickListener and RateAppClickListener2.
     */
    @Override
    public void onBackPressed() {
        // A fresh Dialog is made on every press, so exitDialog and the exit frame fields always
        // refer to the most recently shown one.
        exitDialog = new Dialog(this, R.style.AppTheme);
        exitDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        exitDialog.setContentView(R.layout.dialog_exit);
        exitDialog.show();

        Button exitYesButton, exitNoButton;
        LinearLayout rateUsButton;
        exitAdFrame = exitDialog.findViewById(R.id.lytTempBig);
        exitMainFrame = exitDialog.findViewById(R.id.fram_main);
        exitSpace = exitDialog.findViewById(R.id.space);

        CardView exitCard = (CardView) exitDialog.findViewById(R.id.card_google);

        ViewGroup.LayoutParams paramsExit = exitSpace.getLayoutParams();
        // The spacer is a fifth of the height SplashActivity recorded, and integer division drops
        // the remainder; for example, 1920 gives 384 and 1000 gives 200.
        paramsExit.height = (SplashActivity.screenHeight / 5);
        paramsExit.width = ViewGroup.LayoutParams.MATCH_PARENT;
        exitSpace.setLayoutParams(paramsExit);
        // When ads are disallowed the frame is set to GONE rather than INVISIBLE, so it takes no
        // room in the dialog.
        if (AdsManager.canShowAds(this)){
            exitAdFrame.setVisibility(View.VISIBLE);
            String adUnitId = AppConfig.googleNativeExitId;
            // build the native ad loader for the exit dialog
            m.i(this, "context cannot be null");
            // Builds the loader in steps: the builder comes from the factory and adapter creator,
            // Q0 gets the native listener wrapped in c5, p1 gets the failure listener wrapped in
            // xi2, and K2 builds it. Each step catches RemoteException and logs it, so a failure
            // never aborts the dialog.
            qj2 adClientFactory = ak2.j.b_4;
            xa adapterCreator = b.b.a.a.a_2.t(adClientFactory);
            lk2 adLoaderBuilder = (lk2) new xj2(adClientFactory, this, adUnitId, adapterCreator).b(this, false);
            FrameLayout exitAdContainer = exitDialog.findViewById(R.id.fl_adplaceholder);
            // Both listeners receive the same placeholder, the ad slot inside this dialog.
            MainNativeAdListener2 listener = new MainNativeAdListener2(this,exitAdContainer);
            try {
                adLoaderBuilder.Q0(new c5(listener));
            } catch (RemoteException e) {
                b.f.b.a.a.y.a_2.L1("Failed to add google native ad listener", e);
            }
            MainAdFailedListener2 failedListener = new MainAdFailedListener2(this,exitAdContainer);
            try {
                adLoaderBuilder.p1(new xi2(failedListener));
            } catch (RemoteException e) {
                b.f.b.a.a.y.a_2.L1("Failed to set AdListener.", e);
            }
            d_2 ibuilder;
            try {
                // If K2 throws, ibuilder is null and that null is still passed to the call below.
                ibuilder = new d_2(this, adLoaderBuilder.K2());
            } catch (RemoteException e) {
                b.f.b.a.a.y.a_2.I1("Failed to build AdLoader.", e);
                ibuilder = null;
            }
            b.b.a.a.a_2.p(ibuilder);
        }else {
            exitAdFrame.setVisibility(View.GONE);
        }

        // The buttons are looked up after show, once the content view is attached.
        exitNoButton = (Button) exitDialog.findViewById(R.id.btn_no);
        rateUsButton = (LinearLayout) exitDialog.findViewById(R.id.lin_rate_us);
        exitYesButton = (Button) exitDialog.findViewById(R.id.btn_yes);
        exitNoButton.setOnClickListener(new MainDialogDismissListener(this));
        exitYesButton.setOnClickListener(new ExitClickListener(this));
        rateUsButton.setOnClickListener(new RateAppClickListener2(this));

    }

    /**
     * The order of steps matters: later click handlers and onResume read the views, prefs and
     * dialogs assigned here.
     */
    @SuppressLint("WrongConstant")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_new);
        // Logs stack frames 2 to 4, the calls that lead into onCreate. Indexing up to 4 assumes
        // the stack is at least five frames deep.
        StackTraceElement[] ste = Thread.currentThread().getStackTrace();
        for (int i = 2; i < 5; i++) {
            Log.d(">>>>>>>.", i + " : " + ste[i].toString());
        }
        Log.d(">>>>---"," --main_activity_oncreate -- ");
        Bundle bundle = new Bundle();
        // Logs the event with an empty bundle, so no parameters are attached.
        analytics.logEvent("oncreate_main_activity", bundle);
        AdsManager.showInterstitial(Main_Activity.this,false);
        // Creates an AppOpenManager on the application instance only while
        // AppOpenManager.appOpenAd is null. The new object is not kept in this class.
        if (AppOpenManager.appOpenAd == null) {
            new AppOpenManager(App.instance);
        }
        disconnectDialog = new Dialog(this, R.style.AppTheme);
        disconnectDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        disconnectDialog.setContentView(R.layout.dialog_exit);


        facebookBannerText = findViewById(R.id.text_view_facebook_native_banner);
        fbBannerLayout = findViewById(R.id.samll_banner_fb);
        googleBannerLayout = findViewById(R.id.samll_banner_google);
        fbBannerFrame = findViewById(R.id.fb_samll_fram);
        adView = new h_2(this);
        // The Facebook banner views are hidden and only the Google layout is shown. adView gets
        // size f_2.l and the banner unit id, is added to that layout, and is loaded with a default
        // request.
        fbBannerLayout.setVisibility(View.GONE);
        fbBannerFrame.setVisibility(View.GONE);
        googleBannerLayout.setVisibility(View.VISIBLE);
        adView.setAdSize(f_2.l);
        adView.setAdUnitId(AppConfig.googleBannerId);
        googleBannerLayout.addView(adView);
        e_2 adRequest = new e_2.a_2().a();
        adView.a(adRequest);
        adView.setAdListener(new MainAdListener(this));

        backButton = findViewById(R.id.img_back);
        favButton = findViewById(R.id.img_fav);
        privacyButton = findViewById(R.id.privacy);
        moreAppsLayout = (LinearLayout) findViewById(R.id.lin_more_app);
        // Routes the on-screen back button to the same exit dialog as the hardware back key.
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        moreText = (TextView) findViewById(R.id.txt_more);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        // There are three outcomes. If ads are disallowed, the strip is hidden. If pendingItems is
        // null or empty, the strip shows only moreText. Otherwise moreText is hidden and a
        // horizontal MainListAdapter lists the items.
        if (AdsManager.canShowAds(this)) {
            moreAppsLayout.setVisibility(View.VISIBLE);
            if (SplashActivity.pendingItems != null) {
                if (!SplashActivity.pendingItems.isEmpty()) {
                    moreAppsLayout.setVisibility(View.VISIBLE);
                    moreText.setVisibility(View.GONE);

                    recyclerView.setLayoutManager(new LinearLayoutManager(Main_Activity.this, LinearLayoutManager.HORIZONTAL, false));

                    recyclerView.setAdapter(new MainListAdapter(Main_Activity.this, SplashActivity.pendingItems));
                } else {
                    moreAppsLayout.setVisibility(View.VISIBLE);
                    moreText.setVisibility(View.VISIBLE);
                }
            } else {
                moreText.setVisibility(View.VISIBLE);
            }
        } else {
            moreAppsLayout.setVisibility(View.GONE);
        }

        //pref editors
        serverPrefs = getSharedPreferences("server", MODE_PRIVATE);
        // The screen reads two separate preference files: server for the country code, and
        // name_pref for the saved server name and id.
        namePrefs = getSharedPreferences("name_pref",MODE_PRIVATE);
        prefsEditor = serverPrefs.edit();
        prefsEditor = namePrefs.edit();
        countryText = findViewById(R.id.txt_country);
        selectedCountryCode = serverPrefs.getString("country1", null);

        autoCountryName = findViewById(R.id.txt_auto_country_name);
        autoConnectLabel = findViewById(R.id.txt_auto_connect_disconnect);
        selectCountryName = findViewById(R.id.txt_select_country_name);
        autoConnectButton = findViewById(R.id.li_auto_connect);
        selectCountryLayout = findViewById(R.id.li_select_country);
        LinearLayout fvrtviewAll = findViewById(R.id.li_fvrt_view_all);

        bookmarkList = findViewById(R.id.bookmarkRv);

        // Favourites are read from dbHelper once here, and the adapter receives both the list and
        // dbHelper itself.
        List<ServerRecord> favorites = dbHelper.getFavorites();
        MainFavoriteAdapter adapter = new MainFavoriteAdapter(favorites, this, dbHelper);
        bookmarkList.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false));
        bookmarkList.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        // start the ripple animation if it is not already running
        final RippleBackground rippleBackground = findViewById(R.id.content);
        // The library starts the ripple animation at most once for this view.
        rippleBackground.startRippleAnimation();
        k.c(this);

        // This dialog uses the disconnect layout and is the one the auto-connect handler shows. It
        // is built once, but its ad loader and button listeners are set up again on each matching
        // tap.
        disconnectDialog = new Dialog(this, R.style.AppTheme);
        disconnectDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        disconnectDialog.setContentView(R.layout.dialog_disconnect);

        // Checks connectivity first, then either offers to disconnect or connects to a saved
        // server.
        autoConnectButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // check if internet connection available or not
                ConnectivityManager cm = (ConnectivityManager) App.instance.getSystemService(Context.CONNECTIVITY_SERVICE);

                // getActiveNetworkInfo returns null when there is no network, so isConnected is
                // false in that case and also when the network is neither connected nor
                // connecting.
                NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
                boolean isConnected = (activeNetwork != null) && activeNetwork.isConnectedOrConnecting();
                if (!isConnected) {
                    //if not connected show error
                    AlertDialog.Builder builder = new AlertDialog.Builder(Main_Activity.this);
                    builder.setTitle(getString(R.string.network_error));
                    builder.setMessage(getString(R.string.network_error_message));
                    builder.setPositiveButton(getString(R.string.ok), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.cancel();
                        }
                    });
                    builder.create().show();
                } else {
                    // the shown server matches the saved one: offer to disconnect
                    if (TextUtils.equals(autoCountryName.getText(), savedName) || TextUtils.equals(selectCountryName.getText(), savedId)) {

                        // Reached when either label equals its saved value; for example, auto
                        // label Germany and savedName Germany. An empty label never matches a null
                        // savedName, because TextUtils.equals treats only two nulls, or two equal
                        // non-null texts, as equal.
                        Button disconnectNoButton, disconnectYesButton;
                        disconnectNoButton = (Button) disconnectDialog.findViewById(R.id.btn_no);
                        disconnectYesButton = (Button) disconnectDialog.findViewById(R.id.btn_dis);
                        disconnectDialog.show();
                        // set up the native ads
                        disconnectAdFrame = (FrameLayout) disconnectDialog.findViewById(R.id.lytTempBig);
                        disconnectMainFrame = (FrameLayout) disconnectDialog.findViewById(R.id.fram_main);
                        disconnectSpace = disconnectDialog.findViewById(R.id.space);

                        CardView disconnectCard = (CardView) disconnectDialog.findViewById(R.id.card_google);

                        ViewGroup.LayoutParams params = disconnectSpace.getLayoutParams();
                        // Same sizing as the exit dialog: a fifth of SplashActivity.screenHeight,
                        // with integer division.
                        params.height = (SplashActivity.screenHeight / 5);
                        params.width = ViewGroup.LayoutParams.MATCH_PARENT;

                        disconnectSpace.setLayoutParams(params);
                        if (AdsManager.canShowAds(Main_Activity.this)) {
                            disconnectAdFrame.setVisibility(View.VISIBLE);
                            // Uses the same loader sequence as onBackPressed, but with
                            // MainNativeAdListener and MainAdFailedListener, and places the ad in
                            // this dialog's placeholder.
                            String adUnitId = AppConfig.googleNativeExitId;
                            m.i(Main_Activity.this, "context cannot be null");
                            qj2 adClientFactory = ak2.j.b_4;
                            xa adapterCreator = b.b.a.a.a_2.t(adClientFactory);
                            lk2 adLoaderBuilder = (lk2) new xj2(adClientFactory, Main_Activity.this, adUnitId, adapterCreator).b(Main_Activity.this, false);
                            FrameLayout exitAdContainer = disconnectDialog.findViewById(R.id.fl_adplaceholder);
                            MainNativeAdListener listener = new MainNativeAdListener(Main_Activity.this,exitAdContainer);
                            try {
                                adLoaderBuilder.Q0(new c5(listener));
                            } catch (RemoteException e) {
                                b.f.b.a.a.y.a_2.L1("Failed to add google native ad listener", e);
                            }
                            MainAdFailedListener failedListener = new MainAdFailedListener(Main_Activity.this,exitAdContainer);
                            try {
                                adLoaderBuilder.p1(new xi2(failedListener));
                            } catch (RemoteException e) {
                                b.f.b.a.a.y.a_2.L1("Failed to set AdListener.", e);
                            }
                            // Stays null if K2 throws, and is passed on as null.
                            d_2 ibuilder = null;
                            try {
                                ibuilder = new d_2(Main_Activity.this, adLoaderBuilder.K2());
                            } catch (RemoteException e) {
                                b.f.b.a.a.y.a_2.I1("Failed to build AdLoader.", e);
                            }
                            b.b.a.a.a_2.p(ibuilder);
                        }else {
                            disconnectAdFrame.setVisibility(View.GONE);
                        }



                        // The no button gets DismissDialogClickListener2 and the yes button gets
                        // DisconnectClickListener, both bound to this activity.
                        disconnectNoButton.setOnClickListener(new DismissDialogClickListener2(Main_Activity.this));
                        disconnectYesButton.setOnClickListener(new DisconnectClickListener(Main_Activity.this));
                    }
                    else
                        {
                        // No label matched, so both labels are blanked before findSavedServer
                        // chooses a server.
                        autoCountryName.setText("");
                        selectCountryName.setText("");
                        prefsEditor.clear();
                        ServerRecord server = findSavedServer();
                        if (server != null) {
                            // Both flags are passed as true. On success the label reads CONNECTED
                            // and the button gets the v_not_connected_but image.
                            connectToServer(server, true, true);
                            autoConnectLabel.setText("CONNECTED");
                            autoConnectButton.setImageResource(R.drawable.v_not_connected_but);
                            autoCountryName.setText("");
                            selectCountryName.setText("");
                            prefsEditor.clear();
                            // Commit applies the clear queued on the editor and wipes name_pref
                            // synchronously. The failure branch below commits nothing.
                            prefsEditor.commit();
                        } else {
                            // Fills error_random_country with PrefsHelper's selectedCountry value,
                            // which is null when that key is unset.
                            String errorMessage = String.format(getResources().getString(R.string.error_random_country), PrefsHelper.getPrefs().getString("selectedCountry", null));
                            autoConnectButton.setImageResource(R.drawable.v_disconnect_but);
                            Toast toast = Toast.makeText(Main_Activity.this, errorMessage, Toast.LENGTH_LONG);
                            // Centres the long toast on screen instead of using the default
                            // position.
                            toast.setGravity(Gravity.CENTER, 0, 0);
                            toast.show();
                        }
                    }
                }
            }
        });
        selectCountryLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens Select_Country_Activity, and this screen stays on the back stack below it.
                Intent intent = new Intent(Main_Activity.this, Select_Country_Activity.class);
                startActivity(intent);
            }
        });
        favButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens FavoriteActivity in the same way, leaving this screen underneath.
                Intent intent = new Intent(Main_Activity.this, FavoriteActivity.class);
                startActivity(intent);
            }
        });
        privacyButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // startActivity throws if no installed app can view the URI. The catch prints the
                // stack trace, so the tap simply does nothing.
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://privacy-policy.example"));
                    startActivity(intent);

                } catch (Exception e) {
                    e.printStackTrace();

                }
            }

        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // This compares against the savedName from the previous resume, before savedName is
        // reloaded below. On the first resume savedName is still null.
        if (TextUtils.equals(countryText.getText(), savedName)) {
            countryText.setVisibility(View.GONE);
        }
        // Reloading on every resume means a name or id written to name_pref by another screen
        // shows up when the user returns here.
        savedName = namePrefs.getString("name1", null);
        savedId = namePrefs.getString("id1",null);
        // The labels show the saved server only when connectedServer is non-null and l.d() returns
        // true. Otherwise both are blanked, and a clear is queued that takes effect only on a
        // later commit of the same editor.
        if (connectedServer != null && l.d()) {
            selectCountryName.setText(savedId);
            autoCountryName.setText(savedName);
        } else {
            prefsEditor.clear();
            autoCountryName.setText("");
            selectCountryName.setText("");
        }
    }

    /**
     * As in onResume, this clear stays pending until a commit on the same editor.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        prefsEditor.clear();
    }
}
