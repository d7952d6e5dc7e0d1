/*
 * Creates and upgrades the SQLite file that stores discovered Wi-Fi networks, one row each with an
 * SSID, two integer flags, latitude, longitude and a discovery count. Callers get the single
 * shared helper from getInstance and use the public column constants to build queries.
 * SQLiteOpenHelper calls onCreate the first time the file is opened, and onUpgrade when
 * DATABASE_VERSION is higher than the stored version; onUpgrade drops the table and recreates it
 * empty.
 */
package com.soldarel.protectus.utils;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public class AccessPointsOpenHelper extends SQLiteOpenHelper {

    private static final String DATABASE_NAME = "soldarelDatabase.db";
    /**
     * Raising this makes the next open run onUpgrade, which deletes every stored network row.
     */
    private static final int DATABASE_VERSION = 1;
    /**
     * Queries should name the table through this constant; its SQL name is "answer".
     */
    public static final String TABLE_WIFI_NETWORK = "answer";
    /**
     * Android cursor adapters expect a row id column named _id, so this name should stay.
     */
    public static final String WIFI_NETWORK_COLUMN_ID = "_id";
    public static final String WIFI_NETWORK_COLUMN_SSID = "_ssid";
    public static final String WIFI_NETWORK_COLUMN_ASKED_USER = "_asked";
    public static final String WIFI_NETWORK_COLUMN_SOLDAREL_NETWORK = "_soldarelNet";
    public static final String WIFI_NETWORK_COLUMN_LAT = "_lat";
    public static final String WIFI_NETWORK_COLUMN_LNG = "_lng";
    public static final String WIFI_NETWORK_COLUMN_DISCOVERED_TIMES = "_times";

    private Context mCxt;
    /**
     * The one helper made by getInstance; it keeps the application context, not the caller's.
     */
    private static AccessPointsOpenHelper mInstance;

    private AccessPointsOpenHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        mCxt = context;
    }

    /**
     * Creates the helper on the first call and returns that same object afterwards, so the ctx
     * passed on later calls is not used.
     */
    public static AccessPointsOpenHelper getInstance(Context ctx) {

        // Use the application context, which will ensure that you
        // don't accidentally leak an Activity's context.
        if (mInstance == null) {
            mInstance = new AccessPointsOpenHelper(ctx.getApplicationContext());
        }
        return mInstance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Runs only when the file has no schema yet; AUTOINCREMENT means SQLite does not reuse the
        // ids of deleted rows.
        db.execSQL(ANSWER_TABLE_CREATE);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        Log.w(AccessPointsOpenHelper.class.getName(),
                "Upgrading database from version " + oldVersion + " to "
                        + newVersion + ", which will destroy all old data");
        // No migration is tried: the table is dropped and rebuilt, so stored rows are lost on any
        // upgrade.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_WIFI_NETWORK);
        onCreate(db);
    }

    // Database creation SQL statement
    private static final String ANSWER_TABLE_CREATE = "create table "
            + TABLE_WIFI_NETWORK
            + "("
            + WIFI_NETWORK_COLUMN_ID
            + " integer primary key autoincrement, "
            + WIFI_NETWORK_COLUMN_SSID
            + " text not null, "
            + WIFI_NETWORK_COLUMN_ASKED_USER
            + " integer, "
            + WIFI_NETWORK_COLUMN_SOLDAREL_NETWORK
            + " integer, "
            + WIFI_NETWORK_COLUMN_LAT + " double, "
            + WIFI_NETWORK_COLUMN_LNG + " double, "
            + WIFI_NETWORK_COLUMN_DISCOVERED_TIMES + " integer);";

}
