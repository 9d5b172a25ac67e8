/*
 * Deletes the audio items whose status flag is set by removing their rows from the external media
 * store by file path. It then keeps only the items whose files no longer exist on disk are
 * dropped, recounts the static duplicate size, and updates the label and adapter before dismissing
 * the dialog. All work happens on the adapter's own files list, so every change shows up through
 * the adapter.
 */
package app.dialog;

import android.app.Dialog;
import android.content.ContentResolver;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import com.garritia.duplicationfile.activity.MusicActivity;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import util.Helpers;

public class MusicDeleteClickListener implements View.OnClickListener {

    private final MusicActivity activity;
    private final Dialog dialog;

    public MusicDeleteClickListener(MusicActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // This is a reference assignment: resultList and audioAdapter.files become one list, so
        // the clear and addAll below change what the adapter holds.
        activity.resultList = activity.audioAdapter.files;

        for (int i = 0; i < activity.resultList.size(); i++) {
            if (activity.resultList.get(i).isStatus()) {
                File file = activity.resultList.get(i).getFile();

                System.gc();
                ContentResolver contentResolver = activity.getContentResolver();
                Uri filesUri = MediaStore.Files.getContentUri("external");

                String canonicalPath;
                try {
                    // The canonical path is tried first; if resolving it throws an IOException,
                    // the absolute path is used instead.
                    canonicalPath = file.getCanonicalPath();
                } catch (IOException e) {
                    canonicalPath = file.getAbsolutePath();
                }

                int deletedRows = contentResolver.delete(filesUri, "_data=?", new String[]{canonicalPath});

                // When no row matched the canonical form, the delete is retried with the absolute
                // path if it differs, as when the path runs through a symbolic link. The second
                // call's count is not checked.
                if (deletedRows == 0) {
                    String absolutePath = file.getAbsolutePath();
                    if (!absolutePath.equals(canonicalPath)) {
                        contentResolver.delete(filesUri, "_data=?", new String[]{absolutePath});
                    }
                }
                // Flagged only once the media store's delete has removed the file.
                activity.resultList.get(i).setRemove(!file.exists());
                System.gc();
            }
        }

        // Remove deleted items from list
        ArrayList updatedList = new ArrayList<>();
        for (int i = 0; i < activity.resultList.size(); i++) {
            // Every unflagged item stays.
            if (!activity.resultList.get(i).isRemove()) {
                updatedList.add(activity.resultList.get(i));
            }
        }

        // Clearing and refilling the shared list changes the adapter's files in place.
        activity.resultList.clear();
        activity.resultList.addAll(updatedList);
        activity.audioAdapter.notifyDataSetChanged();

        // Update total size
        MusicActivity.totalDuplicateSize = 0.0;
        // Only items still flagged after the filter, whose file outlived the delete, count. One
        // such 1000-byte file gives 1000.0.
        for (int i = 0; i < activity.resultList.size(); i++) {
            if (activity.resultList.get(i).isStatus()) {
                MusicActivity.totalDuplicateSize += (double) activity.resultList.get(i).getFile().length();
            }
        }
        // The label becomes the adapter's selected-count text in parentheses.
        MusicActivity.fileSizeText.setText(Helpers.newBuilder("(").append(activity.audioAdapter.getSelectedCountText()).append(")").toString());
        activity.audioAdapter.notifyDataSetChanged();
        dialog.dismiss();
    }
}
