package app.server.adapter;

import android.view.View;

import app.network.api.ServerListResponse.ServerItem;

/**
 * Opens the same store page as the install button when the item's image is tapped.
 */
public class ItemImageListener implements View.OnClickListener {
    public final MainListAdapter adapter;
    public final ServerItem item;

    @Override
    public void onClick(View view) {
        MainListAdapter mainListAdapter = this.adapter;
        mainListAdapter.openStore(mainListAdapter.context, this.item.packageName);
    }

    public ItemImageListener(MainListAdapter mainListAdapter, ServerItem serverItem) {
        this.adapter = mainListAdapter;
        this.item = serverItem;
    }
}
