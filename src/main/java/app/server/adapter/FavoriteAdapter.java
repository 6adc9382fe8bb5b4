/*
 * RecyclerView adapter for saved favorite servers. Each row shows a flag, quality icon, host, IP,
 * city and country name for one ServerRecord. Tapping a row opens Server_show_Activity with that
 * record as an extra, and the delete control hands off to DeleteFavoriteClickListener. That
 * listener reads context and dbHelper and changes items in place. Both this adapter and that
 * listener switch the static FavoriteActivity views favEmptyText and bookmarksRecyclerView.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.vpn.client.shared.core.db.ServerDatabaseHelper;
import app.vpn.client.shared.core.ServerLookups;
import app.vpn.client.shared.core.model.ServerRecord;

import com.zentetro.internetsecure.vpnmaster.turbovpn.R;
import com.zentetro.internetsecure.vpnmaster.turbovpn.activity.FavoriteActivity;
import com.zentetro.internetsecure.vpnmaster.turbovpn.activity.Main_Activity;
import com.zentetro.internetsecure.vpnmaster.turbovpn.activity.Server_show_Activity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class FavoriteAdapter extends RecyclerView.Adapter {
    /**
     * Holds the list passed to the constructor by reference, so this adapter, the delete listener
     * and the caller all see the same list.
     */
    public List<ServerRecord> items;
    public Context context;
    public ServerDatabaseHelper dbHelper;
    /**
     * Maps countryShort codes to display names; it is loaded once in the constructor from
     * ServerLookups.countryNames().
     */
    public Map<String, String> countryNames;

    public class FavoriteViewHolder extends RecyclerView.ViewHolder {
        public ImageView flagView;
        public ImageView connectView;
        public TextView hostNameView;
        public TextView ipView;
        public TextView cityView;
        public TextView countryView;
        public LinearLayout deleteView;

        public FavoriteViewHolder(View view) {
            super(view);
            this.flagView = (ImageView) view.findViewById(R.id.bookmarkFlag);
            this.connectView = (ImageView) view.findViewById(R.id.bookmarkConnect);
            this.hostNameView = (TextView) view.findViewById(R.id.bookmarkHostName);
            this.ipView = (TextView) view.findViewById(R.id.bookmarkIP);
            this.cityView = (TextView) view.findViewById(R.id.bookmarkCity);
            this.countryView = (TextView) view.findViewById(R.id.bookmarkCountry);
            this.deleteView = (LinearLayout) view.findViewById(R.id.li_delete);
            // The click reads getAdapterPosition at tap time rather than a position captured at
            // bind time, so the record opened follows the row after insertions or removals.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(FavoriteAdapter.this.context, Server_show_Activity.class);
                    Log.d(">>>>---", " --Server_face_intent_favorite_act_2 -- ");
                    Bundle bundle = new Bundle();
                    Main_Activity.analytics.logEvent("Server_face_intent_favorite_act_2", bundle);
                    // The record is stored under ServerRecord's canonical class name as the extra
                    // key, so the receiving activity has to read it with that same key.
                    intent.putExtra(ServerRecord.class.getCanonicalName(), FavoriteAdapter.this.items.get(FavoriteViewHolder.this.getAdapterPosition()));
                    FavoriteAdapter.this.context.startActivity(intent);
                }
            });
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder zVar, int i) {
        FavoriteViewHolder favoriteViewHolder = (FavoriteViewHolder) zVar;
        ServerRecord serverRecord = this.items.get(i);
        // do is a Java keyword, so no drawable can have that name, and that code's flag is looked
        // up as dom; other codes use their lowercase form, for example US becomes us.
        String lowerCase = serverRecord.countryShort.toLowerCase();
        if (lowerCase.equals("do")) {
            lowerCase = "dom";
        }
        // This runs on every bind, so the empty text and list visibility are refreshed whenever a
        // row is drawn.
        if (this.items.size() == 0) {
            FavoriteActivity.favEmptyText.setVisibility(View.VISIBLE);
            FavoriteActivity.bookmarksRecyclerView.setVisibility(View.GONE);
        } else {
            FavoriteActivity.favEmptyText.setVisibility(View.GONE);
            FavoriteActivity.bookmarksRecyclerView.setVisibility(View.VISIBLE);
        }
        // getIdentifier resolves the drawable by name at run time and returns 0 when no resource
        // has that name.
        favoriteViewHolder.flagView.setImageResource(this.context.getResources().getIdentifier(lowerCase, "drawable", this.context.getPackageName()));
        // The record's quality is turned into a drawable name by ServerLookups.qualityIconName and
        // then resolved the same way as the flag.
        favoriteViewHolder.connectView.setImageResource(this.context.getResources().getIdentifier(ServerLookups.qualityIconName(serverRecord.quality), "drawable", this.context.getPackageName()));
        favoriteViewHolder.hostNameView.setText(serverRecord.hostName);
        favoriteViewHolder.ipView.setText(serverRecord.ip);
        favoriteViewHolder.cityView.setText(serverRecord.city);
        TextView textView = favoriteViewHolder.countryView;
        StringBuilder sb = new StringBuilder();
        // Uses the countryNames entry for countryShort when it is non-null, otherwise countryLong,
        // then appends a comma; a code with no entry and countryLong Japan shows "Japan,".
        sb.append(this.countryNames.get(serverRecord.countryShort) != null ? this.countryNames.get(serverRecord.countryShort) : serverRecord.countryLong);
        sb.append(",");
        textView.setText(sb.toString());
        // A new listener is made on each bind and carries i, the position at bind time, which the
        // delete step uses as its index.
        favoriteViewHolder.deleteView.setOnClickListener(new DeleteFavoriteClickListener(this, serverRecord, i));
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new FavoriteViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_favorite, viewGroup, false));
    }

    public FavoriteAdapter(List<ServerRecord> list, Context context, ServerDatabaseHelper serverDatabaseHelper) {
        this.items = new ArrayList<>();
        this.items = list;
        this.context = context;
        this.dbHelper = serverDatabaseHelper;
        this.countryNames = ServerLookups.countryNames();
    }
}
