/*
 * Gives each fragment typed access to its hosting MainActivity and to the app object that activity
 * holds, both set when the fragment attaches.
 */
package com.app.birju.eseva.fragments;

import android.app.Activity;
import android.app.Fragment;

import com.app.birju.eseva.ESevaApp;
import com.app.birju.eseva.activities.MainActivity;

public class BaseFragment extends Fragment
{
    protected ESevaApp app;
    protected MainActivity activity;

    @Override
    public void onAttach(Activity activity)
    {
        super.onAttach(activity);
        
        // The cast throws ClassCastException if the fragment is attached to any other activity.
        this.activity = (MainActivity)activity;
        app = this.activity.app;
    }
}
