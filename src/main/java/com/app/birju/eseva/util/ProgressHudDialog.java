/*
 * Shows a centered, lightly dimmed loading dialog in the ProgressHUD style, with an optional
 * message and an animated spinner. The constructor sets up the layout and the window. The
 * spinner's frame animation starts on a window focus change, once the window is attached.
 */
package com.app.birju.eseva.util;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.AnimationDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.birju.eseva.R;

public class ProgressHudDialog extends Dialog {


    public ProgressHudDialog(Context context, CharSequence message, boolean indeterminate,
                             boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, R.style.ProgressHUD);

        setTitle("");

        setContentView(R.layout.progress_hud);
        // A null or empty message hides the message view entirely, so the spinner shows alone.
        if (message == null || message.length() == 0) {
            findViewById(R.id.message).setVisibility(View.GONE);
        } else {
            TextView textView = findViewById(R.id.message);
            textView.setText(message);
        }
        // Back-press and outside touch never cancel it, so cancelListener runs only when code
        // calls cancel().
        setCancelable(false);
        setOnCancelListener(cancelListener);
        getWindow().getAttributes().gravity = Gravity.CENTER;
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // A value of 0.2 dims the activity behind only slightly; 0 would leave it undimmed and 1
        // would black it out.
        lp.dimAmount = 0.2f;
        getWindow().setAttributes(lp);
    }


    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        ImageView imageView = findViewById(R.id.spinnerImageView);
        // The spinner view's background must be an AnimationDrawable, or this cast throws
        // ClassCastException.
        AnimationDrawable spinner = (AnimationDrawable) imageView.getBackground();
        spinner.start();
    }

}
