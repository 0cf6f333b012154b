/*
 * Application subclass holding app-wide state. It keeps the singleton set in onCreate, a language
 * flag, a short fade animation used for click feedback, and a Volley request queue built on first
 * use. Screens and adapters reach these through getInstance, which returns null until onCreate has
 * run. Helper methods place a phone call, show a short toast, and show a one-button dialog whose
 * result is ignored.
 */
package com.app.birju.eseva;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.app.birju.eseva.dialog.CommonDialog;

public class ESevaApp extends Application {

    public static final String TAG = ESevaApp.class.getSimpleName();

    private RequestQueue requestQueue;
    private static ESevaApp instance;

    /**
     * Language flag read by screens; true means English text.
     */
    public boolean isEnglish = true;
    public Animation clickAnimation;

    public static synchronized ESevaApp getInstance() {
        return instance;
    }

    /**
     * ACTION_CALL dials at once, which needs the CALL_PHONE permission, and the context must be
     * able to start activities.
     */
    public static void callPhone(String phoneNumber, Context context) {
        Intent callIntent = new Intent(Intent.ACTION_CALL);
        callIntent.setData(Uri.parse("tel:" + phoneNumber));
        context.startActivity(callIntent);
    }

    public void showToast(Context context, String msg) {
        Toast toast = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
        toast.show();
    }

    public void showDialog(Context context, String title, String message, String button) {
        CommonDialog dialog = new CommonDialog(context, title, message, new NoOpDialogCallback(this), button);
        dialog.show();
    }

    /**
     * A request with no tag gets TAG so requests can be grouped, for example to cancel them by
     * tag; a request that already has a tag keeps it.
     */
    public void addToRequestQueue(Request<?> request) {
        if (request.getTag() == null) {
            request.setTag(TAG);
        }
        getRequestQueue().add(request);
    }

    public RequestQueue getRequestQueue() {
        // Built from the application context, so the queue does not hold on to an activity.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(getApplicationContext());
        }
        return requestQueue;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before anything calls getInstance; until this line, callers get null.
        instance = this;

        // Fades from full to half opacity over 100 ms, and every row click listener shares this
        // one animation.
        clickAnimation = new AlphaAnimation(1F, 0.5F);
        clickAnimation.setDuration(100);
    }
}
