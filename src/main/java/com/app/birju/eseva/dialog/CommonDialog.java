/*
 * Builds a full-screen translucent dialog from the common_dialog layout that shows a header, a
 * message and one dismiss button. A click on that button goes to a DismissClickListener, which
 * holds this dialog, the application's click animation and the caller's DialogCallback.
 */
package com.app.birju.eseva.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.app.birju.eseva.ESevaApp;
import com.app.birju.eseva.R;
import com.app.birju.eseva.util.DialogCallback;

public class CommonDialog extends Dialog {

    public CommonDialog(final Context context, String header, String message, final DialogCallback listener, String buttonText) {
        super(context, android.R.style.Theme_Translucent_NoTitleBar);
        final ESevaApp application = ESevaApp.getInstance();
        // Back-press and outside touch do not close it, so the user's only way out runs through
        // the callback.
        setCancelable(false);
        setContentView(R.layout.common_dialog);
        final TextView dismissView = findViewById(R.id.text_view_dismiss);
        TextView headerView = findViewById(R.id.text_view_header);
        TextView messageView = findViewById(R.id.text_view_message);
        headerView.setText(header);
        messageView.setText(message);
        // A null buttonText leaves whatever text the layout gives the dismiss view.
        if (buttonText != null) {
            dismissView.setText(buttonText);
        }
        dismissView.setOnClickListener(new DismissClickListener(this, dismissView, application, listener));
    }
}
