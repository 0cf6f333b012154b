/*
 * Shows the category grid on the home screen. Creating the view starts a fetch. When the network
 * is up, a GET request carrying the last saved update time goes on the app's Volley queue, with a
 * progress dialog shown while it runs. The response, error and sync helpers then call back into
 * this fragment's fields and loadCategoriesFromDb. Without network, the stored categories are
 * shown at once, and the grid is filled only from the database, never directly from the response.
 */
package com.app.birju.eseva.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.app.birju.eseva.ESevaApp;
import com.app.birju.eseva.R;
import com.app.birju.eseva.adapter.CategoryAdapter;
import com.app.birju.eseva.database.dao.CategoryDao;
import com.app.birju.eseva.network.ApiRequest;
import com.app.birju.eseva.util.Constants;
import com.app.birju.eseva.util.Logger;
import com.app.birju.eseva.util.NetworkUtils;
import com.app.birju.eseva.util.Preferences;
import com.app.birju.eseva.util.ProgressHudDialog;

import java.util.ArrayList;

public class HomeFragment extends BaseFragment
{
    /**
     * These fields are package-private so that the listeners and the sync task in this package can
     * reach them.
     */
    final String tag;
    GridView gridView;
    private ArrayList categories;
    ProgressHudDialog progressDialog;

    public HomeFragment()
    {
        this.tag = getClass().getSimpleName();
    }

    private void fetchCategories()
    {
        if (NetworkUtils.isNetworkAvailable(activity))
        {
            // The dialog is built before the request so the listeners can dismiss it; a failure to
            // show it is logged, and the request still goes out.
            progressDialog = new ProgressHudDialog(activity, "Downloading category...", false, false, new CategoryCancelListener(this));
            try
            {
                progressDialog.show();
                
            } catch (Exception e) {
                Logger.error(tag, "Exception e=" + e.getMessage());
            }
            // The saved time is appended as the last path segment, and 0 is used before any
            // successful category sync.
            ApiRequest request = new ApiRequest(Request.Method.GET, "http://service-host.example/esapp/category/" + Preferences.getPreference(this.activity, "device_update_time", "0"), "", new CategoryResponseListener(this), new CategoryErrorListener(this));
            // Zero retries with the default backoff means one attempt, failing after
            // Constants.timeoutMs.
            request.setRetryPolicy(new DefaultRetryPolicy(Constants.timeoutMs, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            // Tagging the request with the fragment's class name lets it be found by that tag on
            // the queue.
            request.setTag(tag);
            ESevaApp.getInstance().addToRequestQueue(request);
        }
        else
        {
            app.showDialog(this.activity, getString(R.string.alert), getString(R.string.no_internet_message_for_login), null);
            loadCategoriesFromDb();
        }
    }

    /**
     * A null list leaves the grid unchanged; the activity's isEnglish flag is passed to the
     * adapter.
     */
    final void loadCategoriesFromDb()
    {
        this.categories = new CategoryDao(this.activity).getAllCategories();
        if (this.categories != null)
        {
            CategoryAdapter categoryAdapter = new CategoryAdapter(this.activity, this.categories, this.activity.isEnglish);
            this.gridView.setAdapter(categoryAdapter);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        gridView = view.findViewById(R.id.grid_view);

        // gridView must be assigned before this call, because an offline fetch fills the grid
        // immediately.
        fetchCategories();

        return view;
    }
}
