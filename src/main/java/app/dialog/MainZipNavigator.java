/*
 * Starts ZipFileActivity from the main screen when AdManager invokes this callback's show().
 */
package app.dialog;

import android.content.Intent;

import com.garritia.duplicationfile.activity.MainActivity;
import com.garritia.duplicationfile.activity.ZipFileActivity;

import app.ads.AdManager;

public class MainZipNavigator implements AdManager.AdCallback {

    private final MainActivity activity;

    public MainZipNavigator(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void show() {
        // The intent uses MainActivity's activity field as its context, while the start call goes
        // through MainActivity itself.
        Intent intent = new Intent(activity.activity, ZipFileActivity.class);
        activity.startActivity(intent);
    }
}
