/*
 * Deletes the image items whose status flag is set by removing their rows from the external media
 * store by file path. It then keeps only the items whose files no longer exist on disk are
 * dropped, recounts the static duplicate size, and updates the label and adapter before dismissing
 * the dialog. All work happens on the adapter's own items list, so every change shows up through
 * the adapter.
 */
package app.dialog;

import android.app.Dialog;
import android.content.ContentResolver;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import com.garritia.duplicationfile.activity.ImageFileActivity;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import util.Helpers;

public class ImageDeleteClickListener implements View.OnClickListener {

    private final ImageFileActivity activity;
    private final Dialog dialog;

    public ImageDeleteClickListener(ImageFileActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // This is a reference assignment: fileModels and adapter.items become one list, so the
        // clear and addAll below change what the adapter holds.
        activity.fileModels = activity.adapter.items;

        for (int i = 0; i < activity.fileModels.size(); i++) {
            if (activity.fileModels.get(i).isStatus()) {
                File file = activity.fileModels.get(i).getFile();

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
                activity.fileModels.get(i).setRemove(!file.exists());
                System.gc();
            }
        }

        // Remove deleted items from list
        ArrayList updatedList = new ArrayList<>();
        for (int i = 0; i < activity.fileModels.size(); i++) {
            // Every unflagged item stays.
            if (!activity.fileModels.get(i).isRemove()) {
                updatedList.add(activity.fileModels.get(i));
            }
        }

        // Clearing and refilling the shared list changes the adapter's items in place.
        activity.fileModels.clear();
        activity.fileModels.addAll(updatedList);
        activity.adapter.notifyDataSetChanged();

        // Update total size
        ImageFileActivity.totalDuplicateSize = 0.0;
        // Only items still flagged after the filter, meaning those whose file outlived the delete,
        // add their length here.
        for (int i = 0; i < activity.fileModels.size(); i++) {
            if (activity.fileModels.get(i).isStatus()) {
                ImageFileActivity.totalDuplicateSize += (double) activity.fileModels.get(i).getFile().length();
            }
        }
        // The label becomes the adapter's selected-count text in parentheses.
        ImageFileActivity.sizeText.setText(Helpers.newBuilder("(").append(activity.adapter.getSelectedCountText()).append(")").toString());
        activity.adapter.notifyDataSetChanged();
        dialog.dismiss();
    }
}
