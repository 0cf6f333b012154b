/*
 * Handles a failed category request by logging it, showing a try-later alert, closing the progress
 * dialog and falling back to the categories already stored in the database.
 */
package com.app.birju.eseva.fragments;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.app.birju.eseva.R;
import com.app.birju.eseva.util.Logger;

class CategoryErrorListener implements Response.ErrorListener
{
    final HomeFragment fragment;

    CategoryErrorListener(HomeFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onErrorResponse(VolleyError error)
    {
        Logger.error(this.fragment.tag, "######Eror=" + error.getMessage());
        this.fragment.app.showDialog(this.fragment.activity, this.fragment.getString(R.string.alert), this.fragment.getString(R.string.try_later), null);
        this.fragment.progressDialog.dismiss();
        // Shows whatever the last successful sync stored, which may be nothing.
        this.fragment.loadCategoriesFromDb();
    }
}
