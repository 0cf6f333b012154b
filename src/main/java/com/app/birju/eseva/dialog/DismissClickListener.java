/*
 * Handles clicks on a CommonDialog's single button: it plays the app's shared click animation on
 * that button, reports the close through the callback, then dismisses the dialog.
 */
package com.app.birju.eseva.dialog;

import android.view.View;
import android.widget.TextView;

import com.app.birju.eseva.ESevaApp;
import com.app.birju.eseva.util.DialogCallback;

class DismissClickListener implements View.OnClickListener {

    final CommonDialog dialog;
    final TextView  dismissView;
    final ESevaApp app;
    final DialogCallback callback;

    DismissClickListener(CommonDialog dialog, TextView dismissView, ESevaApp app, DialogCallback callback) {
        this.dialog = dialog;
        this.dismissView = dismissView;
        this.app = app;
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        dismissView.startAnimation(app.clickAnimation);
        // Passes null to onResult and never calls onDismiss, so a caller can tell this close apart
        // from TwoButtonDialog's yes, which passes a string.
        callback.onResult(null);
        dialog.dismiss();
    }
}
