/*
 * Stores and reads WiFi network records in one SQLite table, turning WifiNetwork objects into
 * column values and back. It wraps the single shared MySQLiteHelper. Callers must call open()
 * before any insert, query, update or delete, because each of those uses the database field that
 * open() assigns. close() closes the shared helper, so it affects every DbHelper built on the same
 * singleton. Both read methods walk their cursor row by row through cursorToWifiNetwork and close
 * it before returning the list.
 */
package com.soldarel.protectus.utils;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.soldarel.protectus.models.WifiNetwork;

import java.util.ArrayList;
import java.util.List;

public class DbHelper {

    /**
     * The log tag is the runtime class's simple name, so a subclass would log under its own name.
     */
    public final String TAG = getClass().getSimpleName();

    /**
     * Null until open() runs; every data method dereferences it.
     */
    private SQLiteDatabase database;

    /**
     * The process-wide instance from MySQLiteHelper.getInstance, shared with any other DbHelper.
     */
    private MySQLiteHelper dbHelper;

    /**
     * Projection for both read queries. It must include every column that cursorToWifiNetwork
     * looks up, because getColumnIndex returns -1 for a column the cursor lacks, and reading index
     * -1 fails.
     */
    private String[] allWifiColumns = {
            MySQLiteHelper.WIFI_NETWORK_COLUMN_ID, MySQLiteHelper.WIFI_NETWORK_COLUMN_SSID,
            MySQLiteHelper.WIFI_NETWORK_COLUMN_DISCOVERED_TIMES, MySQLiteHelper.WIFI_NETWORK_COLUMN_ASKED_USER,
            MySQLiteHelper.WIFI_NETWORK_COLUMN_LAT, MySQLiteHelper.WIFI_NETWORK_COLUMN_LNG,
            MySQLiteHelper.WIFI_NETWORK_COLUMN_SOLDAREL_NETWORK
    };

    public DbHelper(Context context) {

        dbHelper = MySQLiteHelper.getInstance(context);
    }

    public void open() throws SQLException {
        // On first use getWritableDatabase runs onCreate to build the table. It throws
        // SQLException if the file cannot be opened.
        database = dbHelper.getWritableDatabase();
    }

    public void close() {
        dbHelper.close();
    }

    /**
     * The id column is left out so SQLite's autoincrement assigns it; the WifiNetwork's own id is
     * never written. ContentValues stores the two booleans as the integers 1 or 0.
     */
    public void insertWifiNetwork(WifiNetwork wifi) {

        ContentValues values = new ContentValues();
        values.put(MySQLiteHelper.WIFI_NETWORK_COLUMN_SSID, wifi.getSsid());
        values.put(MySQLiteHelper.WIFI_NETWORK_COLUMN_DISCOVERED_TIMES, wifi.getDiscoveredCount());
        values.put(MySQLiteHelper.WIFI_NETWORK_COLUMN_ASKED_USER, wifi.isAlredyAskedUser());
        values.put(MySQLiteHelper.WIFI_NETWORK_COLUMN_SOLDAREL_NETWORK, wifi.isSoldarelRelatedWifi());
        values.put(MySQLiteHelper.WIFI_NETWORK_COLUMN_LAT, wifi.getLatitude());
        values.put(MySQLiteHelper.WIFI_NETWORK_COLUMN_LNG, wifi.getLongitude());

        // insert returns the new row id, or -1 on failure (for example a null SSID against the
        // not-null column); the result is only logged.
        long insertId = database.insert(MySQLiteHelper.TABLE_WIFI_NETWORK, null,
                values);

        Log.d(TAG, "Inserted wifi network in db, row id is " + insertId);

    }


    /**
     * Returns every row whose flag column equals 1, that is, rows where isSoldarelRelatedWifi was
     * true when written; an empty table gives an empty list.
     */
    public List<WifiNetwork> getSoldaRelWifis() {
        List<WifiNetwork> wifis = new ArrayList<>();
        Cursor cursor = database.query(MySQLiteHelper.TABLE_WIFI_NETWORK,
                allWifiColumns, MySQLiteHelper.WIFI_NETWORK_COLUMN_SOLDAREL_NETWORK + " = 1", null,
                null, null, null);

        // On an empty result moveToFirst returns false and isAfterLast is already true, so the
        // loop body never runs.
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            WifiNetwork wifi = cursorToWifiNetwork(cursor);
            wifis.add(wifi);
            cursor.moveToNext();
        }
        // make sure to close the cursor
        cursor.close();

