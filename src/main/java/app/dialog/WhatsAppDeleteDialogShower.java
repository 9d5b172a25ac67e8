/*
 * Builds a new untitled delete dialog for the WhatsApp screen that back and outside taps can't
 * close, and shows it. Its delete button goes to WhatsAppDeleteClickListener and its cancel button
 * to a listener that dismisses this same dialog. A native ad is loaded into its container. It runs
 * when AdManager invokes this callback's show().
 */
package app.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;

import com.garritia.duplicationfile.R;
import com.garritia.duplicationfile.activity.WhatsAppActivity;

import app.ads.AdManager;

public class WhatsAppDeleteDialogShower implements AdManager.AdCallback {

    private final WhatsAppActivity activity;

    public WhatsAppDeleteDialogShower(WhatsAppActivity activity) {
        this.activity = activity;
    }

    @Override
    public void show() {
        Dialog dialog = new Dialog(activity);
        // The no-title feature is requested before setContentView, because Android requires window
        // features to be set before content is added.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        // With cancelling turned off, only the two buttons close the dialog.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.delete_dialog);
        // The transparent window background leaves only the layout's own drawing visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Called after setContentView so the window spans the full width and only as tall as its
        // content.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        FrameLayout frameLayout = dialog.findViewById(R.id.native_ad_view);
        Button btn_Delete = dialog.findViewById(R.id.btn_delete);
        Button btn_Cancel = dialog.findViewById(R.id.btn_cancel);

        btn_Delete.setOnClickListener(new WhatsAppDeleteClickListener(activity, dialog));
        btn_Cancel.setOnClickListener(new WhatsAppCancelClickListener(activity, dialog));

        AdManager.loadNativeAd(activity, frameLayout);
        dialog.show();
    }
}
