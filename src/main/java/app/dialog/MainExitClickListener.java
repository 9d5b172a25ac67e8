/*
 * Closes the main screen's exit dialog and then finishes the activity.
 */
package app.dialog;

import android.view.View;

import com.garritia.duplicationfile.activity.MainActivity;

public class MainExitClickListener implements View.OnClickListener {

    private final MainActivity activity;

    public MainExitClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View v) {
        // Dismissing before finish keeps the dialog's window from outliving the finished activity.
        activity.exitDialog.dismiss();
        activity.finish();
    }
}
