/*
 * Click listener that closes the dialog given to its constructor; the activity argument is not
 * kept.
 */
package app.dialog;

import android.app.Dialog;
import android.view.View;

import com.garritia.duplicationfile.activity.VideoActivity;

public class CancelClickListener implements View.OnClickListener {

    public final Dialog dialog;

    public CancelClickListener(VideoActivity activity, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
