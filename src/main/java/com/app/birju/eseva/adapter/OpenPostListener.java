/*
 * Click handler set on each category row's icon. It looks up the Details again at click time, so
 * the list must still hold an item at the captured position.
 */
package com.app.birju.eseva.adapter;

import android.content.Intent;
import android.view.View;

import com.app.birju.eseva.R;
import com.app.birju.eseva.activities.PostActivity;
import com.app.birju.eseva.model.Details;

/**
 * Opens PostActivity for the position captured at bind time, passing the id as "category_id"
 * plus the language and English title.
 */
class OpenPostListener implements View.OnClickListener {
    final CategoryAdapter adapter;
    final int position;

    OpenPostListener(CategoryAdapter categoryAdapter, int i) {
        adapter = categoryAdapter;
        position = i;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(adapter.activity, PostActivity.class);
        intent.putExtra("category_id", ((Details) adapter.categories.get(position)).getId());
        intent.putExtra("is_english", adapter.activity.isEnglish);
        intent.putExtra("category_en", ((Details) adapter.categories.get(position)).getEnglishTitle());
        adapter.activity.startActivity(intent);
        // Called right after startActivity so the slide animations replace the default transition
        // for this launch.
        adapter.activity.overridePendingTransition(R.anim.slide_right, R.anim.slide_left);
    }
}
