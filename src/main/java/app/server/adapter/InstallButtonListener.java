package app.server.adapter;

import android.view.View;

import app.network.api.ServerListResponse.ServerItem;

/**
 * Opens the store page for this item's package when the install button is tapped.
 */
public class InstallButtonListener implements View.OnClickListener {
    public final MainListAdapter adapter;
    public final ServerItem item;

    @Override
    public void onClick(View view) {
        MainListAdapter mainListAdapter = this.adapter;
        mainListAdapter.openStore(mainListAdapter.context, this.item.packageName);
    }

    public InstallButtonListener(MainListAdapter mainListAdapter, ServerItem serverItem) {
        this.adapter = mainListAdapter;
        this.item = serverItem;
    }
}
