/*
 * Shows the APK screen's existing delete dialog when AdManager invokes this callback.
 */
package app.dialog;

import android.app.Dialog;

import com.garritia.duplicationfile.activity.APKFileActivity;

import app.ads.AdManager;

public class ApkDialogShower implements AdManager.AdCallback {

    private final APKFileActivity activity;

    public ApkDialogShower(APKFileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void show() {
        Dialog dialog = activity.deleteDialog;
        // Skips a null dialog and one already on screen, so it is never shown twice.
        if (dialog != null && !dialog.isShowing()) {
            activity.deleteDialog.show();
        }
    }
}
