/*
 * Passed by ESevaApp.showDialog so the dialog always has a callback. The stored app reference is
 * never read here.
 */
package com.app.birju.eseva;

import com.app.birju.eseva.util.DialogCallback;

// Dialog callback that ignores every result.
class NoOpDialogCallback implements DialogCallback {
    final ESevaApp app;

    NoOpDialogCallback(ESevaApp application) {
        app = application;

    }

    @Override
    public void onResult(String res) {

    }

    @Override
    public void onDismiss() {

    }
}
