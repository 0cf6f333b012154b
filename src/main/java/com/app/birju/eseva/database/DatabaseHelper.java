/*
 * Creates the local SQLite store with three text-keyed tables for categories, districts and areas,
 * where area rows point at districts through district_id. Each DAO builds one of these helpers and
 * opens a writable database from it. On any version change every table is dropped and rebuilt, so
 * all cached rows are lost.
 */
package com.app.birju.eseva.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DatabaseHelper extends SQLiteOpenHelper
{
    private final String tag;
    private final String categoryTableSql;
    private final String districtTableSql;
    private final String areaTableSql;
    public DatabaseHelper (Context context)
    {
        // Schema version 1; raising it runs onUpgrade, which discards all stored data.
        super(context, "com.app.birju.eseva", null, 1);
        this.tag = getClass().getSimpleName();
        // image_data holds the decoded image bytes that CategoryDao turns back into a Bitmap.
        this.categoryTableSql = " CREATE TABLE category (id TEXT, title_english TEXT, title_hindi TEXT, image_data BLOB);";
        this.districtTableSql = " CREATE TABLE district (id TEXT, name_english TEXT, name_hindi TEXT);";
        this.areaTableSql = " CREATE TABLE area (id TEXT, district_id TEXT, name_english TEXT, name_hindi TEXT);";
    }

    @Override
    public void onCreate (SQLiteDatabase database)
    {
        database.execSQL(this.categoryTableSql);
        database.execSQL(this.districtTableSql);
        database.execSQL(this.areaTableSql);
    }

    @Override
    public void onUpgrade (SQLiteDatabase database, int oldVersion, int newVersion)
    {
        database.execSQL("DROP TABLE IF EXISTS category");
        database.execSQL("DROP TABLE IF EXISTS district");
        database.execSQL("DROP TABLE IF EXISTS area");
        // Rebuilding after the drops leaves empty tables, which the next sync fills again.
        onCreate(database);
    }
}
