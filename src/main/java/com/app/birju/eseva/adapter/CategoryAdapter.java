/*
 * List adapter over Details items for MainActivity. Each row shows a title in English or Hindi,
 * following the activity's flag, plus an icon and a container that is visible only while the item
 * is enabled. getView reuses rows through a ViewHolder stored as the view tag and binds new
 * listeners on every call. These cover share, call and message, a title toggle that flips the item
 * and refreshes the list, and an icon click that opens the item's post screen. The constructor
 * casts the context to MainActivity, so any other context throws ClassCastException.
 */
package com.app.birju.eseva.adapter;

import android.content.Context;
import android.content.pm.PackageManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.birju.eseva.ESevaApp;
import com.app.birju.eseva.R;
import com.app.birju.eseva.activities.MainActivity;
import com.app.birju.eseva.model.Details;
import com.app.birju.eseva.util.Logger;

import java.util.ArrayList;

public class CategoryAdapter extends BaseAdapter {

    MainActivity activity;
    Context context;
    boolean english;

    /**
     * Read from the singleton when the adapter is built. The listeners use its clickAnimation and
     * showDialog.
     */
    ESevaApp app = ESevaApp.getInstance();
    /**
     * Reassigned on every getView call, so it refers only to the row currently being bound.
     */
    ViewHolder holder;
    ArrayList categories;

    public CategoryAdapter(Context context, ArrayList categories, boolean english) {
        this.activity = (MainActivity) context;
        this.context = context;
        this.categories = categories;
        this.english = english;
    }

    /**
     * Returns true when the package manager finds the package and false when it throws
     * NameNotFoundException. The WhatsApp share listener uses this check.
     */
    final boolean isPackageInstalled(String packagename) {
        PackageManager pm = context.getPackageManager();
        boolean app_installed;
        try {
            pm.getPackageInfo(packagename, PackageManager.GET_ACTIVITIES);
            app_installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            app_installed = false;
        }
        return app_installed;
    }

    @Override
    public int getCount() {
        return categories.size();
    }

    @Override
    public Object getItem(int i) {
        // Returns the position itself, not the Details; the item has to be read from categories.
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {

        // A new row inflates category_row and caches its child views in a ViewHolder tag. A
        // recycled row reads that tag back and skips findViewById.
        if (convertView == null) {

            LayoutInflater vi = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = vi.inflate(R.layout.category_row, viewGroup, false);

            holder = new ViewHolder();
            holder.icon = convertView.findViewById(R.id.image);
            holder.titleView = convertView.findViewById(R.id.title);
            holder.whatsappButton = convertView.findViewById(R.id.iv_whatapp);
            holder.callButton = convertView.findViewById(R.id.iv_call);
            holder.messageButton = convertView.findViewById(R.id.iv_message);
            holder.container = convertView.findViewById(R.id.ll);

            convertView.setTag(holder);

        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Listeners are set again on every bind because a recycled row may last have shown another
        // position.
        holder.whatsappButton.setOnClickListener(new WhatsAppShareListener(CategoryAdapter.this));

        holder.callButton.setOnClickListener(new CallClickListener(CategoryAdapter.this));

        holder.messageButton.setOnClickListener(new MessageClickListener(CategoryAdapter.this));

        final Details category = (Details) categories.get(i);

        // The toggle listener keeps this row's Details, so a click flips the right item.
        holder.titleView.setOnClickListener(new ToggleClickListener(CategoryAdapter.this, category));

        // GONE rather than INVISIBLE, so a collapsed container takes up no space.
        if (category.isEnabled()) {
            holder.container.setVisibility(View.VISIBLE);
        } else {
            holder.container.setVisibility(View.GONE);
        }
        if (activity.isEnglish) {
            holder.titleView.setText(category.getEnglishTitle());
        } else {
            Logger.debug("!!!Hindi", category.getHindiTitle());
            holder.titleView.setText(category.getHindiTitle());
        }

        // If loading the bitmap fails, the error is logged and the row is still returned; a
        // recycled row keeps its earlier icon.
        try {
            holder.icon.setImageBitmap(category.getImage());
        } catch (Exception e) {
            Logger.error("@@Error", e.getMessage());
        }

        // The position is captured now, and OpenPostListener reads the item at this index when
        // clicked.
        holder.icon.setOnClickListener(new OpenPostListener(CategoryAdapter.this, i));

        return convertView;
    }
}
