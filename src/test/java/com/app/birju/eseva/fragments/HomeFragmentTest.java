/*
 * Covers the home screen's download and cache. Whether the ServiceStandIn answers, fails or is
 * unreachable, HomeFragment must show the cached categories, plus an alert for each failure. The
 * later tests call CategorySyncTask.syncData directly with JSON arrays to check how categories,
 * districts and areas are stored. Each test relies on starting with an empty cache and empty
 * preferences.
 */
package com.app.birju.eseva.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Context;
import android.net.ConnectivityManager;
import android.widget.GridView;
import android.widget.ImageView;

import com.app.birju.eseva.AppRunner;
import com.app.birju.eseva.R;
import com.app.birju.eseva.ServiceStandIn;
import com.app.birju.eseva.activities.MainActivity;
import com.app.birju.eseva.database.dao.AreaDao;
import com.app.birju.eseva.database.dao.CategoryDao;
import com.app.birju.eseva.database.dao.DistrictDao;
import com.app.birju.eseva.model.Details;
import com.app.birju.eseva.model.Option;
import com.app.birju.eseva.util.Preferences;
import com.app.birju.eseva.util.ProgressHudDialog;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    private static final String PNG = "iVBORw0KGgoAAAANSUhEUgAAAAgAAAAICAIAAABLbSncAAAAEUlEQVR42mN4ammKFTEMLQkASbdUwT/V0iMAAAAASUVORK5CYII=";
    /**
     * The same image text with a different ending that carries two '=' pad characters; used to
     * check that such text still yields an image.
     */
    private static final String PNG_TWO_PADS = "iVBORw0KGgoAAAANSUhEUgAAAAgAAAAICAIAAABLbSncAAAAEUlEQVR42mN4ammKFTEMLQkASbdUwT/V0iMAAAAASUVORK5CYIIAAA==";

    private final Context app = RuntimeEnvironment.getApplication();
    private ServiceStandIn service;

    @After
    public void stopService() {
        // service stays null in tests that never start one, such as the no-network ones.
        if (service != null) {
            service.stop();
        }
    }

    private void cacheCategory(String title) {
        ContentValues values = new ContentValues();
        // Always id '9' with the same title in both languages, so repeated calls keep exactly one
        // cached category.
        values.put("id", "9");
        values.put("title_english", title);
        values.put("title_hindi", title);
        new CategoryDao(app).upsertCategory(values);
    }

    private static HomeFragment home(MainActivity activity) {
        return (HomeFragment) activity.getFragmentManager().findFragmentById(R.id.container);
    }

    private void disconnect() {
        // A null active network makes NetworkUtils.isNetworkAvailable return false.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    @Test
    public void downloadStoresTheAnswerAndShowsItsCategories() throws Exception {
        service = new ServiceStandIn(ServiceStandIn.DATA).route();
        MainActivity activity = AppRunner.launch();
        GridView grid = AppRunner.waitForGrid(activity);

        // The first dialog shown is the progress HUD, and it is closed once the grid is filled.
        assertTrue(ShadowDialog.getShownDialogs().get(0) instanceof ProgressHudDialog);
        assertFalse(home(activity).progressDialog.isShowing());
        assertEquals(Arrays.asList("Aadhaar Card", "Electricity Bill", "Ration Card"), AppRunner.titles(grid));
        // A drawable on the first cell shows that the category image from the answer was stored
        // and loaded.
        assertNotNull(((ImageView) grid.getAdapter().getView(0, null, grid).findViewById(R.id.image)).getDrawable());
        // A successful download replaces device_update_time, whose unset default is '0'.
        assertNotEquals("0", Preferences.getPreference(activity, "device_update_time", "0"));
        assertEquals(2, new DistrictDao(activity).getAllDistricts().size());
        assertEquals(2, new AreaDao(activity).getAreasByDistrict("1").size());
        assertNull(AppRunner.dialogText());
    }

    @Test
    public void otherStatusShowsItsMessageAndTheCache() throws Exception {
        service = new ServiceStandIn(ServiceStandIn.DATA).route();
        cacheCategory("Cached");
        // With 'soon' stored, the answer's alert quotes that value, and only the one cached
        // category is shown.
        Preferences.setPreference(app, "device_update_time", "soon");
        MainActivity activity = AppRunner.launch();

        assertEquals(Collections.singletonList("Cached"), AppRunner.titles(AppRunner.waitForGrid(activity)));
        assertEquals("Alert: 'soon' is not a time in milliseconds", AppRunner.dialogText());
    }

    @Test
    public void unreadableAnswerShowsTheParsingAlertAndTheCache() throws Exception {
        service = new ServiceStandIn(ServiceStandIn.DATA).route();
        MainActivity activity = AppRunner.launch();
        GridView grid = AppRunner.waitForGrid(activity);
        // Clearing the adapter shows that the listener sets it again from the cache.
        grid.setAdapter(null);

        // Feeding the listener a non-JSON body directly exercises the parsing failure without a
        // second request.
        new CategoryResponseListener(home(activity)).onResponse("<html>busy</html>");

        // The three categories from the first download are still cached and are shown again.
        assertEquals(3, AppRunner.titles(grid).size());
        assertEquals("Alert: " + app.getString(R.string.problem_in_parsing), AppRunner.dialogText());
    }

    @Test
    public void failedRequestShowsTryLaterAndTheCache() throws Exception {
        // Routing to the service and stopping it at once makes the app's request fail.
        new ServiceStandIn(ServiceStandIn.DATA).route().stop();
        cacheCategory("Cached");
        MainActivity activity = AppRunner.launch();

        assertEquals(Collections.singletonList("Cached"), AppRunner.titles(AppRunner.waitForGrid(activity)));
        assertEquals("Alert: " + app.getString(R.string.try_later), AppRunner.dialogText());
        assertFalse(home(activity).progressDialog.isShowing());
    }

    @Test
    public void noNetworkShowsItsAlertAndTheCache() throws Exception {
        disconnect();
        cacheCategory("Cached");
        MainActivity activity = AppRunner.launch();

        assertEquals(Collections.singletonList("Cached"), AppRunner.titles(AppRunner.waitForGrid(activity)));
        assertEquals("Alert: " + app.getString(R.string.no_internet_message_for_login), AppRunner.dialogText());
    }

    private static String imageTag(String base64) {
        // Wraps base64 text in an img tag inside single quotes, the form catimage takes; org.json
        // accepts single-quoted values and unquoted keys.
        return "'<img src=\"data:image/svg+xml;utf8;base64," + base64 + "\" />'";
    }

    private static void sync(HomeFragment home, String categories, String districts, String areas) throws Exception {
        // Calls syncData directly on the test thread with the three parsed arrays.
        new CategorySyncTask(home, new JSONArray(categories), new JSONArray(districts), new JSONArray(areas)).syncData();
    }

    @Test
    public void categoriesAreUpsertedByIdAndBadOnesSkipped() throws Exception {
        // No service runs here, and disconnecting means launch adds nothing to the cache before
        // the direct syncs.
        disconnect();
        HomeFragment home = home(AppRunner.launch());
        String image = imageTag(PNG);
        sync(home, "[{id:'1', category_en:'A', category_hi:'a', catimage:" + image + "}]", "[]", "[]");
        // Worked case: id '2' lacks category_hi and is skipped; id '1' is updated in place to 'B'
        // and keeps its earlier image because 'x' is not an image; id '3' is added with no image.
        // That leaves two rows, ids 1 then 3.
        sync(home, "[{id:'2', category_en:'No Hindi', catimage:" + image + "},"
                + "{id:'1', category_en:'B', category_hi:'b', catimage:'x'},"
                + "{id:'3', category_en:'C', category_hi:'c', catimage:'x'}]", "[]", "[]");

        ArrayList categories = new CategoryDao(app).getAllCategories();
        assertEquals(2, categories.size());
        Details updated = (Details) categories.get(0);
        assertEquals("B", updated.getEnglishTitle());
        assertNotNull(updated.getImage());
        Details badImage = (Details) categories.get(1);
        assertEquals("C", badImage.getEnglishTitle());
        assertNull(badImage.getImage());

        // Id '4' becomes the third row, and image text ending in two pad characters still gives an
        // image.
        sync(home, "[{id:'4', category_en:'D', category_hi:'d', catimage:" + imageTag(PNG_TWO_PADS) + "}]", "[]", "[]");
        assertNotNull(((Details) new CategoryDao(app).getAllCategories().get(2)).getImage());
    }

    @Test
    public void districtsAndAreasAreReplacedOnlyWhenSent() throws Exception {
        disconnect();
        HomeFragment home = home(AppRunner.launch());
        // Areas take their names from category_en and category_hi, and their district from
        // dist_id.
        sync(home, "[]", "[{id:'1', distname_en:'X', distname_hi:'x'}]", "[{id:'1', category_en:'P', category_hi:'p', dist_id:'1'}]");
        // Empty district and area arrays leave the stored ones as they are.
        sync(home, "[]", "[]", "[]");
        assertEquals(1, new DistrictDao(app).getAllDistricts().size());
        assertEquals(1, new AreaDao(app).getAreasByDistrict("1").size());

        // A non-empty district list replaces every district: 'No Hindi' lacks distname_hi and is
        // skipped, leaving only 'Y'. District '1''s areas go too and are replaced by district
        // '2''s.
        sync(home, "[]", "[{id:'3', distname_en:'No Hindi'}, {id:'2', distname_en:'Y', distname_hi:'y'}]",
                "[{id:'2', category_en:'Q', category_hi:'q', dist_id:'2'}]");
        ArrayList districts = new DistrictDao(app).getAllDistricts();
        assertEquals(1, districts.size());
        assertEquals("Y", ((Option) districts.get(0)).getEnglishName());
        assertEquals(0, new AreaDao(app).getAreasByDistrict("1").size());
        assertEquals("Q", ((Option) new AreaDao(app).getAreasByDistrict("2").get(0)).getEnglishName());
        // device_update_time is still at its '0' default, so syncData itself does not store it.
        assertEquals("0", Preferences.getPreference(app, "device_update_time", "0"));
    }
}
