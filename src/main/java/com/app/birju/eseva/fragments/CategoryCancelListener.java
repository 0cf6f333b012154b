/*
 * Cancel handler given to the category download progress dialog; cancelling takes no action, and
 * the request is left running.
 */
package com.app.birju.eseva.fragments;

import android.content.DialogInterface;

class CategoryCancelListener implements DialogInterface.OnCancelListener
{
    final HomeFragment fragment;

    CategoryCancelListener(HomeFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onCancel(DialogInterface dialog)
    {

    }
}
