package app.dialog;

import android.app.Dialog;
import android.content.ContentResolver;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import com.garritia.duplicationfile.activity.WhatsAppActivity;
import com.garritia.duplicationfile.model.FileListModel;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

/**
 * Deletes the selected WhatsApp files from MediaStore and from storage, then drops them from the
 * shared list.
 */
public class WhatsAppDeleteClickListener implements View.OnClickListener {

    public final WhatsAppActivity activity;
    public final Dialog dialog;

    public WhatsAppDeleteClickListener(WhatsAppActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // The selection is read from the adapter's list, but the flag is set on listFiles at the
        // same index. Both lists must stay aligned entry for entry.
        ArrayList<FileListModel> items = activity.adapter.items;
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).isStatus()) {
                File file = items.get(i).getFile();
                System.gc();
                ContentResolver contentResolver = activity.getContentResolver();
                Uri filesUri = MediaStore.Files.getContentUri("external");
                String canonicalPath;
                try {
                    canonicalPath = file.getCanonicalPath();
                } catch (IOException e) {
                    canonicalPath = file.getAbsolutePath();
                }
                // Retry with the absolute path when no MediaStore row matches the canonical one
                int deletedRows = contentResolver.delete(filesUri, "_data=?", new String[]{canonicalPath});
                // The absolute path is retried only when the canonical one matched no row and the
                // two strings differ.
                if (deletedRows == 0) {
                    String absolutePath = file.getAbsolutePath();
                    if (!absolutePath.equals(canonicalPath)) {
                        contentResolver.delete(filesUri, "_data=?", new String[]{absolutePath});
                    }
                }
                // The file on disk is removed as well. The entry is flagged as removed only once
                // the file is gone.
                if (file != null){
                    file.delete();
                }
                WhatsAppActivity.listFiles.get(i).setRemove(!file.exists());
            }
        }
        System.gc();
        // Keep the entries that were not removed
        ArrayList<FileListModel> keptList = new ArrayList<>();
        for (int i = 0; i < WhatsAppActivity.listFiles.size(); i++) {
            if (!WhatsAppActivity.listFiles.get(i).isRemove()) {
                keptList.add(WhatsAppActivity.listFiles.get(i));
            }
        }
        // listFiles is static and refilled in place, so every holder of this list sees the
        // change.
        WhatsAppActivity.listFiles.clear();
        WhatsAppActivity.listFiles.addAll(keptList);
        activity.adapter.notifyDataSetChanged();
        activity.updateSummary();
        activity.adapter.notifyDataSetChanged();
        dialog.dismiss();
    }
}
