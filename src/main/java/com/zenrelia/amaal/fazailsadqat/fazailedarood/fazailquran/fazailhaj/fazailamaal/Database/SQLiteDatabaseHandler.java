/*
 * Stores bookmarks in one SQLite table, each row an auto-numbered ID plus five integer position
 * indices. insertData adds a row, CheckIsDataAlreadyInDBorNot tells whether a given combination of
 * five column values already exists, getAllData hands back every row as a cursor, and deleteData
 * removes one row by ID. Each opens the database through getWritableDatabase, which runs onCreate
 * to build the table on first use.
 */
package com.zenrelia.amaal.fazailsadqat.fazailedarood.fazailquran.fazailhaj.fazailamaal.Database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public class SQLiteDatabaseHandler extends SQLiteOpenHelper {

    /**
     * The constant TABLE_NAME.
     */
    public static final String TABLE_NAME = "zenrelia_table";
    /**
     * The Database name
     */
    public static final String DATABASE_NAME = "zenrelia.db";
    /*
     * index.
     * */
    public static final  String INDEX = "INDEX_Part";
    /*
     * index 1.
     * */
    public static final  String INDEX_1 = "INDEX_1";
    /*
     * index 2.
     * */
    public static final  String INDEX_2 = "INDEX_2";
    /*
     * index 3.
     * */
    public static final  String INDEX_3 = "INDEX_3";
    /*
     * index 4.
     * */
    public static final  String INDEX_4 = "INDEX_4";
    /*
     * ID.
     * */
    public static final  String ID = "ID";
    private static final String TAG = "SQLiteDatabaseHandler";

    /**
     * Raising this makes onUpgrade run on existing installs, which drops the table and every saved
     * row.
     */
    private static final int DATABASE_VERSION = 1;


    public SQLiteDatabaseHandler(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }


    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("create table " + TABLE_NAME + "(" + ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " + INDEX + " INTEGER, " + INDEX_1 + " INTEGER, "
                + INDEX_2 + " INTEGER, " + INDEX_3 + " INTEGER, " + INDEX_4 + " INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS "+TABLE_NAME);
        onCreate(db);
    }

    /**
     * Insert Methods
     */
    public boolean insertData(int index, int index1, int index2, int index3, int index4) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues contentValues = new ContentValues();
        String index_part = Integer.toString(index);
        String index1_part = Integer.toString(index1);
        String index2_part = Integer.toString(index2);
        String index3_part = Integer.toString(index3);
        String index4_part = Integer.toString(index4);

        contentValues.put(INDEX, index_part);
        contentValues.put(INDEX_1, index1_part);
        contentValues.put(INDEX_2, index2_part);
        contentValues.put(INDEX_3, index3_part);
        contentValues.put(INDEX_4, index4_part);
        // Each int goes in as its decimal string, and the columns' INTEGER affinity makes SQLite
        // store it as an integer; insert returns -1 on failure, which becomes false.
        long result = db.insert(TABLE_NAME, null, contentValues);

        return result != -1;
    }

    /*
     * Method to check data is available in db.
     * */

    public boolean CheckIsDataAlreadyInDBorNot(String ind, String index, String ind1, String index1, String ind2, String index2, String ind3, String index3, String ind4, String index4) {
        SQLiteDatabase db = this.getWritableDatabase();
        // Column names are joined into the SQL text while the five values are bound as arguments,
        // so each ind parameter must be a real column name such as INDEX or INDEX_1, and each
        // value pairs with the column named before it.
        String Query = "Select * from " + TABLE_NAME + " where " + ind + " = ? AND " + ind1 + " = ? AND " + ind2 + " = ? AND " + ind3 + " = ? AND " + ind4 + " = ?;";
        Cursor cursor = db.rawQuery(Query, new String[]{index, index1, index2, index3, index4});
        // Any matching row counts, duplicates included; the cursor is closed on both paths.
        if (cursor.getCount() <= 0) {
            cursor.close();
            Log.d(TAG, "CheckIsDataAlreadyInDBorNot: "+ind+" = "+index+", "+ind1+" = "+index1+", "+ind2+" = "+index2+", "+ind3+" = "+index3+", "+ind4+" = "+index4+";false");
            return false;
        }
        Log.d(TAG, "CheckIsDataAlreadyInDBorNot: "+ind+" = "+index+", "+ind1+" = "+index1+", "+ind2+" = "+index2+", "+ind3+" = "+index3+", "+ind4+" = "+index4+";true");
        cursor.close();
        return true;
    }

    /**
     * Get Methods
     */
    public Cursor getAllData() {
        SQLiteDatabase db = this.getWritableDatabase();
        // The cursor is returned open; the caller must close it.
        return db.rawQuery("select * from " + TABLE_NAME, null);
    }
    /**
     * Delete Methods
     */
    public Integer deleteData(String ID) {
        SQLiteDatabase db = this.getWritableDatabase();
        Log.d(TAG, "deleteData: "+ID);
        // Used only to see whether the table is empty, in which case 0 comes back without running
        // a delete.
        Cursor res = getAllData();
        if (res.getCount() == 0) {
            res.close();
            return 0;
        }
        res.close();
        // The ID parameter hides the column constant, so the column name is written out here; the
        // result is the number of rows removed, 0 or 1 since ID is the primary key.
        return db.delete(TABLE_NAME, "ID = ?", new String[]{ID});
    }

}
