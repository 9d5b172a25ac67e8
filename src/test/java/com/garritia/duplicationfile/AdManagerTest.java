/*
 * Runs real screens against AdManager under Robolectric: the zip screen's delete card for the
 * interstitial path, a home card for the show counter, the home exit dialog for the native ad and
 * the home screen for the banner. Each test prepares the ad responses before starting its
 * activity, because the start already loads ads. The one-second loading step is passed by
 * advancing the main looper's clock instead of waiting.
 */
package com.garritia.duplicationfile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.garritia.duplicationfile.activity.MainActivity;
import com.garritia.duplicationfile.activity.SettingActivity;
import com.garritia.duplicationfile.activity.ZipFileActivity;

import app.ads.AdManager;
import app.dialog.LoadingDialog;
import e.d.b.b.a.j;
import e.d.b.b.a.m;
import e.d.b.b.e.a.u80;

import java.time.Duration;

import org.junit.Test;

public class AdManagerTest extends AppTest {

    /**
     * Advancing the paused main looper by 1000 ms runs whatever AdManager queued for after the
     * loading dialog.
     */
    private static void waitOneSecond() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
    }

    @Test
    public void anInterstitialShowsAfterTheLoadingDialogAndTheCallbackRunsWhenItIsDismissed() throws Exception {
        // Two zips of 100 bytes each give the scan one duplicate group to delete.
        file("a.zip", 100);
        file("b.zip", 100);
        m.interstitial = new e.d.b.b.a.y.a();
        ZipFileActivity activity = start(ZipFileActivity.class);
        // Starting the screen already loaded an interstitial, so the tap below takes the ad path.
        assertNotNull(AdManager.interstitialAd);

        tap(activity.findViewById(R.id.cv_delete));
        Dialog loading = dialog();
        assertTrue(loading instanceof LoadingDialog);
        assertTrue(loading.isShowing());
        waitOneSecond();
        assertFalse(loading.isShowing());
        // shown and dismissed: the delete dialog opens, and the next interstitial is asked for
        assertTrue(dialog().isShowing());
        assertNotNull(dialog().findViewById(R.id.btn_delete));
        assertNull(AdManager.interstitialAd);
    }

    @Test
    public void anInterstitialThatFailsToShowIsDroppedAndTheDeleteDialogStillOpens() throws Exception {
        file("a.zip", 100);
        file("b.zip", 100);
        // This override keeps the object handed to b and, when d runs, calls its b with a new a;
        // the assertions below expect the ad to be dropped and the delete dialog to open anyway.
        m.interstitial = new e.d.b.b.a.y.a() {
            private j callback;

            @Override
            public void b(j callback) {
                this.callback = callback;
            }

            @Override
            public void d(Activity activity) {
                callback.b(new e.d.b.b.a.a());
            }
        };
        ZipFileActivity activity = start(ZipFileActivity.class);
        tap(activity.findViewById(R.id.cv_delete));
        waitOneSecond();
        assertNull(AdManager.interstitialAd);
        assertTrue(dialog().isShowing());
        assertNotNull(dialog().findViewById(R.id.btn_delete));
    }

    @Test
    public void homeCardsShowTheInterstitialOnlyOnEveryFifthCount() {
        m.interstitial = new e.d.b.b.a.y.a();
        MainActivity activity = start(MainActivity.class);
        View settings = activity.findViewById(R.id.cv_setting);
        // With adCounter reset to 1 in setUpDevice, the first three taps go straight to
        // SettingActivity.
        for (int i = 0; i < 3; i++) {
            tap(settings);
            assertEquals(SettingActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
        assertNull(dialog());
        // The fourth tap shows the loading dialog and holds the start back until the second has
        // passed.
        tap(settings);
        assertTrue(dialog() instanceof LoadingDialog);
        assertNull(shadowOf(activity).getNextStartedActivity());
        waitOneSecond();
        assertEquals(SettingActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // the ad is used up; the sixth tap opens at once
        tap(settings);
        assertNotNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void aNativeAdFillsTheDialogsAdFrameHidingWhatItLacks() {
        // Only headline, body, call to action and store text are given; the last three values are
        // null, and the advertiser, stars and icon views are expected to end GONE.
        m.nativeAd = new u80("Clean up", "Free some space", "Install", "Store", null, null, null);
        MainActivity activity = start(MainActivity.class);
        // Back opens the exit dialog, whose frame_layout receives the native ad as its single
        // child.
        activity.onBackPressed();
        FrameLayout frame = activity.exitDialog.findViewById(R.id.frame_layout);
        assertEquals(View.VISIBLE, frame.getVisibility());
        assertEquals(1, frame.getChildCount());
        assertEquals("Clean up", ((TextView) frame.findViewById(R.id.ad_headline)).getText().toString());
        assertEquals("Free some space", ((TextView) frame.findViewById(R.id.ad_body)).getText().toString());
        assertEquals("Install", ((TextView) frame.findViewById(R.id.ad_call_to_action)).getText().toString());
        assertEquals(View.VISIBLE, frame.findViewById(R.id.ad_store).getVisibility());
        assertEquals("Store", ((TextView) frame.findViewById(R.id.ad_store)).getText().toString());
        assertEquals(View.GONE, frame.findViewById(R.id.ad_advertiser).getVisibility());
        assertEquals(View.GONE, frame.findViewById(R.id.ad_stars).getVisibility());
        assertEquals(View.GONE, frame.findViewById(R.id.ad_icon).getVisibility());
    }

    @Test
    public void aLoadedBannerReplacesItsPlaceholder() {
        // With a banner loading, ad_view shows and the tvBorder placeholder is hidden, the reverse
        // of the default checked in MainActivityTest.
        m.banner = true;
        MainActivity activity = start(MainActivity.class);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ad_view).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.tvBorder).getVisibility());
    }
}
