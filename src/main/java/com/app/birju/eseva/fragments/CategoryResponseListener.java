/*
 * Parses the category API response on the main thread. A status of 1 hands the category, district
 * and area arrays to CategorySyncTask for storage. Any other status, or a parsing error, shows an
 * alert and loads the cached categories instead. The progress dialog is dismissed here on every
 * path, and the sync task dismisses it again when it finishes.
 */
package com.app.birju.eseva.fragments;

import com.android.volley.Response;
import com.app.birju.eseva.R;
import com.app.birju.eseva.util.Logger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class CategoryResponseListener implements Response.Listener<String>
{
    final HomeFragment fragment;

    CategoryResponseListener(HomeFragment fragment)
    {
        this.fragment = fragment;
    }

    public void handleResponse(String response)
    {
        Logger.debug(this.fragment.tag, "@@@@@Category Data=" + response);
        try
        {
            JSONObject jsonObject = new JSONObject(response);
            JSONArray jsonArray = jsonObject.getJSONArray("response");
            // Status and message come from the first object of the response array; an empty array
            // throws JSONException and lands in the catch.
            JSONObject jsonResponseObj = jsonArray.getJSONObject(0);
            
            int statusCode = jsonResponseObj.getInt("status");
            if (statusCode == 1)
            {
                // All three arrays must be present: if any one is missing, getJSONArray throws and
                // nothing is stored, even when the others are valid.
                JSONArray categoryJsonArray = jsonObject.getJSONArray("tasks");
                JSONArray districtJsonArray = jsonObject.getJSONArray("district");
                JSONArray areaJsonArray = jsonObject.getJSONArray("area");
                
                CategorySyncTask categorySyncTask = new CategorySyncTask(this.fragment, categoryJsonArray, districtJsonArray, areaJsonArray);
                // The task does the database writes off the main thread and then reloads the grid
                // itself.
                categorySyncTask.execute(new Void[] { null, null, null });
            }
            else
            {
                this.fragment.app.showDialog(this.fragment.activity, this.fragment.getString(R.string.alert), jsonResponseObj.getString("message"), null);
                this.fragment.loadCategoriesFromDb();
            }
        }
        catch (JSONException e)
        {
            e.printStackTrace();
            this.fragment.app.showDialog(this.fragment.activity, this.fragment.getString(R.string.alert), this.fragment.getString(R.string.problem_in_parsing), null);
            this.fragment.loadCategoriesFromDb();
        }
        // This runs after both the try and the catch, so the dialog closes before the sync task
        // finishes.
        this.fragment.progressDialog.dismiss();
    }

    @Override
    public void onResponse(String response)
    {
        handleResponse(response);
    }
}
