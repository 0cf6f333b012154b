/*
 * Shows a static About Us screen by inflating its layout; it holds no state and loads no data.
 */
package com.app.birju.eseva.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.app.birju.eseva.R;

public class AboutUsFragment extends BaseFragment
{

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false leaves attaching the view to the fragment framework.
        return inflater.inflate(R.layout.fragment_about_us, container, false);
    }
}
