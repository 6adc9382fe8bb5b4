/*
 * Shows the server passed in the Intent extras and keeps the busy flag in step with the
 * connection. connect starts the service with the server's config, plus a BackgroundTask that
 * polls busy. updateState sets busy on CONNECTED from this screen's own service, saving the server
 * in two preference files, and clears it on NOPROCESS. The connect button calls connect or opens
 * the disconnect dialog depending on busy. The listeners added in onCreate are removed in
 * onDestroy.
 */
package com.zentetro.internetsecure.vpnmaster.turbovpn.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.format.Formatter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.AppConfig;
import app.ads.listener.ServerAdStateListener;
import app.ads.listener.ServerConnectClickListener;
import app.ads.listener.ServerDisconnectClickListener;
import app.ads.listener.ServerDisconnectDialogAdLoader;
import app.ads.listener.ServerDismissClickListener;
import app.ads.listener.ServerNativeAdLoader;
import app.ads.listener.ServerRefreshClickListener;
import app.ads.listener.ServerShowAdFailedListener;
import app.vpn.client.shared.core.AdsManager;
import app.vpn.client.shared.core.ServerLookups;
import app.vpn.client.shared.core.model.ServerRecord;
import app.vpn.client.shared.core.ui.BaseActivity;
import b.f.b.a.a.w.j;

import c.a.a.c.k;
import c.a.a.c.l;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.zentetro.internetsecure.vpnmaster.turbovpn.App;
import com.zentetro.internetsecure.vpnmaster.turbovpn.R;

import de.blinkt.openvpn.core.OpenVPNService;

/**
 * The connection screen of one server: connects through the VPN service, offers another server
 * when the connection does not come up, and disconnects through a dialog.
 */
public class Server_show_Activity extends BaseActivity implements l.StateListener, l.ByteCountListener {
    /** The VPN service in use, and the traffic of its session as readable text. */
    public static OpenVPNService vpnService;
    /**
     * Static, so the last traffic figures outlive this screen; updateByteCount rewrites them on
     * each callback.
     */
    public static String download, upload;

    /**
     * currentServer comes from the extra keyed by ServerRecord's canonical name, as
     * BaseActivity.connectToServer puts it.
     */
    public ServerRecord currentServer, nextServer;
    /** True while this screen's server is connected. */
    public volatile boolean busy;
    /**
     * The service started by this screen; updateState compares it with the static vpnService.
     */
    public OpenVPNService service;
    public BackgroundTask backgroundTask;
    public Intent disconnectIntent;

    public TextView statusText, adPlaceholder;
    public Button connectButton;
    public ImageView favButton;
    public ProgressBar adLoadingView;
    public FrameLayout nativeAdContainer;

