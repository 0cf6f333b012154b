/*
 * Handles clicks on a TwoButtonDialog's yes button: it plays the app's click animation, hands the
 * R.string.yes text to onResult and dismisses the dialog.
 */
package com.app.birju.eseva.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.app.birju.eseva.ESevaApp;
import com.app.birju.eseva.R;
import com.app.birju.eseva.util.DialogCallback;

class YesClickListener implements View.OnClickListener {

    final TwoButtonDialog dialog;
    final TextView yesView;
    final ESevaApp app;
    final DialogCallback callback;
    /**
     * Used at click time to resolve R.string.yes from this context's resources.
     */
    final Context context;

    YesClickListener(TwoButtonDialog dialog, TextView yesView, ESevaApp app, DialogCallback callback, Context context) {
        this.dialog = dialog;
        this.yesView = yesView;
        this.app = app;
        this.callback = callback;
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        yesView.startAnimation(app.clickAnimation);
        // Callers can compare the result against the same resource string; CommonDialog passes
        // null, and the no button calls onDismiss instead.
        callback.onResult(context.getString(R.string.yes));
        dialog.dismiss();
    }
}