        return wifis;
    }

    /**
     * Matches the SSID exactly through a bound argument, so quotes in the SSID need no escaping.
     * The column is not unique, so several rows can come back.
     */
    public List<WifiNetwork> getWifiForSsid(String ssid) {

        List<WifiNetwork> wifis = new ArrayList<>();

        String whereClause = MySQLiteHelper.WIFI_NETWORK_COLUMN_SSID + " = ?";
        String[] whereArgs = new String[]{ssid};
        Cursor cursor = database.query(MySQLiteHelper.TABLE_WIFI_NETWORK,
                allWifiColumns, whereClause, whereArgs,
                null, null, null);

        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            WifiNetwork wifi = cursorToWifiNetwork(cursor);
            wifis.add(wifi);
            cursor.moveToNext();
        }

        cursor.close();

        return wifis;
    }

    /**
     * Reads the row at the cursor's current position, looking up each column by name. Any non-zero
     * integer in a flag column maps to true. The integer _id is read as a string, so row 7 becomes
     * "7". Latitude and longitude are set after construction because the constructor takes no
     * coordinates.
     */
    private WifiNetwork cursorToWifiNetwork(Cursor cursor) {

        boolean askedUser = cursor.getInt(cursor.getColumnIndex(MySQLiteHelper.WIFI_NETWORK_COLUMN_ASKED_USER)) != 0;
        boolean soldarelWifi = cursor.getInt(cursor.getColumnIndex(MySQLiteHelper.WIFI_NETWORK_COLUMN_SOLDAREL_NETWORK)) != 0;

        double lat = cursor.getDouble(cursor.getColumnIndex(MySQLiteHelper.WIFI_NETWORK_COLUMN_LAT));
        double lng = cursor.getDouble(cursor.getColumnIndex(MySQLiteHelper.WIFI_NETWORK_COLUMN_LNG));

        WifiNetwork wifiNetwork = new WifiNetwork(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.WIFI_NETWORK_COLUMN_ID)),
                cursor.getString(cursor.getColumnIndex(MySQLiteHelper.WIFI_NETWORK_COLUMN_SSID)),
                cursor.getInt(cursor.getColumnIndex(MySQLiteHelper.WIFI_NETWORK_COLUMN_DISCOVERED_TIMES)), askedUser, soldarelWifi);
        wifiNetwork.setLatitude(lat);
        wifiNetwork.setLongitude(lng);
        return wifiNetwork;
    }

    public void updateWifiNetwork(WifiNetwork wifiNetwork, String whereClause) {

        ContentValues values = new ContentValues();
        values.put(MySQLiteHelper.WIFI_NETWORK_COLUMN_SSID, wifiNetwork.getSsid());
        values.put(MySQLiteHelper.WIFI_NETWORK_COLUMN_DISCOVERED_TIMES, wifiNetwork.getDiscoveredCount());
        values.put(MySQLiteHelper.WIFI_NETWORK_COLUMN_ASKED_USER, wifiNetwork.isAlredyAskedUser());
        values.put(MySQLiteHelper.WIFI_NETWORK_COLUMN_SOLDAREL_NETWORK, wifiNetwork.isSoldarelRelatedWifi());
        values.put(MySQLiteHelper.WIFI_NETWORK_COLUMN_LAT, wifiNetwork.getLatitude());
        values.put(MySQLiteHelper.WIFI_NETWORK_COLUMN_LNG, wifiNetwork.getLongitude());

        // Rewrites all six data columns of the row whose _id equals wifiNetwork.getId(). The id is
        // concatenated into the clause, so id "7" gives _id=7; if no row has that id, rows is 0
        // and nothing changes.
        int rows = database.update(MySQLiteHelper.TABLE_WIFI_NETWORK, values, MySQLiteHelper.WIFI_NETWORK_COLUMN_ID + "=" + wifiNetwork.getId(), null);

        Log.d(TAG, "Updated " + rows + " wifi networks in db");
    }

    public void deleteWifiNetwork(String ssid) {

        String whereClause = MySQLiteHelper.WIFI_NETWORK_COLUMN_SSID + " = ?";
        String[] whereArgs = new String[]{ssid};
        // Removes every row with this SSID, not just one; the count is only logged.
        int rows = database.delete(MySQLiteHelper.TABLE_WIFI_NETWORK, whereClause, whereArgs);

        Log.d(TAG, "Deleted " + rows + " wifi networks in db");
    }


    public void deleteAllRows(String table) {
        // The where clause "1" is true for every row, so the whole table is emptied; passing "1"
        // rather than null still makes delete report the row count, which is discarded here.
        database.delete(table, "1", null);
    }

    /**
     * Selects a constant for the row whose _id equals the bound key and returns true if any row
     * came back. The table name is concatenated into the SQL, so it must name a real table with an
     * _id column, or rawQuery throws.
     */
    public boolean recordExists(String table, String key) {
        boolean exists = false;
        Cursor cursor = database.rawQuery("select 1 from " + table + " where _id=?", new String[]{key});
        if (cursor.getCount() > 0) {
            exists = true;
        }

        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }
        return exists;
    }


    /**
     * Checks for a column without reading data: LIMIT 0 returns no rows, but the cursor still
     * carries the table's column names, so getColumnIndex gives -1 only for an absent column. Any
     * error, such as an unknown table, is logged and gives false. It queries the database passed
     * in rather than this object's field, so it works before open().
     */
    public boolean existsColumnInTable(SQLiteDatabase inDatabase, String inTable, String columnToCheck) {

    boolean exists = false;
    try {
        Cursor mCursor = inDatabase.rawQuery("SELECT * FROM " + inTable + " LIMIT 0",
                null);
        exists = (mCursor.getColumnIndex(columnToCheck) != -1);
    } catch (Exception Exp) {
        Log.d( "... - existsColumnInTable", "When checking whether a column exists in the table, an error occurred: " + Exp.getMessage());
    }
    return exists;
}
}
