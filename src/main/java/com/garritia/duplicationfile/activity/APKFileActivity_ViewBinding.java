/*
 * Fills the bound view fields of APKFileActivity from its layout and wires two debounced click
 * handlers. It keeps the clicked views so that unbind can later null the fields and detach the
 * listeners. unbind works once per binding.
 */
package com.garritia.duplicationfile.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdManager;
import app.dialog.ApkDialogShower;

import butterknife.Unbinder;

import com.google.android.gms.ads.AdView;
import com.garritia.duplicationfile.R;

import debounce.DebouncedClickListener;
import butterknife.internal.Utils;

public class APKFileActivity_ViewBinding implements Unbinder {
    /**
     * Activity that receives the views; becomes null after unbind.
     */
    private APKFileActivity target;
    /**
     * Kept only so unbind can detach their listeners.
     */
    public View backView,deleteView;

    public APKFileActivity_ViewBinding(APKFileActivity target, View source) {
        this.target = target;
        // findRequiredView fails when the id is absent from the layout; the quoted text names the
        // field in that error.
        View view = Utils.findRequiredView(source, R.id.cv_delete, "field 'deleteCardView' and method 'onClickCardView'");
        target.deleteCardView = Utils.castView(view, R.id.cv_delete, "field 'deleteCardView'", CardView.class);
        deleteView = view;
        // Taps go through DebouncedClickListener, and AdManager.showAd then receives the activity
        // and an ApkDialogShower built for it.
        view.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                AdManager.showAd(target, new ApkDialogShower(target));
            }
        });
        target.linearLayout = Utils.castView(Utils.findRequiredView(source, R.id.linearlayout_file, "field 'linearLayout'"), R.id.linearlayout_file, "field 'linearLayout'", LinearLayout.class);
        target.imageView = Utils.castView(Utils.findRequiredView(source, R.id.progressbar_music, "field 'imageView'"), R.id.progressbar_music, "field 'imageView'", ImageView.class);
        target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.file_recyclerview, "field 'recyclerView'"), R.id.file_recyclerview, "field 'recyclerView'", RecyclerView.class);
        target.adView = Utils.castView(Utils.findRequiredView(source, R.id.ad_view, "field 'adView'"), R.id.ad_view, "field 'adView'", AdView.class);
        target.tvBorder = Utils.castView(Utils.findRequiredView(source, R.id.tvBorder, "field 'tvBorder'"), R.id.tvBorder, "field 'tvBorder'", TextView.class);
        target.titleName = Utils.castView(Utils.findRequiredView(source, R.id.tv_title_name, "field 'titleName'"), R.id.tv_title_name, "field 'titleName'", TextView.class);
        // The back icon only needs a listener, so it is looked up without a cast.
        View view2 = Utils.findRequiredView(source, R.id.iv_back, "method 'onClickBackIcon'");
        backView = view2;
        // Same result as the system back key, which also calls showQuitDialog.
        view2.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                target.showQuitDialog();
            }
        });
    }

    /**
     * Clears the bound fields and the click listeners. A second call finds target already null and
     * throws IllegalStateException.
     */
    public void unbind() {
        APKFileActivity target2 = this.target;
        if (target2 != null) {
            this.target = null;
            target2.deleteCardView = null;
            target2.linearLayout = null;
            target2.imageView = null;
            target2.recyclerView = null;
            target2.adView = null;
            target2.tvBorder = null;
            target2.titleName = null;
            // The anonymous listeners capture target, so clearing them removes the views' hold on
            // the activity.
            this.deleteView.setOnClickListener(null);
            this.deleteView = null;
            this.backView.setOnClickListener(null);
            this.backView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
