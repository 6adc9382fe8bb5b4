package app.server.adapter;

import android.view.View;

import app.network.api.AppListResponse.AppItem;

/**
 * Opens the same store page as the install button when the item's image is tapped.
 */
public class ItemImageListener implements View.OnClickListener {
    public final MainListAdapter adapter;
    public final AppItem item;

    @Override
    public void onClick(View view) {
        this.adapter.openStore(this.adapter.context, this.item.packageName);
    }

    public ItemImageListener(MainListAdapter mainListAdapter, AppItem appItem) {
        this.adapter = mainListAdapter;
        this.item = appItem;
    }
}
