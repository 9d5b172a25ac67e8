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

import debounce.b_2;
import debounce.c_2;

public class APKFileActivity_ViewBinding implements Unbinder {
    public View backView,deleteView;

    /**
     * Binds each field by view id. The delete card and the back icon also get click handlers, and
     * their views are kept in fields.
     */
    public APKFileActivity_ViewBinding(APKFileActivity target, View source) {
        View view = c_2.b(source, R.id.cv_delete, "field 'deleteCardView' and method 'onClickCardView'");
        target.deleteCardView = c_2.a(view, R.id.cv_delete, "field 'deleteCardView'", CardView.class);
        deleteView = view;
        // A tap on the delete card goes through AdManager.showAd, with an ApkDialogShower for this
        // activity as the second argument.
        view.setOnClickListener(new b_2() {
            @Override
            public void a(View v) {
                AdManager.showAd(target, new ApkDialogShower(target));
            }
        });
        target.linearLayout = c_2.a(c_2.b(source, R.id.linearlayout_file, "field 'linearLayout'"), R.id.linearlayout_file, "field 'linearLayout'", LinearLayout.class);
        // This binding is replaced when the scan's onPreExecute looks the view up again.
        target.imageView = c_2.a(c_2.b(source, R.id.progressbar_music, "field 'imageView'"), R.id.progressbar_music, "field 'imageView'", ImageView.class);
        target.recyclerView = c_2.a(c_2.b(source, R.id.file_recyclerview, "field 'recyclerView'"), R.id.file_recyclerview, "field 'recyclerView'", RecyclerView.class);
        target.adView = c_2.a(c_2.b(source, R.id.ad_view, "field 'adView'"), R.id.ad_view, "field 'adView'", AdView.class);
        target.tvBorder = c_2.a(c_2.b(source, R.id.tvBorder, "field 'tvBorder'"), R.id.tvBorder, "field 'tvBorder'", TextView.class);
        target.titleName = c_2.a(c_2.b(source, R.id.tv_title_name, "field 'titleName'"), R.id.tv_title_name, "field 'titleName'", TextView.class);
        View view2 = c_2.b(source, R.id.iv_back, "method 'onClickBackIcon'");
        backView = view2;
        // The back icon opens the same quit dialog as the hardware back key.
        view2.setOnClickListener(new b_2() {
            @Override
            public void a(View v) {
                target.showQuitDialog();
            }
        });
    }
}
