/*
 * Writes one server payload into the local database on a background thread, then refreshes the
 * home grid. Categories are upserted by id, and the update time is saved only when every one of
 * them was written. Districts and areas are each cleared and reloaded whenever their array is
 * non-empty, and a null or empty array leaves that table untouched. Every DAO call uses a newly
 * built DAO because each method closes the database, and onPostExecute dismisses the progress
 * dialog and reloads the categories from the database.
 */
package com.app.birju.eseva.fragments;

import android.content.ContentValues;
import android.os.AsyncTask;
import android.util.Base64;

import com.app.birju.eseva.database.dao.AreaDao;
import com.app.birju.eseva.database.dao.CategoryDao;
import com.app.birju.eseva.database.dao.DistrictDao;
import com.app.birju.eseva.util.Logger;
import com.app.birju.eseva.util.Preferences;

import java.util.Calendar;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class CategorySyncTask extends AsyncTask<Void, Void, String>
{
    final HomeFragment fragment;
    /**
     * The arrays from the response are kept as given and read only in syncData.
     */
    JSONArray areaArray;
    JSONArray categoryArray;
    JSONArray districtArray;

    CategorySyncTask(HomeFragment fragment, JSONArray categoryArray, JSONArray districtArray, JSONArray areaArray)
    {
        this.fragment = fragment;
        this.categoryArray = categoryArray;
        this.districtArray = districtArray;
        this.areaArray = areaArray;
    }

    /**
     * Always returns null; the result is only passed on to onPostExecute.
     */
    protected String syncData(Void... params)
    {
        int i;
        int j;
        int k;
        if ((this.categoryArray != null) && (this.categoryArray.length() > 0))
        {
            // The time is taken before any row is written, and saved only when categories arrived
            // and all of them were written. District or area data alone does not change it.
            String updateTime = "" + Calendar.getInstance().getTimeInMillis();
            boolean allWritten = true;

            i = 0;
            j = this.categoryArray.length();
            while (i < j)
            {
                // A JSONException skips only this category, and the remaining ones still sync; the
                // time is then left as it was, so the next fetch asks for it again.
                try
                {
                    JSONObject categoryObject = this.categoryArray.getJSONObject(i);
                    ContentValues values = new ContentValues();
                    values.put("id", categoryObject.getString("id"));
                    // Strip the HTML image tag wrapper to leave only the Base64 payload
                    String base64String = categoryObject.getString("catimage");
                    // Example: <img src="data:image/svg+xml;utf8;base64,XXX=" /> becomes XXX=.
                    base64String = base64String.replace("<img src=\"data:image/svg+xml;utf8;base64,", "");
                    base64String = base64String.replace("\" />", "");
                    try
                    {
                        // If decoding fails, image_data is left out of the values. An update then
                        // keeps the image already stored for that id, and an insert stores none.
                        byte[] decodedByteArray = Base64.decode(base64String, Base64.DEFAULT);
                        values.put("image_data", decodedByteArray);
                    }
                    catch (IllegalArgumentException e)
                    {
                        // The rest of the category is still stored after this.
                        Logger.debug(this.fragment.tag, "@@@Exception in Base64 String");
                    }
                    values.put("title_english", categoryObject.getString("category_en"));
                    values.put("title_hindi", categoryObject.getString("category_hi"));
                    // Fields are read in the order id, image, English title, Hindi title. A
                    // missing title throws before the upsert, so that category is not written at
                    // all.
                    new CategoryDao(this.fragment.activity).upsertCategory(values);
                }
                catch (JSONException e)
                {
                    allWritten = false;
                    e.printStackTrace();
                }
                ++i;
            }
            if (allWritten)
            {
                // Saved as milliseconds in text; HomeFragment appends it to the next request path
                // and uses 0 if it was never saved.
                Preferences.setPreference(this.fragment.activity, "device_update_time", updateTime);
            }
        }

        if ((this.districtArray != null) && (this.districtArray.length() > 0)) {
            // Rows are cleared before parsing, so a district whose object throws JSONException is
            // absent until the next sync.
            new DistrictDao(this.fragment.activity).deleteAll();
            j = 0;
            k = this.districtArray.length();
            while (j < k) {
                try {
                    JSONObject districtObject = this.districtArray.getJSONObject(j);
                    ContentValues values = new ContentValues();
                    values.put("id", districtObject.getString("id"));
                    values.put("name_english", districtObject.getString("distname_en"));
                    values.put("name_hindi", districtObject.getString("distname_hi"));
                    new DistrictDao(this.fragment.activity).insertDistrict(values);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                ++j;
            }
        }

        if ((this.areaArray != null) && (this.areaArray.length() > 0)) {
            // Area rows are cleared only when areas arrived, so a payload without areas keeps the
            // old ones.
            new AreaDao(this.fragment.activity).deleteAll();
            k = 0;
            int l = this.areaArray.length();
            while (k < l) {
                try {
                    JSONObject areaObject = this.areaArray.getJSONObject(k);
                    ContentValues values = new ContentValues();
                    values.put("id", areaObject.getString("id"));
                    // The area names are read from the category_en and category_hi keys of each
                    // area object.
                    values.put("name_english", areaObject.getString("category_en"));
                    values.put("name_hindi", areaObject.getString("category_hi"));
                    values.put("district_id", areaObject.getString("dist_id"));
                    new AreaDao(this.fragment.activity).insertArea(values);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                ++k;
            }
        }
        return null;
    }

    protected void finishSync(String result) {
        super.onPostExecute(result);
        // This runs on the main thread after syncData returns, so the grid reloads only after all
        // writes have finished.
        this.fragment.progressDialog.dismiss();
        this.fragment.loadCategoriesFromDb();
    }

    @Override
    protected String doInBackground(Void[] params) {
        // doInBackground and onPostExecute only delegate, which keeps the work in syncData and
        // finishSync.
        return syncData(params);
    }

    @Override
    protected void onPostExecute(String result) {
        finishSync(result);
    }
}
