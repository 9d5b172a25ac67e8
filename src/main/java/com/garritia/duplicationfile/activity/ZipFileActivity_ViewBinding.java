/*
 * Connects a ZipFileActivity to its layout. The constructor looks up each required id in source,
 * casts the view and stores it on the activity. The delete card's debounced click gives
 * AdManager.showAd a ZipDeleteDialogShower, and the back icon's debounced click calls
 * showQuitDialog. unbind clears the fields and both listeners and throws if the binding was
 * already cleared.
 */
package com.garritia.duplicationfile.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.google.android.gms.ads.AdView;
import com.garritia.duplicationfile.R;

import debounce.DebouncedClickListener;
import butterknife.internal.Utils;

import app.dialog.ZipDeleteDialogShower;
import app.ads.AdManager;

/**
 * target stays set until unbind; a null value shows that the bindings are gone.
 */
public class ZipFileActivity_ViewBinding implements Unbinder {
    private ZipFileActivity target;
    public View backView;
    public View deleteView;

    public ZipFileActivity_ViewBinding(final ZipFileActivity target, View source) {
        this.target = target;
        // The delete card is bound to cardView_file and kept in deleteView, so unbind can drop its
        // listener.
        View view = Utils.findRequiredView(source, R.id.cv_delete, "field 'cardView_file' and method 'onClickCardView'");
        target.cardView_file = Utils.castView(view, R.id.cv_delete, "field 'cardView_file'", CardView.class);
        this.deleteView = view;
        view.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View clickView) {
                AdManager.showAd(target, new ZipDeleteDialogShower(target));
            }
        });
        // The empty-state layout is found by linearlayout_file, so that id must exist in the
        // inflated layout or the lookup fails.
        target.linearLayout = Utils.castView(Utils.findRequiredView(source, R.id.linearlayout_file, "field 'linearLayout'"), R.id.linearlayout_file, "field 'linearLayout'", LinearLayout.class);
        target.imageView = Utils.castView(Utils.findRequiredView(source, R.id.progressbar_music, "field 'imageView'"), R.id.progressbar_music, "field 'imageView'", ImageView.class);
        target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.file_recyclerview, "field 'recyclerView'"), R.id.file_recyclerview, "field 'recyclerView'", RecyclerView.class);
        target.adView = Utils.castView(Utils.findRequiredView(source, R.id.ad_view, "field 'adView'"), R.id.ad_view, "field 'adView'", AdView.class);
        target.titleName = Utils.castView(Utils.findRequiredView(source, R.id.tv_title_name, "field 'titleName'"), R.id.tv_title_name, "field 'titleName'", TextView.class);
        target.tvBorder = Utils.castView(Utils.findRequiredView(source, R.id.tvBorder, "field 'tvBorder'"), R.id.tvBorder, "field 'tvBorder'", TextView.class);
        // The back icon is not stored on the activity; backView keeps it only so unbind can detach
        // its listener.
        View view2 = Utils.findRequiredView(source, R.id.iv_back, "method 'onClickBackIcon'");
        this.backView = view2;
        view2.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View clickView) {
                target.showQuitDialog();
            }
        });
    }

    /**
     * Nulling target before anything else makes a second call reach the IllegalStateException
     * below.
     */
    public void unbind() {
        ZipFileActivity target2 = this.target;
        if (target2 != null) {
            this.target = null;
            target2.cardView_file = null;
            target2.linearLayout = null;
            target2.imageView = null;
            target2.recyclerView = null;
            target2.adView = null;
            target2.titleName = null;
            target2.tvBorder = null;
            // Both anonymous listeners capture target, so they are removed before the view
            // references are dropped; otherwise the views would keep the activity reachable.
            this.deleteView.setOnClickListener(null);
            this.deleteView = null;
            this.backView.setOnClickListener(null);
            this.backView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
