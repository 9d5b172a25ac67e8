package com.garritia.duplicationfile.activity;

import android.os.Bundle;

import com.garritia.duplicationfile.R;

/**
 * Opened by the settings card on the home screen. It shows its title and holds no settings.
 */
public class SettingActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
    }
}
