/*
 * Sets up a device-like host for one manual run. It grants storage permissions, gives storage
 * figures taken from the disk this runs on, registers the media store provider and makes scans run
 * synchronously. It then copies a folder into external storage before building MainActivity.
 * Everything must be in place before any activity is built, since the screens scan as they start.
 * After an optional tap, it follows the started intent into a second activity, renders that screen
 * or a dialog on top of it, and prints the texts it finds.
 */
package com.garritia.duplicationfile;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garritia.duplicationfile.activity.MainActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.stream.Stream;

import mediastore.MediaStoreProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowStatFs;

/**
 * Starts the app in Robolectric, its Android host here, doing the device's part: storage
 * permissions, storage figures, the media store, and the files of -Dfiles=DIR in the emulated
 * external storage. With -Dtap=<id name of a home card> it taps that card. It then draws the top
 * window to target/screens/ and prints the texts on screen. It asserts nothing.
 * Run: mvn test -Dtest=StartApp -Dfiles=DIR [-Dtap=cv_zip]
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // With both permissions granted, permission checks pass without a prompt.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        File disk = new File(".").getAbsoluteFile();
        for (File dir : new File[]{Environment.getExternalStorageDirectory(), Environment.getDataDirectory()}) {
            // The counts are in blocks: each byte figure is divided by ShadowStatFs.BLOCK_SIZE and
            // cast to int, for both the external storage and the data directory.
            ShadowStatFs.registerStats(dir, (int) (disk.getTotalSpace() / ShadowStatFs.BLOCK_SIZE),
                    (int) (disk.getFreeSpace() / ShadowStatFs.BLOCK_SIZE), (int) (disk.getUsableSpace() / ShadowStatFs.BLOCK_SIZE));
        }
        // Registering the provider under the authority "media" routes the app's media store
        // queries to MediaStoreProvider.
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
        // The scans run on the calling thread; their results still arrive through the main looper.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        String files = System.getProperty("files");
        // Without -Dfiles, or with an empty value, the app starts on empty storage.
        if (files != null && !files.isEmpty()) {
            Path from = new File(files).toPath();
            Path to = Environment.getExternalStorageDirectory().toPath();
            try (Stream<Path> paths = Files.walk(from)) {
                // Files.walk yields the root first and each folder before its contents, so folders
                // exist before files are copied into them. For example, DIR/DCIM/a.jpg becomes
                // <external storage>/DCIM/a.jpg, and DIR itself maps to the storage root.
                for (Path path : (Iterable<Path>) paths::iterator) {
                    Path target = to.resolve(from.relativize(path).toString());
                    if (Files.isDirectory(path)) {
                        Files.createDirectories(target);
                    } else {
                        // Replacing existing files lets a second run over the same storage
                        // overwrite them.
                        Files.copy(path, target, StandardCopyOption.REPLACE_EXISTING);
                    }
                }
            }
        }

        Activity top = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Drains posted work, such as scan results, so the home screen is settled before any tap.
        shadowOf(Looper.getMainLooper()).idle();
        String tap = System.getProperty("tap");
        if (tap != null && !tap.isEmpty()) {
            // The id is looked up by its resource name, for example cv_zip.
            top.findViewById(app.getResources().getIdentifier(tap, "id", app.getPackageName())).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // Robolectric records the started intent but launches nothing, so the next screen is
            // built here from that intent; no intent means the tap stayed on the home screen.
            Intent next = shadowOf(top).getNextStartedActivity();
            if (next != null) {
                Class<? extends Activity> screen = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                top = Robolectric.buildActivity(screen, next).setup().get();
            }
        }
        // Lets the new screen's posted scan results arrive before it is drawn.
        shadowOf(Looper.getMainLooper()).idle();

        View window = top.getWindow().getDecorView();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A dialog left showing, such as one opened by the tap, is drawn instead of the activity
        // beneath it.
        if (dialog != null && dialog.isShowing()) {
            window = dialog.getWindow().getDecorView();
        }
        // Uses the window's laid-out size. Native graphics mode makes the draw produce real
        // pixels.
        Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(bitmap));
        // The file is named after the activity class, so each run overwrites the previous image of
        // that screen.
        File out = new File("target/screens/" + top.getClass().getSimpleName() + ".png");
        out.getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("Screen: " + top.getClass().getSimpleName() + ", drawn to " + out);
        printTexts(window);
    }

    private static void printTexts(View view) {
        // isShown is false when the view or any ancestor is hidden, so whole hidden subtrees are
        // skipped.
        if (!view.isShown()) {
            return;
        }
        // Empty texts are skipped.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
