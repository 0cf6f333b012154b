/*
 * Shows one category chosen on the home screen. The intent's is_english flag and English title set
 * up the screen, and the district spinner is filled from the local district cache. Each district
 * selection refills the area spinner with that district's cached areas. The district list is kept
 * as a field because the selection handler reads the chosen district from it by position.
 */
package com.app.birju.eseva.activities;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import com.app.birju.eseva.R;
import com.app.birju.eseva.adapter.DistrictAdapter;
import com.app.birju.eseva.database.dao.AreaDao;
import com.app.birju.eseva.database.dao.DistrictDao;
import com.app.birju.eseva.model.Option;

import java.util.ArrayList;

/**
 * A category's screen: its title, the cached districts and the areas of the chosen district.
 */
public class PostActivity extends Activity implements AdapterView.OnItemSelectedListener {

    public boolean isEnglish;
    /**
     * Raw list from DistrictDao; each element is cast to Option when read.
     */
    ArrayList districts;
    Spinner areaSpinner;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_post);
        // Defaults to English when the extra is missing.
        isEnglish = getIntent().getBooleanExtra("is_english", true);
        // The title is always the English name, whatever the language flag.
        setTitle(getIntent().getStringExtra("category_en"));

        districts = new DistrictDao(this).getAllDistricts();
        Spinner districtSpinner = findViewById(R.id.district);
        districtSpinner.setAdapter(new DistrictAdapter(this, districts));
        districtSpinner.setOnItemSelectedListener(this);
        areaSpinner = findViewById(R.id.area);
    }

    /**
     * DistrictAdapter.getItem gives null, so the chosen district is taken by position.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        String districtId = ((Option) districts.get(position)).getId();
        // A new adapter replaces the old one on each selection, so areas of the previous district
        // never remain.
        areaSpinner.setAdapter(new DistrictAdapter(this, new AreaDao(this).getAreasByDistrict(districtId)));
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
