/*
 * Binds DocActivity's views, found under the given root view, to the activity's public fields and
 * attaches two debounced click handlers. The delete card passes a DocDeleteDialogShower for the
 * activity to AdManager.showAd. The back icon calls target.showQuitDialog(). unbind() later
 * releases those fields and detaches both listeners, and can run only once.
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

import app.dialog.DocDeleteDialogShower;
import app.ads.AdManager;

public class DocActivity_ViewBinding implements Unbinder {
    private DocActivity target;
    /**
     * Kept so unbind() can detach its click listener. The same delete card is also stored on
     * target.cardView_file, which unbind() clears separately.
     */
    public View deleteView;
    public View backView;

    public DocActivity_ViewBinding(final DocActivity target, View view) {
        this.target = target;
        // findRequiredView fails when the id is missing from the layout. The description string
        // only names the field and method in that error message.
        View view2 = Utils.findRequiredView(view, R.id.cv_delete, "field 'cardView_file' and method 'onClickCardView'");
        target.cardView_file = Utils.castView(view2, R.id.cv_delete, "field 'cardView_file'", CardView.class);
        deleteView = view2;
        view2.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                // The anonymous listener captures the final constructor parameter target, so it
                // keeps a reference to the activity until unbind() removes it.
                AdManager.showAd(target, new DocDeleteDialogShower(target));
            }
        });

        // Each remaining field is looked up and cast in one step. castView fails if the view under
        // that id is not an instance of the given class.
        target.linearLayout_file = Utils.castView(Utils.findRequiredView(view, R.id.linearlayout_file, "field 'linearLayout_file'"), R.id.linearlayout_file, "field 'linearLayout_file'", LinearLayout.class);
        target.progressbar_file = Utils.castView(Utils.findRequiredView(view, R.id.progressbar_music, "field 'progressbar_file'"), R.id.progressbar_music, "field 'progressbar_file'", ImageView.class);
        target.recyclerView = Utils.castView(Utils.findRequiredView(view, R.id.file_recyclerview, "field 'recyclerView'"), R.id.file_recyclerview, "field 'recyclerView'", RecyclerView.class);
        target.adView = Utils.castView(Utils.findRequiredView(view, R.id.ad_view, "field 'adView'"), R.id.ad_view, "field 'adView'", AdView.class);
        target.titleName = Utils.castView(Utils.findRequiredView(view, R.id.tv_title_name, "field 'titleName'"), R.id.tv_title_name, "field 'titleName'", TextView.class);
        target.tvBorder = Utils.castView(Utils.findRequiredView(view, R.id.tvBorder, "field 'tvBorder'"), R.id.tvBorder, "field 'tvBorder'", TextView.class);

        // The back icon has no field on target. Only this binding keeps it, so unbind() can reach
        // it.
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
        DocActivity target2 = this.target;
        if (target2 != null) {
            this.target = null;
            target2.cardView_file = null;
            target2.linearLayout_file = null;
            target2.progressbar_file = null;
            target2.recyclerView = null;
            target2.adView = null;
            target2.titleName = null;
            target2.tvBorder = null;
            // Listeners are removed before the references are dropped, so the views no longer hold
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
