/*
 * Base for the Robolectric tests. setUpDevice runs before each test to fix storage, the media
 * provider, AsyncTask and the static ad and click state. The helpers start screens, tap views,
 * read the latest dialog and write files under external storage. Each helper that acts on the UI
 * idles the main looper afterwards, so posted work has run before a test asserts.
 */
package com.garritia.duplicationfile;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import app.ads.AdManager;
import debounce.DebouncedClickListener;
import e.d.b.b.a.m;
import mediastore.MediaStoreProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowStatFs;

/**
 * The device's part for every test: 4 GB free of 16 GB, the media store, no ad, and the scans run
 * at once on the calling thread (their results still arrive through the main looper).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h960dp")
public abstract class AppTest {
    public Application app;
    public File storage;

    @Before
    public void setUpDevice() {
        app = RuntimeEnvironment.getApplication();
        storage = Environment.getExternalStorageDirectory();
        // Robolectric counts 4096-byte blocks: 4194304 blocks make 16 GiB in total, and 1048576
        // free and available blocks make 4 GiB.
        ShadowStatFs.registerStats(storage, 4194304, 1048576, 1048576);
        // The data directory reports the same figures, so either storage query gives 4 of 16.
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 4194304, 1048576, 1048576);
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // AdManager, the ads stand-in and the click gate keep static state between tests.
        AdManager.interstitialAd = null;
        AdManager.adCallback = null;
        // The home-card counter test relies on this starting value.
        AdManager.adCounter = 1;
        m.banner = false;
        m.interstitial = null;
        m.nativeAd = null;
        // Reopened so the first tap of each test is not swallowed by a gate left closed earlier.
        DebouncedClickListener.enabled = true;
    }

    public void grantStorage() {
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    public <T extends Activity> T start(Class<T> screen) {
        T activity = Robolectric.buildActivity(screen).setup().get();
        idle();
        return activity;
    }

    /**
     * Idling after the click runs posted work and lets the click gate reopen, as the second-tap
     * test in MainActivityTest shows.
     */
    public static void tap(View view) {
        view.performClick();
        idle();
    }

    /**
     * Null when no dialog has been created, which the ad tests assert.
     */
    public static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    public File file(String path, int size) throws IOException {
        File file = new File(storage, path);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[size]);
        }
        return file;
    }
}
