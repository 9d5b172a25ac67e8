/*
 * Starts ImageFileActivity from the main screen when AdManager invokes this callback's show().
 */
package app.dialog;

import android.content.Intent;

import com.garritia.duplicationfile.activity.ImageFileActivity;
import com.garritia.duplicationfile.activity.MainActivity;

import app.ads.AdManager;

public class MainImageNavigator implements AdManager.AdCallback {

    private final MainActivity activity;

    public MainImageNavigator(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void show() {
        // The intent uses MainActivity's activity field as its context, while the start call goes
        // through MainActivity itself.
        Intent intent = new Intent(activity.activity, ImageFileActivity.class);
        activity.startActivity(intent);
    }
}
