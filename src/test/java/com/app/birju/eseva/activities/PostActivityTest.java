/*
 * Checks the category screen on its own. Districts and areas are written straight into the local
 * cache through the DAOs, and the activity is built with an intent carrying the category extras.
 * The spinners' adapters are then read to see what the screen shows.
 */
package com.app.birju.eseva.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.Spinner;
import android.widget.TextView;

import com.app.birju.eseva.R;
import com.app.birju.eseva.database.dao.AreaDao;
import com.app.birju.eseva.database.dao.DistrictDao;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PostActivityTest {

    private final Context app = RuntimeEnvironment.getApplication();

    /**
     * A null districtId stores a district; otherwise the same columns plus district_id store an
     * area. Ids repeat across the two tables, as '1' does for both Jaipur and Sanganer.
     */
    private void cache(String id, String english, String hindi, String districtId) {
        ContentValues values = new ContentValues();
        values.put("id", id);
        values.put("name_english", english);
        values.put("name_hindi", hindi);
        if (districtId == null) {
            new DistrictDao(app).insertDistrict(values);
        } else {
            values.put("district_id", districtId);
            new AreaDao(app).insertArea(values);
        }
    }

    /**
     * The adapter's row view is cast straight to TextView, so this only works while the row layout
     * is a bare TextView.
     */
    private static String shown(Spinner spinner, int position) {
        return ((TextView) spinner.getAdapter().getView(position, null, spinner)).getText().toString();
    }

    @Test
    public void showsTheTitleDistrictsAndTheChosenDistrictsAreasInTheLanguagePassed() {
        cache("1", "Jaipur", "जयपुर", null);
        cache("2", "Ajmer", "अजमेर", null);
        cache("1", "Sanganer", "सांगानेर", "1");
        cache("2", "Kishangarh", "किशनगढ़", "2");
        Intent intent = new Intent(app, PostActivity.class).putExtra("category_id", "1")
                .putExtra("is_english", false).putExtra("category_en", "Aadhaar Card");
        // After setup the district spinner has selected position 0 and reported it, so the area
        // spinner already holds Jaipur's areas.
        PostActivity activity = Robolectric.buildActivity(PostActivity.class, intent).setup().get();
        Spinner districts = activity.findViewById(R.id.district);
        Spinner areas = activity.findViewById(R.id.area);

        assertEquals("Aadhaar Card", activity.getTitle().toString());
        assertEquals(2, districts.getCount());
        // is_english is false, so the names shown are the Hindi ones.
        assertEquals("जयपुर", shown(districts, 0));
        assertEquals("सांगानेर", shown(areas, 0));

        districts.setSelection(1);
        // Idling the main looper lets the spinner report the new selection before the areas are
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, areas.getCount());
        assertEquals("किशनगढ़", shown(areas, 0));
    }
}
