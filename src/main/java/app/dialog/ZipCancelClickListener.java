/*
 * Closes the archive delete dialog passed in on tap, without touching the files or the list.
 */
package app.dialog;

import android.app.Dialog;
import android.view.View;

import com.garritia.duplicationfile.activity.ZipFileActivity;

public class ZipCancelClickListener implements View.OnClickListener {

    private final Dialog dialog;

    public ZipCancelClickListener(ZipFileActivity activity, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(final View v) {
        dialog.dismiss();
    }
}
