/*
 * Drives the launched main screen end to end against a ServiceStandIn serving DATA. Before each
 * test, launch starts the service, opens the app through its launcher intent and waits for the
 * home grid; stopService shuts the service down afterwards. Rows are built fresh from the grid's
 * adapter. Button taps are checked through the next activity intent Robolectric recorded, or
 * through the dialog shown.
 */
package com.app.birju.eseva.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.Fragment;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.app.birju.eseva.AppRunner;
import com.app.birju.eseva.R;
import com.app.birju.eseva.ServiceStandIn;
import com.app.birju.eseva.fragments.AboutUsFragment;
import com.app.birju.eseva.fragments.HomeFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private ServiceStandIn service;
    private MainActivity activity;
    private GridView grid;

    @Before
    public void launch() throws Exception {
        service = new ServiceStandIn(ServiceStandIn.DATA).route();
        activity = AppRunner.launch();
        grid = AppRunner.waitForGrid(activity);
    }

    @After
    public void stopService() {
        service.stop();
    }

    private View row(int position) {
        // Each call builds a new row view, so a row read after a click shows the adapter's state,
        // not the clicked view's.
        return grid.getAdapter().getView(position, null, grid);
    }

    private Intent tapFirstRow(int viewId) {
        row(0).findViewById(viewId).performClick();
        // Null when the tap started no activity, as for the WhatsApp button when WhatsApp is
        // missing.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void launcherOpensTheHomeScreen() {
        assertTrue(activity.getFragmentManager().findFragmentById(R.id.container) instanceof HomeFragment);
        // DATA gives three categories.
        assertEquals(3, grid.getAdapter().getCount());
    }

    @Test
    public void tappingATitleShowsAndHidesItsButtons() {
        // Rows are rebuilt after each click, so the expanded state must be kept by the adapter;
        // tapping row 0 leaves row 1 closed.
        assertEquals(View.GONE, row(0).findViewById(R.id.ll).getVisibility());
        row(0).findViewById(R.id.title).performClick();
        assertEquals(View.VISIBLE, row(0).findViewById(R.id.ll).getVisibility());
        assertEquals(View.GONE, row(1).findViewById(R.id.ll).getVisibility());
        row(0).findViewById(R.id.title).performClick();
        assertEquals(View.GONE, row(0).findViewById(R.id.ll).getVisibility());
    }

    @Test
    public void callButtonCallsTheFixedNumber() {
        Intent call = tapFirstRow(R.id.iv_call);
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:+910000000000", call.getDataString());
    }

    @Test
    public void whatsAppButtonSharesWhenInstalledElseAlerts() {
        // Robolectric's package manager has no com.whatsapp at first, so no activity starts and an
        // alert is shown instead.
        assertNull(tapFirstRow(R.id.iv_whatapp));
        assertEquals("Alert: " + activity.getString(R.string.whats_app_not_installed), AppRunner.dialogText());

        PackageInfo whatsApp = new PackageInfo();
        whatsApp.packageName = "com.whatsapp";
        // Installing the package in the shadow package manager switches the same button to the
        // share path.
        shadowOf(activity.getPackageManager()).installPackage(whatsApp);
        Intent share = tapFirstRow(R.id.iv_whatapp);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("com.whatsapp", share.getPackage());
        assertEquals("eSeva App", share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void messageButtonOpensAnSmsToTheFixedNumber() {
        Intent sms = tapFirstRow(R.id.iv_message);
        assertEquals(Intent.ACTION_SENDTO, sms.getAction());
        assertEquals("smsto:+910000000000", sms.getDataString());
    }

    @Test
    public void imageOpensTheCategoryScreenSlidingIn() {
        Intent post = tapFirstRow(R.id.image);
        assertEquals(PostActivity.class.getName(), post.getComponent().getClassName());
        // The first category's id, its English title and the current language all travel as
        // extras.
        assertEquals("1", post.getStringExtra("category_id"));
        assertTrue(post.getBooleanExtra("is_english", false));
        assertEquals("Aadhaar Card", post.getStringExtra("category_en"));
        // slide_right must be the enter animation passed to the pending transition.
        assertEquals(R.anim.slide_right, shadowOf(activity).getPendingTransitionEnterAnimationResourceId());
    }

    @Test
    public void languageSwitchShowsHindiTitlesAndPassesItOn() throws Exception {
        activity.findViewById(R.id.language).performClick();
        // The switch puts in a new HomeFragment, so its grid is found and waited for again.
        grid = AppRunner.waitForGrid(activity);

        assertEquals(Arrays.asList("आधार कार्ड", "बिजली बिल", "राशन कार्ड"), AppRunner.titles(grid));
        assertFalse(activity.app.isEnglish);
        // The flipped flag reaches the category screen through is_english.
        assertFalse(tapFirstRow(R.id.image).getBooleanExtra("is_english", true));
    }

    @Test
    public void aboutUsShowsItsScreen() {
        activity.findViewById(R.id.about_us).performClick();
        // Idling runs the fragment transaction, so the About Us fragment is in the container
        // before it is read.
        shadowOf(Looper.getMainLooper()).idle();

        Fragment shown = activity.getFragmentManager().findFragmentById(R.id.container);
        assertTrue(shown instanceof AboutUsFragment);
        assertEquals(activity.getString(R.string.about_us_text), ((TextView) shown.getView()).getText().toString());
    }

    @Test
    public void backAsksToExitAndOnlyYesCloses() {
        activity.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Exit: " + activity.getString(R.string.exit_message), AppRunner.dialogText());
        dialog.findViewById(R.id.text_view_no).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        // The second back press shows a new dialog, so getLatestDialog returns that one, not the
        // closed one.
        ShadowDialog.getLatestDialog().findViewById(R.id.text_view_yes).performClick();
        assertTrue(activity.isFinishing());
    }
}
