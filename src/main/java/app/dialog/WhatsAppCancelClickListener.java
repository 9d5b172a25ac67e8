/*
 * Closes the WhatsApp delete dialog passed in on tap, without touching any files.
 */
package app.dialog;

import android.app.Dialog;
import android.view.View;

import com.garritia.duplicationfile.activity.WhatsAppActivity;

public class WhatsAppCancelClickListener implements View.OnClickListener {

    private final Dialog dialog;

    public WhatsAppCancelClickListener(WhatsAppActivity activity, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
