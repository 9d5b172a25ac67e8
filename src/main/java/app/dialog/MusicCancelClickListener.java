/*
 * Closes the music delete dialog passed in on tap, without touching the files or the list.
 */
package app.dialog;

import android.app.Dialog;
import android.view.View;

import com.garritia.duplicationfile.activity.MusicActivity;

public class MusicCancelClickListener implements View.OnClickListener {
    private final Dialog dialog;

    public MusicCancelClickListener(MusicActivity activity, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