    public Dialog popupDialog;
    public FrameLayout dialogMainLayout, disconnectAdFrame;
    public j dialogNativeAdView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_server_show);
        Main_Activity.analytics.logEvent("oncreate_server_show_activity", App.extras);
        currentServer = (ServerRecord) getIntent().getSerializableExtra(ServerRecord.class.getCanonicalName());

        // The flag drawable is the lower-cased country code, for example "FR" becomes "fr".
        String flag = currentServer.countryShort.toLowerCase();
        // A resource can't be named "do", a Java keyword, so that code uses the drawable "dom".
        if (flag.equals("do")) {
            flag = "dom";
        }
        ((ImageView) findViewById(R.id.imageFlag)).setImageResource(getResources().getIdentifier(flag, "drawable", getPackageName()));
        ((ImageView) findViewById(R.id.imageConnect)).setImageResource(getResources().getIdentifier(ServerLookups.qualityIconName(currentServer.quality), "drawable", getPackageName()));
        // The name comes from the device-language map; a code outside the ISO list falls back to
        // the record's countryLong.
        String country = countryNameMap.get(currentServer.countryShort);
        ((TextView) findViewById(R.id.textCountry)).setText(country != null ? country : currentServer.countryLong);
        ((TextView) findViewById(R.id.textCity)).setText(currentServer.city);
        ((TextView) findViewById(R.id.textIP)).setText(currentServer.ip);
        ((TextView) findViewById(R.id.textHostName)).setText(currentServer.hostName);
        findViewById(R.id.img_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        adPlaceholder = findViewById(R.id.text_view_facebook_native_banner);
        adLoadingView = findViewById(R.id.ad_loading);
        nativeAdContainer = findViewById(R.id.frame_layout_google);
        // No ad is requested without a connected network.
        if (AdsManager.canShowAds(this)) {
            AdsManager.loadNativeAd(this, AppConfig.googleNativeId, new ServerNativeAdLoader(this), new ServerAdStateListener(this));
        }

        favButton = findViewById(R.id.img_fav);
        // The icon starts from the favourites table, matched by ip.
        favButton.setImageResource(dbHelper.isFavorite(currentServer) ? R.drawable.v_select : R.drawable.v_unselect);
        favButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The table is asked on every click instead of a stored flag, so the icon always
                // follows the stored state.
                if (dbHelper.isFavorite(currentServer)) {
                    dbHelper.removeFavorite(currentServer);
                    favButton.setImageResource(R.drawable.v_unselect);
                } else {
                    dbHelper.addFavorite(currentServer);
                    favButton.setImageResource(R.drawable.v_select);
                }
            }
        });

        statusText = findViewById(R.id.txt_status);
        connectButton = findViewById(R.id.btn_connect);
        connectButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (busy) {
                    showDisconnectDialog();
                } else {
                    connect();
                }
            }
        });
        l.addStateListener(this);
        l.addByteCountListener(this);
        // The screen starts busy when the open server has the connected server's ip and l.d() is
        // true; reopening that server then shows "Connected".
        busy = connectedServer != null && connectedServer.ip.equals(currentServer.ip) && l.d();
        showState();
        // autoConnect is ignored while busy, so opening the connected server doesn't start it
        // again.
        if (!busy && getIntent().getBooleanExtra("autoConnect", false)) {
            connect();
        }
    }

    @Override
    public void onDestroy() {
        l.removeStateListener(this);
        l.removeByteCountListener(this);
        super.onDestroy();
    }

    /** Starts the server's config and waits, for a bounded time, for the connection. */
    public void connect() {
        service = OpenVPNService.start(this, currentServer.configData);
        // The static copy holds the last service started; a CONNECTED state counts here only while
        // this screen's service is that one.
        vpnService = service;
        statusText.setText("Connecting…");
        // The constructor ignores its argument; the task only polls busy.
        backgroundTask = new BackgroundTask(null);
        backgroundTask.execute(new Void[0]);
    }

    /** Stops the VPN as the main screen's disconnect does. */
    public void disconnect() {
        // Closes the disconnect dialog if one was opened.
        if (popupDialog != null) {
            popupDialog.dismiss();
        }
        k.c(this);
        // Skipped when no service was started or its p field is null.
        if (vpnService != null && vpnService.p != null) {
            vpnService.p.b(false);
        }
        // busy is cleared at once instead of waiting for NOPROCESS, so the button reads "Connect"
        // right away.
        busy = false;
        showState();
    }

    @Override
    public void updateState(String state) {
        // Example: once another screen connects, vpnService points to its service, and this screen
        // ignores CONNECTED.
        if (state.equals("CONNECTED") && service != null && service == vpnService) {
            busy = true;
            connectedServer = currentServer;
            // The city and ip go to "name_pref" under name1 and id1, and the country code to
            // "server" under country1.
            getSharedPreferences("name_pref", MODE_PRIVATE).edit().putString("name1", currentServer.city)
                    .putString("id1", currentServer.ip).apply();
            getSharedPreferences("server", MODE_PRIVATE).edit().putString("country1", currentServer.countryShort).apply();
        } else if (state.equals("NOPROCESS")) {
            // NOPROCESS clears busy whichever service reported it.
            busy = false;
        }
        // The labels are redrawn on every state, including states that change nothing.
        showState();
    }

    @Override
    public void updateByteCount(long in, long out) {
        // Android's formatter turns byte totals into short sizes with units.
        download = Formatter.formatFileSize(this, in);
        upload = Formatter.formatFileSize(this, out);
    }

    public void showState() {
        statusText.setText(busy ? "Connected" : "Not connected");
        connectButton.setText(busy ? "Disconnect" : "Connect");
    }

    /** The disconnect dialog, with its native ad. */
    public void showDisconnectDialog() {
        // Uses the app theme with a transparent window background, so only the dialog layout
        // shows.
        popupDialog = new Dialog(this, R.style.AppTheme);
        popupDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupDialog.setContentView(R.layout.dialog_disconnect);
        popupDialog.show();
        dialogMainLayout = popupDialog.findViewById(R.id.fram_main);
        disconnectAdFrame = popupDialog.findViewById(R.id.lytTempBig);
        Space space = popupDialog.findViewById(R.id.space);
        ViewGroup.LayoutParams params = space.getLayoutParams();
        // The spacer is a fifth of SplashActivity.screenHeight: 1920 gives 384 px, and a zero
        // height gives none.
        params.height = SplashActivity.screenHeight / 5;
        space.setLayoutParams(params);
        if (AdsManager.canShowAds(this)) {
            FrameLayout adContainer = popupDialog.findViewById(R.id.fl_adplaceholder);
            AdsManager.loadNativeAd(this, AppConfig.googleNativeExitId, new ServerDisconnectDialogAdLoader(this, adContainer),
                    new ServerShowAdFailedListener(this, adContainer));
        } else {
            // Without a network, the dialog's ad frame is gone rather than left empty.
            disconnectAdFrame.setVisibility(View.GONE);
        }
        popupDialog.findViewById(R.id.btn_no).setOnClickListener(new ServerDismissClickListener(this));
        popupDialog.findViewById(R.id.btn_dis).setOnClickListener(new ServerDisconnectClickListener(this));
    }

    public static void populateNativeAdView(j nativeAd, UnifiedNativeAdView adView) {
        // The disconnect dialog's ad is filled the same way as the servers list's.
        ServersListActivity.populateUnifiedAdView(nativeAd, adView);
    }

    /** Waits up to ten seconds for the connection; then, still unconnected, offers another server. */
    public class BackgroundTask extends AsyncTask<Void, Void, Void> {

        public BackgroundTask(Void unused) {
        }

        @Override
        protected Void doInBackground(Void... params) {
            // At most 20 sleeps of 500 ms, so 10 s; busy is checked before each sleep and ends the
            // wait early. busy is volatile, so this thread sees the main thread's write.
            for (int i = 0; i < 20 && !busy; i++) {
                SystemClock.sleep(500);
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            // Runs on the main thread; no dialog if the server connected meanwhile or the screen
            // is closing.
            if (!busy && !isFinishing()) {
                // The positive button offers another server of this country; the negative one
                // connects again.
                new AlertDialog.Builder(Server_show_Activity.this)
                        .setTitle("Server not responding")
                        .setMessage("Connect to another server of this country, or wait again?")
                        .setPositiveButton("Another server", new ServerRefreshClickListener(Server_show_Activity.this))
                        .setNegativeButton("Wait", new ServerConnectClickListener(Server_show_Activity.this))
                        .show();
            }
        }
    }
}
