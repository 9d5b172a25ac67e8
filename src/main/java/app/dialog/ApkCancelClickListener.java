/*
 * Closes the APK screen's delete dialog on tap, leaving the result list and the files untouched.
 */
package app.dialog;

import android.view.View;

import com.garritia.duplicationfile.activity.APKFileActivity;

public class ApkCancelClickListener implements View.OnClickListener {

    private final APKFileActivity activity;

    public ApkCancelClickListener(final APKFileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View v) {
        // Uses the dialog stored on the activity, so deleteDialog must already be set.
        activity.deleteDialog.dismiss();
    }
}
