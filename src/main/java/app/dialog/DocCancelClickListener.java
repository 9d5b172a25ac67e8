/*
 * Closes the document delete dialog passed in on tap, without touching the files or the list.
 */
package app.dialog;

import android.app.Dialog;
import android.view.View;

import com.garritia.duplicationfile.activity.DocActivity;

public class DocCancelClickListener implements View.OnClickListener {

    private final Dialog dialog;

    public DocCancelClickListener(DocActivity activity, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(final View v) {
        dialog.dismiss();
    }
}
