/*
 * Home screen that shows storage usage and holds a confirm-exit dialog. onCreate binds views and
 * loads a banner ad and a native ad. It builds the exit dialog with yes and no listeners. It then
 * reads free space from external storage and total space from the data directory, converts both to
 * GB with two decimals, and shows used over total as text and as a whole-number percentage on the
 * donut. A back press opens the dialog, or finishes the activity when the dialog is already
 * showing.
 */
package com.garritia.duplicationfile.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StatFs;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.lzyzsd.circleprogress.DonutProgress;
import com.google.android.gms.ads.AdView;
import com.garritia.duplicationfile.R;

import app.ads.AdManager;
import app.dialog.MainExitClickListener;
import app.dialog.MainDismissClickListener;
import util.Helpers;

import java.io.File;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class MainActivity extends BaseActivity {

    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.ad_view)
    public AdView adView;
    /**
     * Holds this activity. The view binding's click handlers pass it to AdManager, and it is set
     * right after ButterKnife.bind.
     */
    public Activity activity;
    public double freeSpace;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.donut_internal_storage)
    public DonutProgress donutProgress;
    public Dialog exitDialog;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.tv_size)
    public TextView size;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.tvBorder)
    public TextView tvBorder;
    public double totalSpace;

    @SuppressLint({"SetTextI18n"})
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this, getWindow().getDecorView());
        activity = this;
        AdManager.loadBannerAd(adView,tvBorder);
        // Full-width exit prompt that cannot be dismissed by a back press or an outside touch,
        // since setCancelable(false).
        exitDialog = new Dialog(this);
        // The no-title feature must be requested before the dialog's setContentView.
        exitDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        exitDialog.setContentView(R.layout.dialog_exit_app);
        exitDialog.setCancelable(false);
        // Transparent, so only the dialog layout's own background shows.
        exitDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        exitDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        Button btn_yes = exitDialog.findViewById(R.id.btn_yes);
        Button btn_no = exitDialog.findViewById(R.id.btn_no);
        FrameLayout frameLayout = exitDialog.findViewById(R.id.frame_layout);

        btn_yes.setOnClickListener(new MainExitClickListener(this));
        btn_no.setOnClickListener(new MainDismissClickListener(this));

        // The native ad is placed into the dialog's frame layout, so it appears inside the exit
        // prompt.
        AdManager.loadNativeAd(this, frameLayout);
        StatFs statFs = new StatFs(Environment.getExternalStorageDirectory().getPath());
        // Free bytes equal block size times available blocks. Below API 18 the int-returning
        // StatFs calls are used, because the long versions do not exist there.
        double availableBytes = (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2 ? statFs.getBlockSize() : statFs.getBlockSizeLong()) * (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2 ? statFs.getAvailableBlocks() : statFs.getAvailableBlocksLong());
        long availableMegabytes = (long) (availableBytes / 1048576.0d);
        // Whole megabytes times 1/1024 gives GB, rounded to two decimals with US symbols so
        // parseDouble always sees a '.' separator. For example, 5,368,709,120 bytes becomes 5120
        // MB, which becomes 5.0 GB.
        freeSpace = Double.parseDouble(new DecimalFormat("##.##", DecimalFormatSymbols.getInstance(Locale.US)).format(availableMegabytes * 0.0009765625d));
        File dataDirectory = Environment.getDataDirectory();
        StatFs stats = new StatFs(dataDirectory.getPath());
        // The total comes from the data directory's filesystem, while the free space above comes
        // from external storage.
        double totalBytes = stats.getBlockCountLong() * stats.getBlockSizeLong();
        long totalMegabytes = (long) (totalBytes / 1048576.0d);
        totalSpace = Double.parseDouble(new DecimalFormat("##.##", DecimalFormatSymbols.getInstance(Locale.US)).format(totalMegabytes * 0.0009765625d));
        double usedSize = totalSpace - freeSpace;
        // The used size is formatted with the device locale, while totalSpace is appended as a
        // plain double.
        size.setText(Helpers.newBuilder("").append(new DecimalFormat("##.##").format(usedSize)).append(" GB / ").append(totalSpace).append(" GB").toString());
        // The percentage is truncated to an int. For example, total 64 GB and free 16 GB give used
        // 48 and progress 75.
        donutProgress.setProgress((int) ((usedSize * 100.0d) / totalSpace));
    }

    @Override
    public void onBackPressed() {
        // The first back press shows the dialog. A back press while it shows, or when there is no
        // dialog, finishes the activity.
        if (exitDialog == null || exitDialog.isShowing()) {
            finish();
        } else {
            exitDialog.show();
        }
    }
}
