/*
 * Compact RecyclerView adapter for favorite servers: each row shows a flag, IP and country name
 * for one ServerRecord, and tapping a row opens Server_show_Activity with that record as an extra.
 * It uses the same flag and country-name rules as FavoriteAdapter, but it has no delete control
 * and does not touch FavoriteActivity's views. The ServerDatabaseHelper constructor argument is
 * accepted but not stored.
 */
package app.server.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.vpn.client.shared.core.db.ServerDatabaseHelper;
import app.vpn.client.shared.core.ServerLookups;
import app.vpn.client.shared.core.model.ServerRecord;

import com.zentetro.internetsecure.vpnmaster.turbovpn.R;
import com.zentetro.internetsecure.vpnmaster.turbovpn.activity.Main_Activity;
import com.zentetro.internetsecure.vpnmaster.turbovpn.activity.Server_show_Activity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MainFavoriteAdapter extends RecyclerView.Adapter {
    /**
     * The caller's list is used by reference, so the caller's changes appear once the adapter is
     * notified.
     */
    public List<ServerRecord> items;
    public Context context;
    public Map<String, String> countryNames;

    public class MainFavoriteViewHolder extends RecyclerView.ViewHolder {
        public ImageView flagView;
        public TextView ipView;
        public TextView countryView;

        public MainFavoriteViewHolder(View view) {
            super(view);
            this.flagView = (ImageView) view.findViewById(R.id.bookmarkFlag);
            this.ipView = (TextView) view.findViewById(R.id.bookmarkIP);
            this.countryView = (TextView) view.findViewById(R.id.bookmarkCountry);
            // The position is read with getAdapterPosition when the row is tapped, so the record
            // sent matches the row currently shown there.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Log.d(">>>>---", " --Server_face_intent_favorite_act_1 -- ");
                    Bundle bundle = new Bundle();
                    Main_Activity.analytics.logEvent("Server_face_intent_favorite_act_1", bundle);
                    Intent intent = new Intent(MainFavoriteAdapter.this.context, Server_show_Activity.class);
                    // The extra key is ServerRecord's canonical class name, the same key
                    // FavoriteAdapter uses, so Server_show_Activity gets the record the same way
                    // from both lists.
                    intent.putExtra(ServerRecord.class.getCanonicalName(), MainFavoriteAdapter.this.items.get(MainFavoriteViewHolder.this.getAdapterPosition()));
                    MainFavoriteAdapter.this.context.startActivity(intent);
                }
            });
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder zVar, int i) {
        MainFavoriteViewHolder mainFavoriteViewHolder = (MainFavoriteViewHolder) zVar;
        ServerRecord serverRecord = this.items.get(i);
        String lowerCase = serverRecord.countryShort.toLowerCase();
        // Drawables cannot be named with the Java keyword do, so that country code maps to the dom
        // flag.
        if (lowerCase.equals("do")) {
            lowerCase = "dom";
        }
        // getIdentifier returns 0 when no drawable has the computed name.
        mainFavoriteViewHolder.flagView.setImageResource(this.context.getResources().getIdentifier(lowerCase, "drawable", this.context.getPackageName()));
        mainFavoriteViewHolder.ipView.setText(serverRecord.ip);
        // Prefers the countryNames entry for countryShort and falls back to countryLong when that
        // entry is missing or null; unlike FavoriteAdapter, no comma is added.
        mainFavoriteViewHolder.countryView.setText(this.countryNames.get(serverRecord.countryShort) != null ? (String) this.countryNames.get(serverRecord.countryShort) : serverRecord.countryLong);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new MainFavoriteViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_main_favorite, viewGroup, false));
    }

    public MainFavoriteAdapter(List<ServerRecord> list, Context context, ServerDatabaseHelper serverDatabaseHelper) {
        this.items = new ArrayList<>();
        this.items = list;
        this.context = context;
        this.countryNames = ServerLookups.countryNames();
    }
}
