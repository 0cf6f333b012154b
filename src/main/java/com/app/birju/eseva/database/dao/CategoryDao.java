/*
 * Stores categories received from the server and reads them back for the home grid, turning each
 * row's image bytes into a Bitmap. Writes update the row first and insert only when none matched,
 * so a category id keeps a single row across syncs; districts and areas are instead cleared and
 * reloaded. As with the other DAOs, each method closes the database at its end, so each call is
 * made on a newly built CategoryDao.
 */
package com.app.birju.eseva.database.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.app.birju.eseva.database.DatabaseHelper;
import com.app.birju.eseva.model.Details;
import com.app.birju.eseva.util.Logger;

import java.util.ArrayList;

public class CategoryDao
{
    private final String tag;
    private SQLiteDatabase database;
    
    public CategoryDao(Context context)
    {
        tag = getClass().getSimpleName();
        
        database = new DatabaseHelper(context).getWritableDatabase();
    }
    
    /**
     * Builds one Details per row in cursor order; a row with no image bytes gets no setImage call.
     */
    public ArrayList getAllCategories()
    {
        ArrayList categoriesList = null;
        String query =  "SELECT * FROM category";
        Logger.debug(tag, "!!!!!!!!!query=" + query);
        Cursor cursor = this.database.rawQuery(query, null);
        if (cursor != null)
        {
            categoriesList = new ArrayList();
            while (cursor.moveToNext())
            {
                Details details = new Details();
                details.setId(cursor.getString(cursor.getColumnIndex("id")));
                details.setEnglishTitle(cursor.getString(cursor.getColumnIndex("title_english")));
                details.setHindiTitle(cursor.getString(cursor.getColumnIndex("title_hindi")));
                byte[] categoryImageByteArray = cursor.getBlob(cursor.getColumnIndex("image_data"));
                if (categoryImageByteArray != null)
                {
                    // decodeByteArray returns null for bytes it cannot decode, and that null is
                    // what gets stored as the image.
                    Bitmap bitmap = BitmapFactory.decodeByteArray(categoryImageByteArray, 0, categoryImageByteArray.length);
                    details.setImage(bitmap);
                }
                categoriesList.add(details);
            }
            Logger.debug(tag, "!!!!!!!!!Mohan bhaiya after while Size=" + categoriesList.size());
            cursor.close();
        }
        this.database.close();
        return categoriesList;
    }
    
    public void upsertCategory(ContentValues values)
    {
        if (values != null)
        {
            // This id is the key in the update's where clause. If values has no id, String.valueOf
            // turns the null into the text "null", which matches only a row whose id is that text.
            String categoryId = values.getAsString("id");
            Logger.debug(tag, "Data for update" + values + "@@@@categoryId=" + categoryId);
            
            // Update the existing row first, insert only when no row matched
            int isDataUpdated = this.database.update("category", values, "id = ?", new String[] { String.valueOf(categoryId) });
            Logger.debug(tag, "###isDataUpdated =" + isDataUpdated);
            // update returns the number of rows changed, and 0 means the id is new. Example: the
            // first sync of id 5 updates 0 rows and inserts; a later sync of id 5 updates 1 row
            // and skips the insert.
            if (isDataUpdated <= 0) {
                this.database.insert("category", null, values);
            }
        }
        this.database.close();
    }
}
