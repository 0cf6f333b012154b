/*
 * Backs a spinner on PostActivity. getView inflates district_area for the closed spinner, and
 * getDropDownView inflates district_area_row for each entry in the open list. Both inflate a new
 * view on every call without using convertView, and both cast each item to Option. The language
 * flag is read from the activity as each view is built, so a change appears once the spinner
 * redraws. The constructor casts the context to PostActivity.
 */
package com.app.birju.eseva.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import com.app.birju.eseva.R;
import com.app.birju.eseva.activities.PostActivity;
import com.app.birju.eseva.model.Option;

import java.util.ArrayList;

/**
 * Spinner adapter over Option items; it shows the English or the Hindi name by the language.
 */
public class DistrictAdapter extends BaseAdapter implements SpinnerAdapter {

    ArrayList districts;
    PostActivity activity;
    LayoutInflater inflater;

    public DistrictAdapter(Context context, ArrayList districts) {
        inflater = LayoutInflater.from(context);
        this.districts = districts;
        activity = (PostActivity) context;
    }

    @Override
    public int getCount() {
        return districts.size();
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // Inflated with a null parent, so layout params from the row's root are not applied by a
        // parent here.
        View rootView = inflater.inflate(R.layout.district_area_row, null);
        TextView nameView = rootView.findViewById(R.id.tv_district_area_row);
        if (activity.isEnglish) {
            nameView.setText(((Option) districts.get(position)).getEnglishName());
        } else {
            nameView.setText(((Option) districts.get(position)).getHindiName());
        }
        return rootView;
    }

    /**
     * Returns null for every index, so the selected Option has to be looked up in districts by
     * position.
     */
    @Override
    public Object getItem(int idx) {
        return null;
    }

    @Override
    public long getItemId(int idx) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View rootView = inflater.inflate(R.layout.district_area, null);
        TextView nameView = rootView.findViewById(R.id.tv_district_area);
        if (activity.isEnglish) {
            nameView.setText(((Option) districts.get(position)).getEnglishName());
        } else {
            nameView.setText(((Option) districts.get(position)).getHindiName());

        }
        return rootView;
    }
}
