/*
 * Runs the same scan, selection, delete and quit checks against each of the seven scan screens.
 * Each parameter row gives a screen class, the folder its files go in, their extension and the id
 * of its empty-state view. startOnDuplicates writes two equal-size groups, a lone file and a .txt,
 * then starts the screen and sorts the grouped files into copies (rows shown checked) and firsts
 * (rows shown unchecked). The tests then tap rows, the delete card or the back controls and
 * compare the disk, the list rows and the "(n)" count label.
 */
package com.garritia.duplicationfile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garritia.duplicationfile.activity.APKFileActivity;
import com.garritia.duplicationfile.activity.DocActivity;
import com.garritia.duplicationfile.activity.ImageFileActivity;
import com.garritia.duplicationfile.activity.MusicActivity;
import com.garritia.duplicationfile.activity.VideoActivity;
import com.garritia.duplicationfile.activity.WhatsAppActivity;
import com.garritia.duplicationfile.activity.ZipFileActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/**
 * The seven scan screens, each on files of its own kind: images, videos and audio through the media
 * store, documents, APKs and zips from the storage roots, WhatsApp media from WhatsApp/Media.
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class ScanScreensTest extends AppTest {

    /**
     * The name "{0}" labels each run with its screen class.
     */
    @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
    public static Collection<Object[]> screens() {
        // Media screens share the empty-state view linearlayout_music and file screens share
        // linearlayout_file. The WhatsApp row puts its files in a nested folder whose names
        // contain spaces.
        return Arrays.asList(new Object[][]{
                {ImageFileActivity.class, "DCIM/Camera", ".jpg", R.id.linearlayout_music},
                {VideoActivity.class, "Movies", ".mp4", R.id.linearlayout_music},
                {MusicActivity.class, "Music", ".mp3", R.id.linearlayout_music},
                {DocActivity.class, "Documents", ".pdf", R.id.linearlayout_file},
                {APKFileActivity.class, "Download", ".apk", R.id.linearlayout_file},
                {WhatsAppActivity.class, "WhatsApp/Media/WhatsApp Video", ".mp4", R.id.linearlayout_music},
                {ZipFileActivity.class, "Download", ".zip", R.id.linearlayout_file},
        });
    }

    private final Class<? extends Activity> screen;
    private final String folder;
    private final String extension;
    /**
     * The id of the view this screen shows when no group is found.
     */
    private final int emptyState;
    /**
     * startOnDuplicates fills copies and firsts; they stay null in tests that start the screen
     * directly.
     */
    private List<File> copies;
    private List<File> firsts;

    public ScanScreensTest(Class<? extends Activity> screen, String folder, String extension, int emptyState) {
        this.screen = screen;
        this.folder = folder;
        this.extension = extension;
        this.emptyState = emptyState;
    }

    /**
     * Two groups (three files of 2048 bytes, two of 3000, some in a subfolder, some with an upper-case
     * extension) and one file of its own size.
     */
    private Activity startOnDuplicates() throws Exception {
        // b is in a subfolder with an upper-case extension, and e is in the same subfolder, so the
        // groups only hold together if the scan descends into subfolders and matches extensions
        // without regard to case.
        List<File> all = Arrays.asList(file(folder + "/a" + extension, 2048), file(folder + "/sub/b" + extension.toUpperCase(), 2048),
                file(folder + "/c" + extension, 2048), file(folder + "/d" + extension, 3000), file(folder + "/sub/e" + extension, 3000));
        // No other file is 1000 bytes, so this file must not be listed.
        file(folder + "/single" + extension, 1000);
        // This file matches the 2048-byte group in size but not in extension. If the scan took it
        // in, the list would have 8 items and the count would be "(4)".
        file(folder + "/notes.txt", 2048);
        Activity activity = start(screen);
        copies = new ArrayList<>();
        firsts = new ArrayList<>();
        // The screen, not the test, decides which file of a group is kept. Each file is therefore
        // classed by its row's checkbox, and row throws if a file has no row shown.
        for (File file : all) {
            (row(activity, file.getName()).isChecked() ? copies : firsts).add(file);
        }
        return activity;
    }

    private static RecyclerView list(Activity activity) {
        return activity.findViewById(R.id.file_recyclerview);
    }

    private static String count(Activity activity) {
        return ((TextView) activity.findViewById(R.id.text_file_size)).getText().toString();
    }

    /** The texts of the list's rows, a file row as "name size". */
    private static List<String> rows(Activity activity) {
        List<String> rows = new ArrayList<>();
        RecyclerView list = list(activity);
        // getChildCount only covers rows laid out in the RecyclerView, not every adapter item.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            TextView name = row.findViewById(R.id.image_name);
            // Header rows have no image_name view, so their header_text is read instead. A file
            // row gives, for example, "a.jpg 2 KB".
            rows.add(name == null ? ((TextView) row.findViewById(R.id.header_text)).getText().toString()
                    : name.getText() + " " + ((TextView) row.findViewById(R.id.image_size)).getText());
        }
        return rows;
    }

    private static CheckBox row(Activity activity, String name) {
        RecyclerView list = list(activity);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView text = list.getChildAt(i).findViewById(R.id.image_name);
            // Matches on the exact file name, so a name differing only in case is not found.
            if (text != null && text.getText().toString().equals(name)) {
                return list.getChildAt(i).findViewById(R.id.image_checkbox);
            }
        }
        // The message lists the rows that were shown, to see why the name was missing.
        throw new AssertionError(name + " is not listed in " + rows(activity));
    }

    private static Dialog openDeleteDialog(Activity activity) {
        // dialog() is read after the tap and again for the result, so both reads must give the
        // dialog that the tap opened.
        tap(activity.findViewById(R.id.cv_delete));
        assertTrue(dialog().isShowing());
        return dialog();
    }

    @Test
    public void listsFilesOfEqualSizeUnderGroupHeadersWithTheCopiesSelected() throws Exception {
        Activity activity = startOnDuplicates();
        List<String> rows = rows(activity);
        // Seven items: two headers, three 2048-byte files and two 3000-byte files.
        assertEquals(7, list(activity).getAdapter().getItemCount());
        assertEquals("Group 1", rows.get(0));
        // Either group may come first. If row 1 is a 2 KB file, group 1 holds the three 2048-byte
        // files and the second header is at index 4. Otherwise group 1 holds the two 3000-byte
        // files (2.9 KB) and the second header is at index 3.
        assertEquals("Group 2", rows.get(rows.get(1).endsWith(" 2 KB") ? 4 : 3));
        assertTrue(rows.toString(), rows.containsAll(Arrays.asList("a" + extension + " 2 KB", "b" + extension.toUpperCase() + " 2 KB",
                "c" + extension + " 2 KB", "d" + extension + " 2.9 KB", "e" + extension + " 2.9 KB")));
        // the first file of each group is kept
        assertEquals(3, copies.size());
        // Three copies are counted: two from the group of three and one from the group of two.
        assertEquals("(3)", count(activity));
        assertEquals(View.VISIBLE, list(activity).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.cv_delete).getVisibility());
        // After the scan the progress bar is hidden while its space is kept.
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.progressbar_music).getVisibility());
    }

    @Test
    public void theScanLeavesTheShownListAloneUntilItsResultIsPosted() throws Exception {
        List<Runnable> scans = new ArrayList<>();
        // The executor queues each background task instead of running it, so the test decides when
        // the scan's work runs.
        ShadowPausedAsyncTask.overrideExecutor(scans::add);
        file(folder + "/a" + extension, 2048);
        file(folder + "/b" + extension, 2048);
        Activity activity = start(screen);
        // Runs the first queued task, the scan, on the test thread.
        scans.get(0).run();
        // the scan ran off the main thread; only its result, posted to the main thread, fills the list
        assertEquals(0, list(activity).getAdapter().getItemCount());
        // Draining the main looper delivers the posted result: one header and two files, three
        // items.
        idle();
        assertEquals(3, list(activity).getAdapter().getItemCount());
    }

    @Test
    public void withoutDuplicatesShowsTheEmptyState() throws Exception {
        // The sizes 1000 and 2000 differ, so no group forms.
        file(folder + "/single" + extension, 1000);
        file(folder + "/other" + extension, 2000);
        Activity activity = start(screen);
        assertEquals(View.VISIBLE, activity.findViewById(emptyState).getVisibility());
        assertEquals(View.INVISIBLE, list(activity).getVisibility());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.cv_delete).getVisibility());
        assertEquals("(0)", count(activity));
    }

    @Test
    public void checkingARowUpdatesTheCountAtOnce() throws Exception {
        Activity activity = startOnDuplicates();
        // Unchecking one copy takes the count from 3 to 2, with no looper idle in between.
        tap(row(activity, copies.get(0).getName()));
        assertEquals("(2)", count(activity));
        // Checking both kept files takes it from 2 to 4.
        tap(row(activity, firsts.get(0).getName()));
        tap(row(activity, firsts.get(1).getName()));
        assertEquals("(4)", count(activity));
    }

    @Test
    public void deleteRemovesTheSelectedFilesFromDiskAndList() throws Exception {
        Activity activity = startOnDuplicates();
        Dialog dialog = openDeleteDialog(activity);
        tap(dialog.findViewById(R.id.btn_delete));
        assertFalse(dialog.isShowing());
        for (File copy : copies) {
            assertFalse(copy + " is deleted", copy.exists());
        }
        for (File first : firsts) {
            assertTrue(first.exists());
        }
        List<String> rows = rows(activity);
        // Four items remain: two headers, each above its kept file.
        assertEquals(4, list(activity).getAdapter().getItemCount());
        // Rows 1 and 3 are the files under the two headers. Because either group may come first,
        // each row is matched against both kept files.
        assertTrue(rows.toString(), rows.get(1).startsWith(firsts.get(0).getName()) || rows.get(1).startsWith(firsts.get(1).getName()));
        assertTrue(rows.toString(), rows.get(3).startsWith(firsts.get(0).getName()) || rows.get(3).startsWith(firsts.get(1).getName()));
        // Every selected file was deleted, so nothing is left selected.
        assertEquals("(0)", count(activity));
    }

    @Test
    public void aCopyThatCannotBeDeletedStaysListedAndSelected() throws Exception {
        Activity activity = startOnDuplicates();
        // a folder with a file in it now stands under the copy's name, and no delete removes it
        File stuck = copies.get(0);
        stuck.delete();
        new File(stuck, "inside").mkdirs();
        tap(openDeleteDialog(activity).findViewById(R.id.btn_delete));
        // The delete of this entry failed, so it is still on disk.
        assertTrue(stuck.exists());
        assertTrue(row(activity, stuck.getName()).isChecked());
        // Five items: seven minus the two copies that were deleted.
        assertEquals(5, list(activity).getAdapter().getItemCount());
        // Only the copy that failed to delete is still counted.
        assertEquals("(1)", count(activity));
    }

    @Test
    public void cancelClosesTheDeleteDialogAndChangesNothing() throws Exception {
        Activity activity = startOnDuplicates();
        Dialog dialog = openDeleteDialog(activity);
        tap(dialog.findViewById(R.id.btn_cancel));
        assertFalse(dialog.isShowing());
        for (File copy : copies) {
            assertTrue(copy.exists());
        }
        // Cancel leaves all seven items and the selection of three in place.
        assertEquals(7, list(activity).getAdapter().getItemCount());
        assertEquals("(3)", count(activity));
    }

    @Test
    public void backAndTheBackIconAskBeforeLeaving() throws Exception {
        // No files are written, so this runs on the empty state.
        Activity activity = start(screen);
        // Back opens the quit dialog instead of finishing the activity.
        activity.onBackPressed();
        Dialog quit = dialog();
        assertTrue(quit.isShowing());
        // "No" only closes the dialog, and the activity keeps running.
        tap(quit.findViewById(R.id.btn_no));
        assertFalse(quit.isShowing());
        assertFalse(activity.isFinishing());
        // The back icon opens the same dialog.
        tap(activity.findViewById(R.id.iv_back));
        quit = dialog();
        assertTrue(quit.isShowing());
        tap(quit.findViewById(R.id.btn_yes));
        assertFalse(quit.isShowing());
        assertTrue(activity.isFinishing());
    }
}
