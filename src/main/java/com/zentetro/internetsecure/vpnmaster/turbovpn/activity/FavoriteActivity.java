/*
 * Builds the favorites screen: it logs a creation event, asks AdsManager for an interstitial, and,
 * if AdsManager allows ads, builds a native ad loader with two listeners and sends one request. It
 * then fills a vertical list from the favorites that BaseActivity.dbHelper returns, and swaps in
 * the empty-state text when there are none. populateUnifiedAdView is a static helper that binds a
 * native ad's headline, body, call-to-action and icon to the matching views of an ad view. The
 * static list and empty-text fields are set in onCreate and cleared in onDestroy.
 */
package com.zentetro.internetsecure.vpnmaster.turbovpn.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.AppConfig;
import app.vpn.client.shared.core.AdsManager;
import app.vpn.client.shared.core.ui.BaseActivity;
import app.server.adapter.FavoriteAdapter;
import app.ads.listener.FavoriteAdListener;
import app.ads.listener.FavoriteNativeAdListener;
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

/**
 * Screen listing the stored favorites, with an optional native ad above them. The list view and
 * empty-state text are static for the adapter, and are let go when this activity is destroyed.
 */
public class FavoriteActivity extends BaseActivity {
    public static RecyclerView bookmarksRecyclerView;
    public static TextView favEmptyText;
    public ImageView backButton;

    public FrameLayout googleAdFrame;
    public NativeAdLayout facebookAdLayout;
    public TextView facebookBannerText;


    @Override
    public void onBackPressed() {
        // Going through the dispatcher lets any registered back callbacks run before the default
        // handling.
        getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_favorite);

        StackTraceElement[] stack = Thread.currentThread().getStackTrace();

        // Indices 2 to 4 log three frames and skip the first two, which on common VMs are
        // getStackTrace and onCreate itself.
        for (int i = 2; i < 5; i++) {
            Log.d(">>>>>>>.", i + " : " + stack[i].toString());
        }

        Log.d(">>>>---", " --bookmark_favorite_activity_oncreate -- ");

        Bundle params = new Bundle();
        // Main_Activity.analytics must already be set before this screen opens; the event is sent
        // with an empty parameter bundle.
        Main_Activity.analytics.logEvent("oncreate_bookmark_favorite_activity", params);


        // Called before any views are looked up, so the interstitial request does not wait for the
        // list to be built.
        AdsManager.showInterstitial(this, true);

        facebookAdLayout = findViewById(R.id.native_banner_ad_layout_facebook);
        facebookBannerText = findViewById(R.id.text_view_facebook_native_banner);


        googleAdFrame = findViewById(R.id.frame_layout_google);
        // Both branches leave the two ad containers hidden and the banner text visible to start.
        if (AdsManager.canShowAds(getApplicationContext())) {

            googleAdFrame.setVisibility(View.GONE);
            facebookAdLayout.setVisibility(View.GONE);
            facebookBannerText.setVisibility(View.VISIBLE);
            // Build the native ad loader and request an ad
            try {
                Context context = getApplicationContext();
                String adUnitId = AppConfig.googleNativeId;

                m.i(context, "context cannot be null");
                qj2 adClientFactory = ak2.j.b_4;

                xa adapterCreator = new xa();


                xj2 loaderBuilderTask = new xj2(adClientFactory, context, adUnitId, adapterCreator);

                // The builder is cast to lk2 because the listener registrations and the loader
                // build below are called on that type.
                lk2 adLoaderBuilder = (lk2) loaderBuilderTask.b(context, false);

                try {
                    // Each registration sits in its own try, so a RemoteException here is logged
                    // and setup still goes on to the next step.
                    adLoaderBuilder.Q0(new c5(new FavoriteNativeAdListener(FavoriteActivity.this)));
                } catch (RemoteException e) {
                    b.f.b.a.a.y.a_2.L1("Failed to add google native ad listener", e);
                }
                FavoriteAdListener bannerAdListener = new FavoriteAdListener(FavoriteActivity.this);
                try {
                    adLoaderBuilder.p1(new xi2(bannerAdListener));
                } catch (RemoteException e) {
                    b.f.b.a.a.y.a_2.L1("Failed to set AdListener.", e);
                }

                // adLoader stays null if building it throws RemoteException; then no request is
                // sent.
                d_2 adLoader = null;
                try {

                    // K2 is called on the builder only after both listeners have been added, so
                    // the loader carries them.
                    adLoader = new d_2(context, adLoaderBuilder.K2());
                } catch (RemoteException e) {
                    b.f.b.a.a.y.a_2.I1("Failed to build AdLoader.", e);
                }

                if (adLoader != null) {
                    // One request is sent with a default-built request object.
                    adLoader.a(new e_2.a_2().a());
                }

            } catch (Exception ex) {
                // Any other failure during ad setup is logged here, so the list below is still
                // filled.
                Log.e("FavoriteActivity", "Native ad setup failed", ex);

            }


        } else {
            googleAdFrame.setVisibility(View.GONE);
            facebookAdLayout.setVisibility(View.GONE);
            facebookBannerText.setVisibility(View.VISIBLE);
        }


