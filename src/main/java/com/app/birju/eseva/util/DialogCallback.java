/*
 * Receives how a dialog closed: onResult with a value, or onDismiss.
 */
package com.app.birju.eseva.util;

public interface DialogCallback {

    public void onResult(String message);

    public void onDismiss();
}
