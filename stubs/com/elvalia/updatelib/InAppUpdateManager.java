// Stand-in for the maker's in-app update library (built on Play Core's app update API, which is not
// served here). Play is never reached, so a check finds no update, nothing downloads and the listener is
// never told of a new state.
package com.elvalia.updatelib;

import android.app.Activity;

import e.i.update.UpdateStateHolder;

public class InAppUpdateManager {
    public final Activity activity;
    public final int requestCode;
    public final String flavor;
    public final int versionCode;
    public UpdateListener updateListener;
    public final UpdateStateHolder updateStateHolder = new UpdateStateHolder();

    public InAppUpdateManager(Activity activity, int requestCode, String flavor, int versionCode) {
        this.activity = activity;
        this.requestCode = requestCode;
        this.flavor = flavor;
        this.versionCode = versionCode;
    }

    public void setUpdateListener(UpdateListener updateListener) {
        this.updateListener = updateListener;
    }

    /** No update is ever available, so this starts no flow and reports no state. */
    public void checkForUpdate() {
    }

    /** Only a downloaded update can be completed, and none is ever downloaded. */
    public void completeUpdate() {
        if (!updateStateHolder.isDownloaded() && updateListener != null) {
            updateListener.onUpdateError(requestCode, new IllegalStateException("No update has been downloaded."));
        }
    }

    public interface UpdateListener {
        void onUpdateError(int code, Throwable throwable);

        void onUpdateStateChanged(UpdateStateHolder updateStateHolder);
    }
}