        backButton = findViewById(R.id.img_back);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        favEmptyText = findViewById(R.id.txt_fav);

        // The adapter gets the favorites list and the helper it came from.
        FavoriteAdapter bookmarkAdapter = new FavoriteAdapter(BaseActivity.dbHelper.getFavorites(), this, BaseActivity.dbHelper);
        bookmarksRecyclerView = findViewById(R.id.bookmarkRv);
        // Orientation 1 is LinearLayoutManager.VERTICAL, and false keeps the normal order rather
        // than a reversed one.
        bookmarksRecyclerView.setLayoutManager(new LinearLayoutManager(this, 1, false));
        bookmarksRecyclerView.setAdapter(bookmarkAdapter);
        // The favorites are fetched a second time only to test for emptiness. Zero shows the text
        // and hides the list; otherwise the reverse.
        if (BaseActivity.dbHelper.getFavorites().size() == 0) {
            favEmptyText.setVisibility(View.VISIBLE);
            bookmarksRecyclerView.setVisibility(View.GONE);
        } else {
            favEmptyText.setVisibility(View.GONE);
            bookmarksRecyclerView.setVisibility(View.VISIBLE);
        }


    }


    /**
     * The ad view's layout must hold these four ids as a TextView, TextView, Button and ImageView,
     * or the casts below throw ClassCastException.
     */
    public static void populateUnifiedAdView(j nativeAd, UnifiedNativeAdView adView) {

        adView.setHeadlineView(adView.findViewById(R.id.appinstall_headline1));
        adView.setBodyView(adView.findViewById(R.id.appinstall_body));
        adView.setCallToActionView(adView.findViewById(R.id.appinstall_call_to_action));
        adView.setIconView(adView.findViewById(R.id.appinstall_app_icon));

        ((TextView) adView.getHeadlineView()).setText(nativeAd.d());

        ((TextView) adView.getBodyView()).setText(nativeAd.b());
        ((Button) adView.getCallToActionView()).setText(nativeAd.c());

        // Hide the icon view when the ad has no icon
        if (((s4) nativeAd).c == null) {
            // INVISIBLE keeps the icon's space in the layout, so the other views do not shift.
            adView.getIconView().setVisibility(View.INVISIBLE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(
                    ((s4) nativeAd).c.b_4);
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        // Called after every asset view is registered, so the ad view knows which views belong to
        // the ad.
        adView.setNativeAd(nativeAd);

    }

    @Override
    public void onResume() {
        super.onResume();


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulling the static references lets the views and this activity be garbage collected once
        // the screen is gone.
        bookmarksRecyclerView = null;
        favEmptyText = null;
    }

}
