/*
 * Starts VideoActivity from the main screen when AdManager invokes this callback's show().
 */
package app.dialog;

import android.content.Intent;

import com.garritia.duplicationfile.activity.MainActivity;
import com.garritia.duplicationfile.activity.VideoActivity;

import app.ads.AdManager;

public class MainVideoNavigator implements AdManager.AdCallback {

    private final MainActivity activity;

    public MainVideoNavigator(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void show() {
        // The intent uses MainActivity's activity field as its context, while the start call goes
        // through MainActivity itself.
        Intent intent = new Intent(activity.activity, VideoActivity.class);
        activity.startActivity(intent);
    }
}
