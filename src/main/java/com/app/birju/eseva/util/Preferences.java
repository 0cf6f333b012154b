/*
 * Reads and writes single string settings by key in the given context's default SharedPreferences,
 * so every caller shares one store.
 */
package com.app.birju.eseva.util;

import android.content.Context;
import android.preference.PreferenceManager;

/**
 * String values kept in the app's default SharedPreferences.
 */
public class Preferences {

    public static String getPreference(Context context, String key, String defaultValue) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString(key, defaultValue);
    }

    public static void setPreference(Context context, String key, String value) {
        // apply updates the in-memory value at once and saves to disk in the background, so a
        // following getPreference already sees the new value.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(key, value).apply();
    }
}
