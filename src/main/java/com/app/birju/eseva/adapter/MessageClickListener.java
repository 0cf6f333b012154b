/*
 * Handles a row's message button for CategoryAdapter, using the adapter's context to start the SMS
 * screen and its app's shared click animation.
 */
package com.app.birju.eseva.adapter;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Every row's message button opens an SMS to the same fixed number that the call button dials.
 */
class MessageClickListener implements View.OnClickListener {
    final CategoryAdapter adapter;

    MessageClickListener(CategoryAdapter categoryAdapter) {
        adapter = categoryAdapter;
    }

    @Override
    public void onClick(View view) {
        view.startAnimation(adapter.app.clickAnimation);

        // ACTION_SENDTO with an smsto URI opens a messaging app on a new message to that number;
        // nothing is sent by this code.
        Intent smsIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:+910000000000"));
        adapter.context.startActivity(smsIntent);
    }
}
