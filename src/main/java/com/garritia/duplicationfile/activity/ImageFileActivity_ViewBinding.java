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
import debounce.ViewBindingUtils;

import app.files.core.dialog.ImageDeleteDialogShower;
import app.ads.AdManager;

public class ImageFileActivity_ViewBinding implements Unbinder {
    public View deleteView;
    public View backView;

    public ImageFileActivity_ViewBinding(final ImageFileActivity target, View view) {
        // cv_delete serves as both the cardView_image field and the delete trigger, so the one
        // view is cast and also held in deleteView.
        View view2 = ViewBindingUtils.findRequiredView(view, R.id.cv_delete, "field 'cardView_image' and method 'onClickImageView'");
        target.cardView_image = ViewBindingUtils.castView(view2, R.id.cv_delete, "field 'cardView_image'", CardView.class);
        deleteView = view2;
        view2.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                // Delete goes through AdManager, which receives an ImageDeleteDialogShower built
                // on this activity.
                AdManager.showAdBeforeDelete(target, new ImageDeleteDialogShower(target));
            }
        });

        // The empty-state layout uses the linearlayout_music id, matching the @BindView on
        // linearLayout_image.
        target.linearLayout_image = ViewBindingUtils.castView(ViewBindingUtils.findRequiredView(view, R.id.linearlayout_music, "field 'linearLayout_image'"), R.id.linearlayout_music, "field 'linearLayout_image'", LinearLayout.class);
        target.progressbar_image = ViewBindingUtils.castView(ViewBindingUtils.findRequiredView(view, R.id.progressbar_music, "field 'progressbar_image'"), R.id.progressbar_music, "field 'progressbar_image'", ImageView.class);
        target.recyclerView = ViewBindingUtils.castView(ViewBindingUtils.findRequiredView(view, R.id.file_recyclerview, "field 'recyclerView'"), R.id.file_recyclerview, "field 'recyclerView'", RecyclerView.class);
        target.adView = ViewBindingUtils.castView(ViewBindingUtils.findRequiredView(view, R.id.ad_view, "field 'adView'"), R.id.ad_view, "field 'adView'", AdView.class);
        target.titleName = ViewBindingUtils.castView(ViewBindingUtils.findRequiredView(view, R.id.tv_title_name, "field 'titleName'"), R.id.tv_title_name, "field 'titleName'", TextView.class);
        target.tvBorder = ViewBindingUtils.castView(ViewBindingUtils.findRequiredView(view, R.id.tvBorder, "field 'tvBorder'"), R.id.tvBorder, "field 'tvBorder'", TextView.class);

        // The back arrow opens the same quit dialog that onBackPressed shows.
        backView = ViewBindingUtils.findRequiredView(view, R.id.iv_back, "method 'onClickBack'");
        backView.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                target.showQuitDialog();
            }
        });
    }
}
