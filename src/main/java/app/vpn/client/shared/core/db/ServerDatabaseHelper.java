/*
 * Stores the shipped servers and the user's favourites in two SQLite tables with the same data
 * columns, mapping rows to ServerRecord through cursorToServer and back through toValues.
 * replaceServers swaps the whole servers table in one transaction. The favourite methods match on
 * ip alone. A caller that runs its own query passes the cursor and database to readServer, which
 * returns the first row and closes both.
 */
package app.vpn.client.shared.core.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.vpn.client.shared.core.model.ServerRecord;

import java.util.ArrayList;
import java.util.List;

/**
 * The servers the loader ships and the user's favourites.
 */
public class ServerDatabaseHelper extends SQLiteOpenHelper {
    /**
     * Column names equal the ServerRecord field names and the keys of toValues and cursorToServer;
     * renaming one means changing all three.
     */
    private static final String COLUMNS = "hostName TEXT, ip TEXT, countryShort TEXT, countryLong TEXT, "
            + "city TEXT, quality INTEGER, configData TEXT";

    public ServerDatabaseHelper(Context context) {
        // Version 1 with an empty onUpgrade, so onCreate runs only when servers.db doesn't exist
        // yet.
        super(context, "servers.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The id column is not in COLUMNS, so cursorToServer ignores it and the same mapping
        // serves both tables.
        db.execSQL("CREATE TABLE servers (id INTEGER PRIMARY KEY AUTOINCREMENT, " + COLUMNS + ")");
        // With ON CONFLICT REPLACE, adding a server whose ip is already stored replaces that row,
        // so each ip has at most one favourite.
        db.execSQL("CREATE TABLE favorites (" + COLUMNS + ", UNIQUE (ip) ON CONFLICT REPLACE)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public ServerRecord cursorToServer(Cursor cursor) {
        ServerRecord server = new ServerRecord();
        // Columns are looked up by name, so any SELECT * on either table works; a missing column
        // throws IllegalArgumentException.
        server.hostName = cursor.getString(cursor.getColumnIndexOrThrow("hostName"));
        server.ip = cursor.getString(cursor.getColumnIndexOrThrow("ip"));
        server.countryShort = cursor.getString(cursor.getColumnIndexOrThrow("countryShort"));
        server.countryLong = cursor.getString(cursor.getColumnIndexOrThrow("countryLong"));
        server.city = cursor.getString(cursor.getColumnIndexOrThrow("city"));
        server.quality = cursor.getInt(cursor.getColumnIndexOrThrow("quality"));
        server.configData = cursor.getString(cursor.getColumnIndexOrThrow("configData"));
        return server;
    }

    /** The first row of the cursor, or null when it has none; closes the cursor and the database. */
    public ServerRecord readServer(Cursor cursor, SQLiteDatabase db) {
        // An empty result gives null, as findSavedServer does when no server matches.
        ServerRecord server = cursor.moveToFirst() ? cursorToServer(cursor) : null;
        cursor.close();
        // The database passed in is closed too, so the caller must not use it afterwards.
        db.close();
        return server;
    }

    /** Replaces every row of the servers table with the given servers. */
    public void replaceServers(List<ServerRecord> servers) {
        SQLiteDatabase db = getWritableDatabase();
        // The delete and all inserts commit together. If anything throws first, endTransaction
        // runs without success being set and the old rows stay.
        db.beginTransaction();
        try {
            // An empty list leaves the table empty.
            db.delete("servers", null, null);
            for (ServerRecord server : servers) {
                db.insert("servers", null, toValues(server));
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    public List<ServerRecord> getFavorites() {
        List<ServerRecord> favorites = new ArrayList<>();
        Cursor cursor = getReadableDatabase().query("favorites", null, null, null, null, null, null);
        while (cursor.moveToNext()) {
            favorites.add(cursorToServer(cursor));
        }
        cursor.close();
        return favorites;
    }

    public boolean isFavorite(ServerRecord server) {
        // Only the ip is compared, so any record with the same ip counts as a favourite.
        Cursor cursor = getReadableDatabase().query("favorites", null, "ip=?", new String[]{server.ip}, null, null, null);
        boolean found = cursor.moveToFirst();
        cursor.close();
        return found;
    }

    public void addFavorite(ServerRecord server) {
        // A second add for the same ip replaces the first row through the table's UNIQUE clause.
        getWritableDatabase().insert("favorites", null, toValues(server));
    }

    public void removeFavorite(ServerRecord server) {
        // Removing an ip that is not stored deletes nothing.
        getWritableDatabase().delete("favorites", "ip=?", new String[]{server.ip});
    }

    private ContentValues toValues(ServerRecord server) {
        ContentValues values = new ContentValues();
        values.put("hostName", server.hostName);
        values.put("ip", server.ip);
        values.put("countryShort", server.countryShort);
        values.put("countryLong", server.countryLong);
        values.put("city", server.city);
        values.put("quality", server.quality);
        values.put("configData", server.configData);
        return values;
    }
}
