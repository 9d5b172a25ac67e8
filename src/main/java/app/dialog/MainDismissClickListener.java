/*
 * Closes the main screen's exit dialog on tap and leaves the activity running, unlike
 * MainExitClickListener.
 */
package app.dialog;

import android.view.View;

import com.garritia.duplicationfile.activity.MainActivity;

public class MainDismissClickListener implements View.OnClickListener {

    private final MainActivity activity;

    public MainDismissClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View v) {
        activity.exitDialog.dismiss();
    }
}
