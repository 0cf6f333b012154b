/*
 * Child views of one category row, found once when the row is inflated and stored as its tag.
 */
package com.app.birju.eseva.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

class ViewHolder {

    ImageView icon;
    TextView titleView;
    LinearLayout container;
    ImageView whatsappButton;
    ImageView callButton;
    ImageView messageButton;
}
