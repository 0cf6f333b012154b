/*
 * Runs the app's main screen. onCreate caches the application object and its language flag, wires
 * the three bar buttons to onClick, and puts a HomeFragment into R.id.container. onClick animates
 * the tapped view, then shows either AboutUsFragment or, for Home and the language switch, a fresh
 * HomeFragment. Back opens a two-button exit dialog whose choice comes back through onResult.
 */
package com.app.birju.eseva.activities;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.app.birju.eseva.ESevaApp;
import com.app.birju.eseva.R;
import com.app.birju.eseva.dialog.TwoButtonDialog;
import com.app.birju.eseva.fragments.AboutUsFragment;
import com.app.birju.eseva.fragments.HomeFragment;
import com.app.birju.eseva.util.DialogCallback;
import com.app.birju.eseva.util.FragmentUtils;

/**
 * Hosts the home and About Us fragments under a bar of Home, About Us and the language switch.
 */
public class MainActivity extends Activity implements View.OnClickListener, DialogCallback {

    public ESevaApp app;
    /**
     * A copy of app.isEnglish taken in onCreate; the language switch writes both, so the two stay
     * equal.
     */
    public boolean isEnglish;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        app = (ESevaApp) getApplication();
        isEnglish = app.isEnglish;

        findViewById(R.id.home).setOnClickListener(this);
        findViewById(R.id.about_us).setOnClickListener(this);
        findViewById(R.id.language).setOnClickListener(this);

        // Runs on every creation, so a recreated activity also starts on the home screen.
        FragmentUtils.replaceFragment(new HomeFragment(), R.id.container, getFragmentManager());
    }

    @Override
    public void onClick(View view) {
        view.startAnimation(app.clickAnimation);

        if (view.getId() == R.id.about_us) {
            FragmentUtils.replaceFragment(new AboutUsFragment(), R.id.container, getFragmentManager());
            return;
        }
        // The language switch flips both flags, then the home screen is shown again in the new
        // language.
        if (view.getId() == R.id.language) {
            isEnglish = !isEnglish;
            app.isEnglish = isEnglish;
        }
        // Reached by Home and by the language switch; a new HomeFragment is created each time
        // rather than the shown one being reused.
        FragmentUtils.replaceFragment(new HomeFragment(), R.id.container, getFragmentManager());
    }

    @Override
    public void onBackPressed() {
        new TwoButtonDialog(this, getString(R.string.exit), getString(R.string.exit_message),
                getString(R.string.yes), getString(R.string.no), this).show();
    }

    /**
     * Yes reports R.string.yes and closes the app.
     */
    @Override
    public void onResult(String message) {
        if (getString(R.string.yes).equals(message)) {
            finish();
        }
    }

    /**
     * Nothing happens on dismissal, so only a yes result in onResult closes the activity.
     */
    @Override
    public void onDismiss() {

    }
}
