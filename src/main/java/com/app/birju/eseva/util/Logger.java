/*
 * Wraps android.util.Log debug and error output behind a global switch and a set of muted tags,
 * both checked through isLoggable on every call.
 */
package com.app.birju.eseva.util;

import android.util.Log;

import java.util.HashSet;
import java.util.Set;

public class Logger {

    public static final String TAG = Logger.class.getSimpleName();

    private static Set disabledTags = new HashSet();

    private static boolean loggingDisabled = false;

    public static void debug(String tag, String message) {
        if (isLoggable(tag)) {
            Log.d(tag, message);
        }
    }

    public static boolean isLoggable(String tag) {
        // A message prints only when logging is on and its tag is not in disabledTags; with the
        // starting values here, every tag passes.
        return !loggingDisabled && !disabledTags.contains(tag);
    }

    public static void error(String tag, String message) {
        if (isLoggable(tag)) {
            Log.e(tag, message);
        }
    }
}
