/*
 * Test helpers that drive the app through Robolectric. launch resolves the launcher activity from
 * the package manager and builds it up to the resumed state. waitForGrid lets the main looper run
 * until the home grid is filled, titles reads each cell's title through the adapter, and
 * dialogText reports the latest dialog. Tests call them in that order.
 */
package com.app.birju.eseva;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.app.birju.eseva.activities.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Starts the app as Android's launcher does and reads what its home screen shows.
 */
public final class AppRunner {

    public static MainActivity launch() throws ClassNotFoundException {
        Context context = RuntimeEnvironment.getApplication();
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The class is read from the launch intent rather than named directly, so the manifest's
        // launcher entry is what gets tested; a launcher other than MainActivity fails the cast
        // below.
        Class<? extends Activity> main = Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class);
        // setup runs create, start, post-create, resume and visible, so onCreate has already put
        // in the home fragment.
        return (MainActivity) Robolectric.buildActivity(main, launcher).setup().get();
    }

    /**
     * Idles the main looper until the shown grid has its adapter, for 20 seconds at most.
     */
    public static GridView waitForGrid(Activity activity) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        GridView grid;
        do {
            // Sleeping between idles lets work on other threads move on before the looper runs
            // what they posted.
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
            grid = activity.findViewById(R.id.grid_view);
        } while ((grid == null || grid.getAdapter() == null) && System.currentTimeMillis() < end);
        return grid;
    }

    public static List<String> titles(GridView grid) {
        List<String> titles = new ArrayList<>();
        ListAdapter adapter = grid.getAdapter();
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            // getView with no recycled view builds a fresh row, so the text reflects the adapter's
            // current data.
            titles.add(((TextView) adapter.getView(i, null, grid).findViewById(R.id.title)).getText().toString());
        }
        return titles;
    }

    /**
     * The open dialog's header and message, or null when none is showing.
     */
    public static String dialogText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) {
            return null;
        }
        // Gives "header: message", for example "Exit: " followed by the exit text for the back
        // dialog.
        return ((TextView) dialog.findViewById(R.id.text_view_header)).getText() + ": "
                + ((TextView) dialog.findViewById(R.id.text_view_message)).getText();
    }
}
