/*
 * Shows a header, a message and yes/no buttons in a full-screen translucent dialog built from
 * two_button_alert_dialog. The user can leave it only through one of the buttons. Both buttons
 * report to the same DialogCallback and then dismiss the dialog: yes passes the localized yes
 * string to onResult, and no calls onDismiss.
 */
package com.app.birju.eseva.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.app.birju.eseva.ESevaApp;
import com.app.birju.eseva.R;
import com.app.birju.eseva.util.DialogCallback;

public class TwoButtonDialog extends Dialog {


    public TwoButtonDialog(final Context context, String header, String message,
                           String yesText, String noText, final DialogCallback dialogCallback) {
        super(context, android.R.style.Theme_Translucent_NoTitleBar);
        final ESevaApp app = ESevaApp.getInstance();
        // Back-press and outside touches are ignored, so one of the two listeners decides how the
        // dialog ends.
        setCancelable(false);
        setContentView(R.layout.two_button_alert_dialog);
        final TextView yesView = findViewById(R.id.text_view_yes);
        final TextView noView = findViewById(R.id.text_view_no);
        TextView headerView = findViewById(R.id.text_view_header);
        TextView messageView = findViewById(R.id.text_view_message);
        // Both labels are set as given, unlike CommonDialog, which keeps the layout's text when
        // its label is null.
        yesView.setText(yesText);
        noView.setText(noText);
        headerView.setText(header);
        messageView.setText(message);
        yesView.setOnClickListener(new YesClickListener(this, yesView, app, dialogCallback, context));
        noView.setOnClickListener(new NoClickListener(this, noView, app, dialogCallback));
    }
}
