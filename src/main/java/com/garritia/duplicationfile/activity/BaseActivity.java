/*
 * Base for the scan screens. It loads an interstitial when a screen is created, builds a quit
 * confirmation dialog, and checks or requests storage permissions. The two scan activities call
 * super.onCreate and route back presses to showQuitDialog.
 */
package com.garritia.duplicationfile.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.ads.AdManager;
import util.Helpers;

import com.garritia.duplicationfile.R;

import java.util.Arrays;

public class BaseActivity extends AppCompatActivity {

    /**
     * Request code sent with every permission request from this class.
     */
    private static final int REQUEST_PERMISSIONS = 200;

    /**
     * Returns true only when both write and read external storage are granted. Otherwise it starts
     * an asynchronous request for four permissions, two of them for contacts, and returns false at
     * once, so callers must not assume access until a later grant.
     */
    public boolean checkStoragePermissions() {
        int writeExternalPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int readExternalPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);
        boolean granted = (writeExternalPermission == PackageManager.PERMISSION_GRANTED) && (readExternalPermission == PackageManager.PERMISSION_GRANTED);
        if (!granted) {
            String[] strArr = new String[]{
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_CONTACTS,
                    Manifest.permission.READ_CONTACTS};
            int i = REQUEST_PERMISSIONS;
            // Rejects null or empty entries with IllegalArgumentException before anything is
            // requested.
            for (String str : strArr) {
                if (TextUtils.isEmpty(str)) {
                    throw new IllegalArgumentException(Helpers.appendTwo(Helpers.newBuilder("Permission request for permissions "), Arrays.toString(strArr), " must not contain null or empty values"));
                }
            }
            // API 23 and later use the runtime request. Older versions go through ActivityCompat
            // with the same array and code.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                requestPermissions(strArr, i);
            } else {
                ActivityCompat.requestPermissions(this, strArr, i);
            }
            return false;
        }
        return true;
    }

    /**
     * Each subclass that calls super.onCreate loads an interstitial before building its own
     * layout.
     */
    public void onCreate(Bundle state) {
        super.onCreate(state);
        AdManager.loadInterstitialAd(this);
    }

    /**
     * Builds a fresh dialog on every call. Yes dismisses it and finishes the activity, while No
     * only dismisses it. The dialog is non-cancelable, so back or a tap outside does not close it.
     */
    public void showQuitDialog() {
        Dialog exitDialog = new Dialog(this);
        // Must come before setContentView.
        exitDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        exitDialog.setContentView(R.layout.dialog_quit);
        exitDialog.setCancelable(false);
        exitDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        exitDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        Button btnYes = (Button) exitDialog.findViewById(R.id.btn_yes);
        Button btnNo = (Button) exitDialog.findViewById(R.id.btn_no);
        FrameLayout frameLayout = exitDialog.findViewById(R.id.frame_layout);
        btnYes.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                exitDialog.dismiss();
                finish();
            }
        });
        btnNo.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                exitDialog.dismiss();
            }
        });
        // The native ad goes into the dialog's frame before the dialog is shown.
        AdManager.loadNativeAd(this, frameLayout);
        exitDialog.show();
    }


}
