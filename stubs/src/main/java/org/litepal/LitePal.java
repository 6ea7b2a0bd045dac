/*
 * Stand-in for LitePal (org.litepal.guolindev:core), which the registry does not serve: the app's
 * database, one SQLite file (litepal.db, version 1, no tables), opened once at start-up
 * (MyApplication.init). It reads no litepal.xml and maps no models.
 */
package org.litepal;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class LitePal {

    public static final String DATABASE_NAME = "litepal.db";
    private static SQLiteOpenHelper helper;

    public static synchronized void initialize(Context context) {
        if (helper == null) {
            helper = new SQLiteOpenHelper(context.getApplicationContext(), DATABASE_NAME, null, 1) {
                @Override
                public void onCreate(SQLiteDatabase db) {
                }

                @Override
                public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                }
            };
        }
    }

    public static synchronized SQLiteDatabase getDatabase() {
        if (helper == null) {
            initialize(LitePalApplication.getContext());
        }
        return helper.getWritableDatabase();
    }
}
