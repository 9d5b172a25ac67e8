/*
 * Starts SettingActivity from the main screen when AdManager invokes this callback's show().
 */
package app.dialog;

import android.content.Intent;

import com.garritia.duplicationfile.activity.MainActivity;
import com.garritia.duplicationfile.activity.SettingActivity;

import app.ads.AdManager;

public class MainSettingsNavigator implements AdManager.AdCallback {

    private final MainActivity activity;

    public MainSettingsNavigator(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void show() {
        // The intent uses MainActivity's activity field as its context, while the start call goes
        // through MainActivity itself.
        Intent intent = new Intent(activity.activity, SettingActivity.class);
        activity.startActivity(intent);
    }
}
