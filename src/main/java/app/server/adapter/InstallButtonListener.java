package app.server.adapter;

import android.view.View;

import app.network.api.AppListResponse.AppItem;

/**
 * Opens the store page for this item's package when the install button is tapped.
 */
public class InstallButtonListener implements View.OnClickListener {
    public final MainListAdapter adapter;
    public final AppItem item;

    @Override
    public void onClick(View view) {
        this.adapter.openStore(this.adapter.context, this.item.packageName);
    }

    public InstallButtonListener(MainListAdapter mainListAdapter, AppItem appItem) {
        this.adapter = mainListAdapter;
        this.item = appItem;
    }
}
