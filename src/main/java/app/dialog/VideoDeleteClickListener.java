/*
 * Deletes every selected video of a VideoActivity through the media store, drops the entries whose
 * files are gone, then recomputes the selected total size and count label. The activity's
 * resultList is pointed at the adapter's own list, so pruning it in place changes what the adapter
 * shows, and notifyDataSetChanged follows each change.
 */
package app.dialog;

import android.app.Dialog;
import android.content.ContentResolver;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import com.garritia.duplicationfile.activity.VideoActivity;
import com.garritia.duplicationfile.model.FileListModel;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import util.Helpers;

public class VideoDeleteClickListener implements View.OnClickListener {

    public final VideoActivity activity;
    public final Dialog dialog;

    public VideoDeleteClickListener(VideoActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Plain reference assignment: resultList and videoAdapter.items become the same list
        // object.
        activity.resultList = activity.videoAdapter.items;
        for (int i = 0; i < activity.resultList.size(); i++) {
            if (activity.resultList.get(i).isStatus()) {
                File file = activity.resultList.get(i).getFile();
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
                // The second query is skipped when both paths are equal, since it would match
                // nothing again.
                if (deletedRows == 0) {
                    String absolutePath = file.getAbsolutePath();
                    if (!absolutePath.equals(canonicalPath))
                        contentResolver.delete(filesUri, "_data=?", new String[] { absolutePath });
                }
                // Flagged only once the media store's delete has removed the file.
                activity.resultList.get(i).setRemove(!file.exists());
                System.gc();
            }
        }
        // Keep the entries that were not removed
        ArrayList<FileListModel> keptList = new ArrayList<>();
        for (int i = 0; i < activity.resultList.size(); i++) {
            if (!activity.resultList.get(i).isRemove()) {
                keptList.add(activity.resultList.get(i));
            }
        }
        // keptList is a separate copy because resultList is cleared before refilling; clearing
        // without it would lose every entry.
        activity.resultList.clear();
        activity.resultList.addAll(keptList);
        activity.videoAdapter.notifyDataSetChanged();
        // Sum up the sizes of the entries that are still selected
        VideoActivity.totalDuplicateSize = 0.0;
        // Only entries still selected after the deletion count, that is those whose files
        // remained; two survivors of 1024 and 2048 bytes give 3072.0.
        for (int i = 0; i < activity.resultList.size(); i++) {
            if (activity.resultList.get(i).isStatus()) {
                VideoActivity.totalDuplicateSize += activity.resultList.get(i).getFile().length();
            }
        }
        // The label is the adapter's selected-count text in parentheses, shown in a static
        // TextView shared through VideoActivity.
        VideoActivity.fileSizeText.setText(Helpers.newBuilder("(")
                .append(activity.videoAdapter.getSelectedCountText())
                .append(")").toString());
        activity.videoAdapter.notifyDataSetChanged();
        dialog.dismiss();
    }
}
