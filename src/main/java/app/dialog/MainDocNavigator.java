/*
 * Starts DocActivity from the main screen when AdManager invokes this callback's show().
 */
package app.dialog;

import android.content.Intent;

import com.garritia.duplicationfile.activity.DocActivity;
import com.garritia.duplicationfile.activity.MainActivity;

import app.ads.AdManager;

public class MainDocNavigator implements AdManager.AdCallback {

    private final MainActivity activity;

    public MainDocNavigator(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void show() {
        // The intent takes MainActivity's activity field as its context, and the start goes
        // through MainActivity itself.
        Intent intent = new Intent(activity.activity, DocActivity.class);
        activity.startActivity(intent);
    }
}
