/*
 * Holds the home MainActivity for AdManager; starting MusicActivity waits until AdManager calls
 * show, and the start goes through the held activity's own startActivity.
 */
package app.dialog;

import android.content.Intent;

import com.garritia.duplicationfile.activity.MainActivity;
import com.garritia.duplicationfile.activity.MusicActivity;

import app.ads.AdManager;

/**
 * Ad callback that opens MusicActivity with activity.activity as the Intent context.
 */
public class MainMusicNavigator implements AdManager.AdCallback {

    private final MainActivity activity;

    public MainMusicNavigator(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void show() {
        Intent intent = new Intent(activity.activity, MusicActivity.class);
        activity.startActivity(intent);
    }
}
