/*
 * Click handler on a row title. It flips the item's enabled flag and calls notifyDataSetChanged,
 * so getView binds again and shows or hides that row's container.
 */
package com.app.birju.eseva.adapter;

import android.view.View;

import com.app.birju.eseva.model.Details;

class ToggleClickListener implements View.OnClickListener {
    final CategoryAdapter adapter;
    final Details category;

    ToggleClickListener(CategoryAdapter categoryAdapter, Details details) {
        adapter = categoryAdapter;
        category = details;
    }

    @Override
    public void onClick(View view) {
        view.startAnimation(adapter.app.clickAnimation);

        if (category.isEnabled()) {
            category.setEnabled(false);
        } else {
            category.setEnabled(true);
        }
        adapter.notifyDataSetChanged();
    }
}
