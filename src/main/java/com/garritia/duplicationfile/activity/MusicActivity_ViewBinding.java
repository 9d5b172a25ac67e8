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

import app.dialog.MusicDeleteDialogShower;
import app.ads.AdManager;

/**
 * Binds the views of MusicActivity to its fields and wires two click handlers. unbind undoes every
 * assignment made here.
 */
public class MusicActivity_ViewBinding implements Unbinder {
    private MusicActivity target;
    public View backView;
    public View deleteView;

    public MusicActivity_ViewBinding(final MusicActivity target, View source) {
        this.target = target;
        // The delete card is looked up once and kept in deleteView, so unbind can remove its click
        // listener later.
        View view = Utils.findRequiredView(source, R.id.cv_delete, "field 'deleteCardView' and method 'onClickMusic'");
        target.deleteCardView = Utils.castView(view, R.id.cv_delete, "field 'deleteCardView'", CardView.class);
        this.deleteView = view;
        view.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View clickView) {
                // The music delete dialog shower is passed to AdManager.showAd instead of being
                // opened directly here.
                AdManager.showAd(target, new MusicDeleteDialogShower(target));
            }
        });
        target.linearLayout_music = Utils.castView(Utils.findRequiredView(source, R.id.linearlayout_music, "field 'linearLayout_music'"), R.id.linearlayout_music, "field 'linearLayout_music'", LinearLayout.class);
        target.progressbar_music = Utils.castView(Utils.findRequiredView(source, R.id.progressbar_music, "field 'progressbar_music'"), R.id.progressbar_music, "field 'progressbar_music'", ImageView.class);
        target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.file_recyclerview, "field 'recyclerView'"), R.id.file_recyclerview, "field 'recyclerView'", RecyclerView.class);
        target.adView = Utils.castView(Utils.findRequiredView(source, R.id.ad_view, "field 'adView'"), R.id.ad_view, "field 'adView'", AdView.class);
        target.titleName = Utils.castView(Utils.findRequiredView(source, R.id.tv_title_name, "field 'titleName'"), R.id.tv_title_name, "field 'titleName'", TextView.class);
        target.tvBorder = Utils.castView(Utils.findRequiredView(source, R.id.tvBorder, "field 'tvBorder'"), R.id.tvBorder, "field 'tvBorder'", TextView.class);
        // The back icon gets only a click handler and no field, so it is kept in backView just for
        // unbind.
        View view2 = Utils.findRequiredView(source, R.id.iv_back, "method 'onClickBack'");
        this.backView = view2;
        view2.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View clickView) {
                target.showQuitDialog();
            }
        });
    }

    /**
     * Clears the bound fields and both listeners. A second call finds target already null and
     * throws IllegalStateException.
     */
    public void unbind() {
        MusicActivity target2 = this.target;
        if (target2 != null) {
            this.target = null;
            target2.deleteCardView = null;
            target2.linearLayout_music = null;
            target2.progressbar_music = null;
            target2.recyclerView = null;
            target2.adView = null;
            target2.titleName = null;
            target2.tvBorder = null;
            this.deleteView.setOnClickListener(null);
            this.deleteView = null;
            this.backView.setOnClickListener(null);
            this.backView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
