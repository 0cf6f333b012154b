/*
 * Click handler for a row's call button. It plays the shared fade animation, then dials a fixed
 * number through ESevaApp.callPhone using the adapter's context.
 */
package com.app.birju.eseva.adapter;

import android.view.View;

import com.app.birju.eseva.ESevaApp;

class CallClickListener implements View.OnClickListener {
    final CategoryAdapter adapter;

    CallClickListener(CategoryAdapter categoryAdapter) {
        adapter = categoryAdapter;
    }

    @Override
    public void onClick(View view) {
        view.startAnimation(adapter.app.clickAnimation);

        ESevaApp.callPhone("+910000000000", adapter.context);
    }
}
