/*
 * Click handler for a row's share button. It plays the click animation, then sends a fixed
 * plain-text message through WhatsApp, or shows a one-button alert when that app is missing.
 */
package com.app.birju.eseva.adapter;

import android.content.Intent;
import android.view.View;

import com.app.birju.eseva.R;

class WhatsAppShareListener implements View.OnClickListener {

    final CategoryAdapter adapter;

    WhatsAppShareListener(CategoryAdapter categoryAdapter) {
        adapter = categoryAdapter;
    }

    @Override
    public void onClick(View view) {

        view.startAnimation(adapter.app.clickAnimation);

        // Checked first because setPackage limits the intent to that one app; if it is not
        // installed, startActivity finds no activity and throws ActivityNotFoundException.
        if (adapter.isPackageInstalled("com.whatsapp")) {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT, "eSeva App");
            sendIntent.setType("text/plain");
            sendIntent.setPackage("com.whatsapp");
            adapter.context.startActivity(sendIntent);
        } else {
            adapter.app.showDialog(adapter.context, adapter.context.getString(R.string.alert), adapter.context.getString(R.string.whats_app_not_installed), adapter.context.getString(R.string.ok));
        }
    }
}
