/*
 * Handles a tap on a favorite row's delete control by asking for confirmation in an AlertDialog.
 * On the positive button, it removes the entry through the adapter's dbHelper, removes the item at
 * the stored position from the adapter's list, refreshes the adapter, and switches the static
 * FavoriteActivity views between the empty text and the RecyclerView. The position is fixed when
 * FavoriteAdapter binds the row, so it must still match the list when the dialog is confirmed.
 */
package app.server.adapter;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import app.vpn.client.shared.core.model.ServerRecord;

import com.zentetro.internetsecure.vpnmaster.turbovpn.activity.FavoriteActivity;

public class DeleteFavoriteClickListener implements View.OnClickListener {
    public final FavoriteAdapter adapter;
    public final ServerRecord entry;
    /**
     * Index into adapter.items taken at bind time. List.remove(int) throws
     * IndexOutOfBoundsException when the index is outside the list's current size.
     */
    public final int position;

    @Override
    public void onClick(View view) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this.adapter.context);
        builder.setTitle("Delete entry");
        builder.setMessage("Are you sure you want to delete?");
        DialogInterface.OnClickListener deleteListener = new DialogInterface.OnClickListener() {
            @Override
            @SuppressLint({"WrongConstant"})
            public void onClick(DialogInterface dialogInterface, int i) {
                Toast.makeText(DeleteFavoriteClickListener.this.adapter.context, "Delete Successfully", Toast.LENGTH_SHORT).show();
                DeleteFavoriteClickListener.this.adapter.dbHelper.removeFavorite(DeleteFavoriteClickListener.this.entry);
                // The list entry is removed by index, not by value, so the item dropped is
                // whichever one sits at position at that moment.
                DeleteFavoriteClickListener.this.adapter.items.remove(DeleteFavoriteClickListener.this.position);
                // notifyDataSetChanged makes the RecyclerView rebind its rows, which gives each
                // row a new DeleteFavoriteClickListener carrying its updated position.
                DeleteFavoriteClickListener.this.adapter.notifyDataSetChanged();
                // Deleting the last favorite, size 1 to 0, shows favEmptyText and hides the list;
                // any other count keeps the list shown.
                if (DeleteFavoriteClickListener.this.adapter.items.size() == 0) {
                    FavoriteActivity.favEmptyText.setVisibility(View.VISIBLE);
                    FavoriteActivity.bookmarksRecyclerView.setVisibility(View.GONE);
                } else {
                    FavoriteActivity.favEmptyText.setVisibility(View.GONE);
                    FavoriteActivity.bookmarksRecyclerView.setVisibility(View.VISIBLE);
                }
            }
        };
        builder.setPositiveButton(android.R.string.yes, deleteListener);
        DialogInterface.OnClickListener cancelListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // Cancelling only dismisses the dialog; neither the list nor the database is
                // touched.
                dialogInterface.cancel();
            }
        };
        builder.setNegativeButton(android.R.string.no, cancelListener);
        builder.create().show();
    }

    public DeleteFavoriteClickListener(FavoriteAdapter favoriteAdapter, ServerRecord serverRecord, int i) {
        this.adapter = favoriteAdapter;
        this.entry = serverRecord;
        this.position = i;
    }
}
