/*
 * BaseAdapter for ServerRecord rows in a list view. getView inflates item_server_record on each
 * call and fills in the flag, quality icon, host, IP, city and a country name in parentheses. The
 * flag and country rules match FavoriteAdapter: the code do uses the dom drawable, and a non-null
 * countryNames entry wins over countryLong. getItemId returns the position itself, so an id
 * follows the position, not the record, when the list changes.
 */
package app.server.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import app.vpn.client.shared.core.ServerLookups;
import app.vpn.client.shared.core.model.ServerRecord;

import com.zentetro.internetsecure.vpnmaster.turbovpn.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ServerRecordAdapter extends BaseAdapter {
    /**
     * The caller's list is kept by reference. getCount and getView read it directly, so changes
     * appear after notifyDataSetChanged.
     */
    public List<ServerRecord> items;
    public Context context;
    public Map<String, String> countryNames;
    public LayoutInflater inflater;

    @Override
    public Object getItem(int i) {
        return (ServerRecord) this.items.get(i);
    }

    @Override
    public long getItemId(int i) {
        return (long) i;
    }

    @Override
    public int getCount() {
        return this.items.size();
    }

    public ServerRecordAdapter(Context context, List<ServerRecord> list) {
        this.items = new ArrayList<>();
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        this.items = list;
        this.countryNames = ServerLookups.countryNames();
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // A new row is inflated on every call and the passed-in view is not reused; with
        // attachToRoot false, adding the row to the list is left to the ListView.
        View inflate = this.inflater.inflate(R.layout.item_server_record, viewGroup, false);
        ServerRecord serverRecord = this.items.get(i);
        String lowerCase = serverRecord.countryShort.toLowerCase();
        if (lowerCase.equals("do")) {
            lowerCase = "dom";
        }
        ((ImageView) inflate.findViewById(R.id.imageFlag)).setImageResource(this.context.getResources().getIdentifier(lowerCase, "drawable", this.context.getPackageName()));
        ((ImageView) inflate.findViewById(R.id.imageConnect)).setImageResource(this.context.getResources().getIdentifier(ServerLookups.qualityIconName(serverRecord.quality), "drawable", this.context.getPackageName()));
        ((TextView) inflate.findViewById(R.id.textHostName)).setText(serverRecord.hostName);
        ((TextView) inflate.findViewById(R.id.textIP)).setText(serverRecord.ip);
        ((TextView) inflate.findViewById(R.id.textCity)).setText(serverRecord.city);
        TextView textView = (TextView) inflate.findViewById(R.id.textCountry);
        StringBuilder sb = new StringBuilder();
        // The country text is wrapped in parentheses; for example, a record with no countryNames
        // entry and countryLong Japan shows "(Japan)".
        sb.append("(");
        sb.append(this.countryNames.get(serverRecord.countryShort) != null ? this.countryNames.get(serverRecord.countryShort) : serverRecord.countryLong);
        sb.append(")");
        textView.setText(sb.toString());
        return inflate;
    }
}
