/*
 * Exercises the home screen: startup with analytics and ads, the storage summary, the exit dialog,
 * the category cards, the storage permission request and the double-tap gate. Screens are started
 * through AppTest's helpers. Started activities are read one by one from the shadow activity's
 * queue, so each getNextStartedActivity call consumes one intent.
 */
package com.garritia.duplicationfile;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.garritia.duplicationfile.activity.APKFileActivity;
import com.garritia.duplicationfile.activity.DocActivity;
import com.garritia.duplicationfile.activity.ImageFileActivity;
import com.garritia.duplicationfile.activity.MainActivity;
import com.garritia.duplicationfile.activity.MusicActivity;
import com.garritia.duplicationfile.activity.SettingActivity;
import com.garritia.duplicationfile.activity.VideoActivity;
import com.garritia.duplicationfile.activity.WhatsAppActivity;
import com.garritia.duplicationfile.activity.ZipFileActivity;
import com.github.lzyzsd.circleprogress.DonutProgress;

import e.d.b.b.a.m;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

public class MainActivityTest extends AppTest {

    @Test
    public void startShowsStorageUseAndSwitchesOnAnalyticsAndAds() throws Exception {
        // The analytics library keeps its instances in statics that outlive a test's application:
        // clear them, so that the application's start sets them up on this test's storage.
        for (String name : new String[]{"com.google.firebase.analytics.FirebaseAnalytics",
                "com.google.android.gms.measurement.internal.zzfw", "com.google.android.gms.internal.measurement.zzz"}) {
            for (Field field : Class.forName(name).getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers()) && field.getType().getName().equals(name)) {
                    field.setAccessible(true);
                    field.set(null, null);
                }
            }
        }
        // Cleared first, so a non-null value afterwards proves that app.onCreate itself set it.
        m.initializationStatus = null;
        app.onCreate();
        assertNotNull(m.initializationStatus);
        SharedPreferences measurement = app.getSharedPreferences("com.google.android.gms.measurement.prefs", Context.MODE_PRIVATE);
        // The measurement preference is written asynchronously. Each round sleeps 20 ms of real
        // time and advances the looper by 100 ms, giving up after 100 rounds, at which point the
        // assertion below fails.
        for (int i = 0; i < 100 && !measurement.contains("measurement_enabled"); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertTrue(measurement.getBoolean("measurement_enabled", false));

        MainActivity activity = start(MainActivity.class);
        // 4 GB free of 16 GB
        assertEquals("12 GB / 16.0 GB", ((TextView) activity.findViewById(R.id.tv_size)).getText().toString());
        // The used 12 of 16 GB gives 75 percent on the donut; the text prints the total with one
        // decimal and the used amount without.
        assertEquals(75, ((DonutProgress) activity.findViewById(R.id.donut_internal_storage)).getProgress());
        // No banner loads by default, so the placeholder stays visible.
        assertEquals(View.GONE, activity.findViewById(R.id.ad_view).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tvBorder).getVisibility());
    }

    @Test
    public void backAsksBeforeLeaving() {
        MainActivity activity = start(MainActivity.class);
        activity.onBackPressed();
        Dialog exit = activity.exitDialog;
        assertTrue(exit.isShowing());
        // No closes the dialog and leaves the activity running.
        tap(exit.findViewById(R.id.btn_no));
        assertFalse(exit.isShowing());
        assertFalse(activity.isFinishing());
        // Two presses in a row, with the dialog left up by the first, are expected to finish the
        // activity.
        activity.onBackPressed();
        activity.onBackPressed();
        assertTrue(activity.isFinishing());

        // A fresh activity, since the first one is already finishing.
        activity = start(MainActivity.class);
        activity.onBackPressed();
        tap(activity.exitDialog.findViewById(R.id.btn_yes));
        assertFalse(activity.exitDialog.isShowing());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void eachCardOpensItsScreen() {
        grantStorage();
        MainActivity activity = start(MainActivity.class);
        // The two arrays pair up by index; storage is granted above, so every category card opens
        // its screen directly.
        int[] cards = {R.id.cv_image, R.id.cv_video, R.id.cv_audio, R.id.cv_doc, R.id.cv_apk, R.id.cv_whatsapp, R.id.cv_zip, R.id.cv_setting};
        Class<?>[] screens = {ImageFileActivity.class, VideoActivity.class, MusicActivity.class, DocActivity.class, APKFileActivity.class, WhatsAppActivity.class, ZipFileActivity.class, SettingActivity.class};
        for (int i = 0; i < cards.length; i++) {
            tap(activity.findViewById(cards[i]));
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(screens[i].getName(), intent.getComponent().getClassName());
        }
        // Built on its own to check that the settings layout inflates.
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertNotNull(settings.findViewById(android.R.id.content));
    }

    @Test
    public void withoutStoragePermissionACategoryCardAsksForItAndOpensNothing() {
        MainActivity activity = start(MainActivity.class);
        // Without grantStorage, the tap asks for permissions: Robolectric records the request as a
        // started intent with the REQUEST_PERMISSIONS action, and no screen intent follows it.
        tap(activity.findViewById(R.id.cv_zip));
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(activity).getNextStartedActivity().getAction());
        assertNull(shadowOf(activity).getNextStartedActivity());
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // The request uses code 200 and asks for the contacts permissions along with the two
        // storage ones.
        assertEquals(200, request.requestCode);
        assertArrayEquals(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_CONTACTS, Manifest.permission.READ_CONTACTS}, request.requestedPermissions);
        // Settings needs no permission.
        tap(activity.findViewById(R.id.cv_setting));
        assertEquals(SettingActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aSecondTapBeforeTheLooperRunsIsIgnored() {
        grantStorage();
        MainActivity activity = start(MainActivity.class);
        View zip = activity.findViewById(R.id.cv_zip);
        // Two clicks with no idle between them: the first starts ZipFileActivity, and the click
        // gate drops the second.
        zip.performClick();
        zip.performClick();
        assertNotNull(shadowOf(activity).getNextStartedActivity());
        assertNull(shadowOf(activity).getNextStartedActivity());
        // Idling the looper reopens the gate, so the next click starts a screen again.
        idle();
        zip.performClick();
        assertNotNull(shadowOf(activity).getNextStartedActivity());
    }
}
