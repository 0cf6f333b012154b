/*
 * Handles clicks on a TwoButtonDialog's no button: it animates the button with the app's click
 * animation, calls onDismiss on the callback, then closes the dialog.
 */
package com.app.birju.eseva.dialog;

import android.view.View;
import android.widget.TextView;

import com.app.birju.eseva.ESevaApp;
import com.app.birju.eseva.util.DialogCallback;

class NoClickListener implements View.OnClickListener {

    final TwoButtonDialog dialog;
    final TextView noView;
    final ESevaApp app;
    final DialogCallback callback;

    NoClickListener(TwoButtonDialog dialog, TextView noView, ESevaApp app, DialogCallback callback) {
        this.dialog = dialog;
        this.noView = noView;
        this.app = app;
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        noView.startAnimation(app.clickAnimation);
        // The callback runs before dismiss(), so it sees the dialog still showing; the yes side
        // reports through onResult instead.
        callback.onDismiss();
        dialog.dismiss();
    }
}
