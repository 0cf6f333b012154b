/*
 * Reads and writes the area table for the sync task and for any caller that lists areas. Each
 * method closes the database handle opened in the constructor when it finishes, so every operation
 * needs a new AreaDao. CategorySyncTask follows this by creating one for the delete and one for
 * each insert.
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

public class AreaDao
{
    private final String tag;
    private SQLiteDatabase database;
    
    public AreaDao(Context context)
    {
        this.tag = getClass().getSimpleName();
        // Opening the database writable runs DatabaseHelper.onCreate to create the tables if the
        // file does not exist yet.
        this.database = new DatabaseHelper(context).getWritableDatabase();
    }
    
    /**
     * Returns one Option for each area whose district_id matches. An unknown id gives an empty
     * list, and the result is null only when the cursor is null.
     */
    public ArrayList getAreasByDistrict (String districtId)
    {
        ArrayList areasList = null;
        
        String query = "SELECT * FROM area WHERE district_id = ?";
        Logger.debug(tag, "!!!!!!!!!query=" + query);
        // The id is bound as a parameter, so it is compared as text against the TEXT column.
        Cursor cursor = this.database.rawQuery(query, new String[] { String.valueOf(districtId) });
        if (cursor != null)
        {
            areasList = new ArrayList();
            while (cursor.moveToNext())
            {
                Option option = new Option();
                option.setId(cursor.getString(cursor.getColumnIndex("id")));
                option.setEnglishName(cursor.getString(cursor.getColumnIndex("name_english")));
                option.setHindiName(cursor.getString(cursor.getColumnIndex("name_hindi")));
                areasList.add(option);
            }

            Logger.debug(tag, "!!!!!!!!!Mohan bhaiya after while Size=" + areasList.size());
            cursor.close();
        }
        this.database.close();
        
        return areasList;
    }
    
    public void deleteAll()
    {
        // A null where clause removes every row.
        this.database.delete("area", null, null);
        this.database.close();
        
        Logger.debug(tag, "Data for deletion");
    }
    
    public void insertArea (ContentValues values)
    {
        // A null ContentValues writes nothing, but the database is still closed.
        if (values != null)
        {
            this.database.insert("area", null, values);
        }
        this.database.close();
    }
}
