/*
 * RecyclerView adapter for a list of AppItem entries. Each row shows the app name and an icon that
 * Glide loads from iconUrl. Both the install button and the icon open the store page for the
 * item's packageName through openStore. The listeners created on each bind hold the AppItem and
 * call back into this adapter, passing its context field.
 */
package app.server.adapter;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.network.api.AppListResponse.AppItem;

import com.bumptech.glide.Glide;
import com.zentetro.internetsecure.vpnmaster.turbovpn.R;

import java.util.List;

public class MainListAdapter extends RecyclerView.Adapter {
    public Context context;
    public List<AppItem> items;

    public class MainViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public Button installButton;
        public TextView titleView;

        public MainViewHolder(View view) {
            super(view);
            this.imageView = (ImageView) view.findViewById(R.id.rv_imageView);
            this.installButton = (Button) view.findViewById(R.id.btn_ins);
            this.titleView = (TextView) view.findViewById(R.id.rv_textView);
            RelativeLayout layout = (RelativeLayout) view.findViewById(R.id.relativeLayout);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder zVar, int i) {
        MainViewHolder mainViewHolder = (MainViewHolder) zVar;
        AppItem appItem = this.items.get(i);
        // If the layout gives this TextView marquee ellipsizing, the selected state is what lets a
        // long name scroll.
        mainViewHolder.titleView.setSelected(true);
        mainViewHolder.titleView.setText(appItem.name);
        // Glide ties the request to context and shows ic_launcher_background while the icon is
        // loading.
        Glide.with(this.context)
                .load(appItem.iconUrl)
                .placeholder(R.drawable.ic_launcher_background)
                .into(mainViewHolder.imageView);
        // Listeners are recreated on every bind, so a recycled row always points at its current
        // AppItem.
        mainViewHolder.installButton.setOnClickListener(new InstallButtonListener(this, appItem));
        mainViewHolder.imageView.setOnClickListener(new ItemImageListener(this, appItem));
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new MainViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.main_rv_list_item, viewGroup, false));
    }

    public MainListAdapter(Context context, List<AppItem> list) {
        this.context = context;
        this.items = list;
        Log.e("oooo........", "11111 :::: " + this.items.size());
        Log.e("oooo........", "22222 :::: " + this.items.size());
    }

    /**
     * Tries the market: scheme first, which an installed store app can handle directly. The web
     * store page is started only when no activity handles that intent. An
     * ActivityNotFoundException from the second startActivity is not caught here and reaches the
     * caller.
     */
    public void openStore(Context context, String packageName) {
        try {
            context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            // no store app installed, fall back to the web page
            e.printStackTrace();
            context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }
}
