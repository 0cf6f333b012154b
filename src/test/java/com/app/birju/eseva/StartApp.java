/*
 * Works as a runnable entry point. It routes the app's requests to a ServiceStandIn serving DATA,
 * launches through AppRunner, and prints every home grid title and any open dialog to standard
 * output. It stops the service in finally, so a failure leaves no server running.
 */
package com.app.birju.eseva;

import android.widget.GridView;

import com.app.birju.eseva.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start command (see README): the app, launched against the service stand-in, prints what
 * its home screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        ServiceStandIn service = new ServiceStandIn(ServiceStandIn.DATA).route();
        try {
            MainActivity activity = AppRunner.launch();
            GridView grid = AppRunner.waitForGrid(activity);
            for (String title : AppRunner.titles(grid)) {
                System.out.println(title);
            }
            // A dialog still open after launch, such as an alert after a failed download, is
            // printed after the titles.
            String dialog = AppRunner.dialogText();
            if (dialog != null) {
                System.out.println("Dialog: " + dialog);
            }
        } finally {
            service.stop();
        }
    }
}
