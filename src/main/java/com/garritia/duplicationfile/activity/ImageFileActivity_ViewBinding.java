/*
 * Connects ImageFileActivity's layout to its fields: each required view under the root is found by
 * id, cast to the field's type and stored on the activity. Two debounced handlers are attached.
 * The delete card passes an ImageDeleteDialogShower for the activity to AdManager.showAd, and the
 * back icon calls showQuitDialog(). The binding keeps both clickable views so unbind() can detach
 * their listeners, and unbind() works once only.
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

import app.files.core.dialog.ImageDeleteDialogShower;
import app.ads.AdManager;

public class ImageFileActivity_ViewBinding implements Unbinder {
    private ImageFileActivity target;
    public View deleteView;
    /**
     * The back icon lives only here, not on the activity, so unbind() has to reach it through this
     * field.
     */
    public View backView;

    public ImageFileActivity_ViewBinding(final ImageFileActivity target, View view) {
        this.target = target;
        // Fails with an error naming cardView_image if the layout lacks R.id.cv_delete. The same
        // view becomes both the field and the click target.
        View view2 = Utils.findRequiredView(view, R.id.cv_delete, "field 'cardView_image' and method 'onClickImageView'");
        target.cardView_image = Utils.castView(view2, R.id.cv_delete, "field 'cardView_image'", CardView.class);
        deleteView = view2;
        view2.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                // The listener captures target, so the activity stays referenced by the view until
                // unbind() removes the listener.
                AdManager.showAd(target, new ImageDeleteDialogShower(target));
            }
        });

        // linearLayout_image is the view under R.id.linearlayout_music. This is the same id the
        // activity's own @BindView annotation names.
        target.linearLayout_image = Utils.castView(Utils.findRequiredView(view, R.id.linearlayout_music, "field 'linearLayout_image'"), R.id.linearlayout_music, "field 'linearLayout_image'", LinearLayout.class);
        // castView fails unless the view under R.id.progressbar_music is an ImageView, which
        // matches the GIF spinner the activity loads into it.
        target.progressbar_image = Utils.castView(Utils.findRequiredView(view, R.id.progressbar_music, "field 'progressbar_image'"), R.id.progressbar_music, "field 'progressbar_image'", ImageView.class);
        target.recyclerView = Utils.castView(Utils.findRequiredView(view, R.id.file_recyclerview, "field 'recyclerView'"), R.id.file_recyclerview, "field 'recyclerView'", RecyclerView.class);
        target.adView = Utils.castView(Utils.findRequiredView(view, R.id.ad_view, "field 'adView'"), R.id.ad_view, "field 'adView'", AdView.class);
        target.titleName = Utils.castView(Utils.findRequiredView(view, R.id.tv_title_name, "field 'titleName'"), R.id.tv_title_name, "field 'titleName'", TextView.class);
        target.tvBorder = Utils.castView(Utils.findRequiredView(view, R.id.tvBorder, "field 'tvBorder'"), R.id.tvBorder, "field 'tvBorder'", TextView.class);

        backView = Utils.findRequiredView(view, R.id.iv_back, "method 'onClickBack'");
        backView.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                target.showQuitDialog();
            }
        });
    }

    /**
     * Clears the bound fields and the click listeners. A second call finds target already null and
     * throws IllegalStateException.
     */
    public void unbind() {
        ImageFileActivity target2 = this.target;
        if (target2 != null) {
            this.target = null;
            target2.cardView_image = null;
            target2.linearLayout_image = null;
            target2.progressbar_image = null;
            target2.recyclerView = null;
            target2.adView = null;
            target2.titleName = null;
            target2.tvBorder = null;
            // Listeners are detached before the references are dropped, so the views stop holding
            // handlers that capture the activity.
            this.deleteView.setOnClickListener(null);
            this.deleteView = null;
            this.backView.setOnClickListener(null);
            this.backView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
