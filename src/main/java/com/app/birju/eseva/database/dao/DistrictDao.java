/*
 * Reads and refills the district table, which the sync task replaces in full whenever the server
 * sends districts. The sync task calls deleteAll and then insertDistrict once per district, each
 * on a new DistrictDao, because every method here closes the database opened in the constructor.
 */
package com.app.birju.eseva.database.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.app.birju.eseva.database.DatabaseHelper;
import com.app.birju.eseva.model.Option;
import com.app.birju.eseva.util.Logger;

import java.util.ArrayList;

public class DistrictDao
{
    private final String tag;
    private SQLiteDatabase database;
    
    public DistrictDao(Context context)
    {
        this.tag = getClass().getSimpleName();
        this.database = new DatabaseHelper(context).getWritableDatabase();
    }
    
    /**
     * Returns one Option per row with its id and both names, in the order the query yields them;
     * an empty table gives an empty list.
     */
    public ArrayList getAllDistricts()
    {
        ArrayList districtsList = null;
        String query = "SELECT * FROM district";
        
        Logger.debug(tag, "!!!!!!!!!query=" + query);
        Cursor cursor = this.database.rawQuery(query, null);
        if (cursor != null)
        {
            districtsList = new ArrayList();
            while (cursor.moveToNext())
            {
                Option option = new Option();
                option.setId(cursor.getString(cursor.getColumnIndex("id")));
                option.setEnglishName(cursor.getString(cursor.getColumnIndex("name_english")));
                option.setHindiName(cursor.getString(cursor.getColumnIndex("name_hindi")));
                districtsList.add(option);
            }
            Logger.debug(tag, "!!!!!!!!!Mohan bhaiya after while Size=" + districtsList.size());
            cursor.close();
        }
        this.database.close();
        
        return districtsList;
    }
    
    public void insertDistrict (ContentValues values)
    {
        if (values != null)
        {
            // This is a plain insert with no id check, so inserting the same id twice gives two
            // rows; the sync task avoids that by deleting all rows first.
            this.database.insert("district", null, values);
        }
        this.database.close();
    }
    
    public void deleteAll()
    {
        // The table is emptied before the reload, so if the process stops partway through a sync,
        // the list stays partial until the next full sync.
        this.database.delete("district", null, null);
        this.database.close();
        Logger.debug(tag, "Data for deletion");
    }
}
