/*
 * AdCallback that, once AdManager calls show, opens the delete_dialog layout for a VideoActivity,
 * wires its delete and cancel buttons and starts a native ad load into the dialog's ad frame.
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
import com.garritia.duplicationfile.activity.VideoActivity;

import app.ads.AdManager;

public class DeleteDialogShower implements AdManager.AdCallback {

    public final VideoActivity activity;
    public DeleteDialogShower(VideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void show() {
        final Dialog dialog = new Dialog(activity);
        // requestFeature must run before setContentView, which Android requires for window
        // features.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        // Not cancelable, so only the two buttons close it.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.delete_dialog);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        Button delete = dialog.findViewById(R.id.btn_delete);
        Button cancel = dialog.findViewById(R.id.btn_cancel);
        FrameLayout nativeAdView = dialog.findViewById(R.id.native_ad_view);

        delete.setOnClickListener(new VideoDeleteClickListener(activity, dialog));
        cancel.setOnClickListener(new CancelClickListener(activity, dialog));

        // The ad load starts before dialog.show and fills the frame whenever an ad arrives.
        AdManager.loadNativeAd(activity, nativeAdView);
        dialog.show();
    }


}
