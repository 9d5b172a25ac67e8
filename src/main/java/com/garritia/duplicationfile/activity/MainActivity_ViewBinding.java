/*
 * Binds MainActivity's banner, border text, size text and donut to its fields, and gives eight
 * cards debounced click handlers. Seven category cards first check
 * target.checkStoragePermissions() and then hand a matching navigator to
 * AdManager.showAdEveryFifth. The settings card does this without that check. Each handler reaches
 * AdManager through target.activity, which onCreate assigns right after ButterKnife.bind, so it is
 * set before any click can arrive. The card views are kept here so unbind() can detach their
 * listeners, while only the four fields are cleared on the activity.
 */
package com.garritia.duplicationfile.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.github.lzyzsd.circleprogress.DonutProgress;
import com.google.android.gms.ads.AdView;
import com.garritia.duplicationfile.R;

import debounce.DebouncedClickListener;
import butterknife.internal.Utils;

import app.ads.AdManager;
import app.dialog.MainSettingsNavigator;
import app.dialog.MainImageNavigator;
import app.dialog.MainVideoNavigator;
import app.dialog.MainMusicNavigator;
import app.dialog.MainDocNavigator;
import app.dialog.MainApkNavigator;
import app.dialog.MainWhatsAppNavigator;
import app.dialog.MainZipNavigator;

public class MainActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind(). That null is what makes a second call throw.
     */
    private MainActivity target;
    /**
     * Card views are kept only so unbind() can remove their listeners. None of them is stored on
     * the activity.
     */
    public View imageCardView;
    public View videoCardView;
    public View audioCardView;
    public View docCardView;
    public View apkCardView;
    public View whatsAppCardView;
    public View zipCardView;
    public View settingCardView;

    public MainActivity_ViewBinding(final MainActivity target, View view) {
        this.target = target;
        // Only these four views become activity fields. castView fails if a view under its id is
        // not of the expected class.
        target.adView = Utils.castView(Utils.findRequiredView(view, R.id.ad_view, "field 'adView'"), R.id.ad_view, "field 'adView'", AdView.class);
        target.tvBorder = Utils.castView(Utils.findRequiredView(view, R.id.tvBorder, "field 'tvBorder'"), R.id.tvBorder, "field 'tvBorder'", TextView.class);
        target.size = Utils.castView(Utils.findRequiredView(view, R.id.tv_size, "field 'size'"), R.id.tv_size, "field 'size'", TextView.class);
        target.donutProgress = Utils.castView(Utils.findRequiredView(view, R.id.donut_internal_storage, "field 'donutProgress'"), R.id.donut_internal_storage, "field 'donutProgress'", DonutProgress.class);
        // Each category card opens its screen only when target.checkStoragePermissions() is true.
        // Otherwise the click does nothing here.
        imageCardView = Utils.findRequiredView(view, R.id.cv_image, "method 'onClickImage'");
        imageCardView.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                if (target.checkStoragePermissions()) {
                    // target is the final constructor parameter captured by the anonymous class.
                    // Both the permission check and the navigator use it.
                    AdManager.showAdEveryFifth(target.activity, new MainImageNavigator(target));
                }
            }
        });

        // Video card: same permission gate as the image card, with MainVideoNavigator as the
        // destination.
        videoCardView = Utils.findRequiredView(view, R.id.cv_video, "method 'onClickVideo'");
        videoCardView.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                if (target.checkStoragePermissions()) {
                    AdManager.showAdEveryFifth(target.activity, new MainVideoNavigator(target));
                }
            }
        });

        // Audio card: gated the same way, with MainMusicNavigator as the destination.
        audioCardView = Utils.findRequiredView(view, R.id.cv_audio, "method 'onClickAudio'");
        audioCardView.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                if (target.checkStoragePermissions()) {
                    AdManager.showAdEveryFifth(target.activity, new MainMusicNavigator(target));
                }
            }
        });

        docCardView = Utils.findRequiredView(view, R.id.cv_doc, "method 'onClickDoc'");
        docCardView.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                if (target.checkStoragePermissions()) {
                    AdManager.showAdEveryFifth(target.activity, new MainDocNavigator(target));
                }
            }
        });

        // APK card: gated the same way, with MainApkNavigator as the destination.
        apkCardView = Utils.findRequiredView(view, R.id.cv_apk, "method 'onClickApk'");
        apkCardView.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                if (target.checkStoragePermissions()) {
                    AdManager.showAdEveryFifth(target.activity, new MainApkNavigator(target));
                }
            }
        });

        whatsAppCardView = Utils.findRequiredView(view, R.id.cv_whatsapp, "method 'onClickWhatsApp'");
        whatsAppCardView.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                if (target.checkStoragePermissions()) {
                    AdManager.showAdEveryFifth(target.activity, new MainWhatsAppNavigator(target));
                }
            }
        });

        // Zip card: the last gated card, with MainZipNavigator as the destination.
        zipCardView = Utils.findRequiredView(view, R.id.cv_zip, "method 'onClickZip'");
        zipCardView.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                if (target.checkStoragePermissions()) {
                    AdManager.showAdEveryFifth(target.activity, new MainZipNavigator(target));
                }
            }
        });

        // Settings opens without the storage permission check that gates the seven category cards.
        settingCardView = Utils.findRequiredView(view, R.id.cv_setting, "method 'onClickSettingsIcon'");
        settingCardView.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                AdManager.showAdEveryFifth(target.activity, new MainSettingsNavigator(target));
            }
        });
    }

    /**
     * Clears the bound fields and the click listeners. A second call finds target already null and
     * throws IllegalStateException.
     */
    public void unbind() {
        MainActivity target2 = this.target;
        if (target2 != null) {
            // Clearing target first sends any later unbind() call to the exception instead of to
            // views that were already released.
            this.target = null;
            target2.adView = null;
            target2.tvBorder = null;
            target2.size = null;
            target2.donutProgress = null;
            // Each card's listener is removed before its reference is dropped, so no view keeps a
            // handler that captures the activity.
            this.imageCardView.setOnClickListener(null);
            this.imageCardView = null;
            this.videoCardView.setOnClickListener(null);
            this.videoCardView = null;
            this.audioCardView.setOnClickListener(null);
            this.audioCardView = null;
            this.docCardView.setOnClickListener(null);
            this.docCardView = null;
            this.apkCardView.setOnClickListener(null);
            this.apkCardView = null;
            this.whatsAppCardView.setOnClickListener(null);
            this.whatsAppCardView = null;
            this.zipCardView.setOnClickListener(null);
            this.zipCardView = null;
            this.settingCardView.setOnClickListener(null);
            this.settingCardView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
