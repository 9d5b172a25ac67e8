/*
 * Builds a new untitled delete dialog for the archive screen that back and outside taps can't
 * close, and shows it. Its delete and cancel buttons get listeners that share this dialog, so
 * either one can dismiss it, and a native ad is loaded into its container. It runs when AdManager
 * invokes this callback's show().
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
import com.garritia.duplicationfile.activity.ZipFileActivity;

import app.ads.AdManager;

public class ZipDeleteDialogShower implements AdManager.AdCallback {

    private final ZipFileActivity activity;

    public ZipDeleteDialogShower(ZipFileActivity activity) {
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

        Button cancelBtn = dialog.findViewById(R.id.btn_cancel);
        Button deleteBtn = dialog.findViewById(R.id.btn_delete);
        FrameLayout adContainer = dialog.findViewById(R.id.native_ad_view);

        deleteBtn.setOnClickListener(new ZipDeleteClickListener(activity, dialog));
        cancelBtn.setOnClickListener(new ZipCancelClickListener(activity, dialog));

        AdManager.loadNativeAd(activity, adContainer);
        dialog.show();
    }
}
