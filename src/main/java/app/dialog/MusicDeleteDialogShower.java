/*
 * Builds a new untitled delete dialog for the music screen that back and outside taps can't close,
 * and shows it. Its delete and cancel buttons get listeners that share this dialog, so either one
 * can dismiss it, and a native ad is loaded into its container. It runs when AdManager invokes
 * this callback's show().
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
import com.garritia.duplicationfile.activity.MusicActivity;

import app.ads.AdManager;

public class MusicDeleteDialogShower implements AdManager.AdCallback {

    private final MusicActivity activity;

    public MusicDeleteDialogShower(MusicActivity activity) {
        this.activity = activity;
    }

    @Override
    public void show() {
        Dialog dialog = new Dialog(activity);
        // The no-title feature must be requested before setContentView, since Android rejects
        // window features once content is added.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.delete_dialog);
        // With cancelling turned off, only the two buttons close the dialog.
        dialog.setCancelable(false);
        // The transparent window background leaves only the layout's own drawing visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Called after setContentView so the window spans the full width and only as tall as its
        // content.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        Button deleteBtn = dialog.findViewById(R.id.btn_delete);
        Button cancelBtn = dialog.findViewById(R.id.btn_cancel);
        FrameLayout adContainer = dialog.findViewById(R.id.native_ad_view);

        deleteBtn.setOnClickListener(new MusicDeleteClickListener(activity, dialog));
        cancelBtn.setOnClickListener(new MusicCancelClickListener(activity, dialog));

        AdManager.loadNativeAd(activity, adContainer);
        dialog.show();
    }
}
