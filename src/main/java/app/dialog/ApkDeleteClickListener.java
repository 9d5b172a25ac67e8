package app.dialog;

import android.view.View;

import com.garritia.duplicationfile.activity.APKFileActivity;

import java.io.File;
import java.util.ArrayList;

import util.Helpers;

/**
 * Deletes the APK results whose status flag is set and drops the ones now gone from disk from the
 * activity's list. It then recounts the static size total, refreshes the label and adapter, and
 * closes the activity's dialog. The three passes run in order: delete and flag, filter, re-total.
 */
public class ApkDeleteClickListener implements View.OnClickListener {

    private final APKFileActivity activity;

    public ApkDeleteClickListener(final APKFileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View v) {
        for (int i = 0; i < activity.results.size(); i++) {
            if (activity.results.get(i).isStatus()) {
                File file = activity.results.get(i).getFile();
                // The delete result is ignored. The flag below rests on whether the file still
                // exists, so a failed delete keeps the item listed.
                file.delete();
                activity.results.get(i).setRemove(!file.exists());
            }
        }

        ArrayList tempList = new ArrayList<>();
        for (int i = 0; i < activity.results.size(); i++) {
            if (!activity.results.get(i).isRemove()) {
                tempList.add(activity.results.get(i));
            }
        }
        // Clearing and refilling keeps the same list object in activity.results instead of
        // replacing it with tempList.
        activity.results.clear();
        activity.results.addAll(tempList);
        activity.adapter.notifyDataSetChanged();

        // Recounted from the survivors, so only flagged files whose delete failed add up. One
        // failed 2048-byte file gives 2048.0.
        APKFileActivity.totalSize = 0.0D;
        for (int i = 0; i < activity.results.size(); i++) {
            if (activity.results.get(i).isStatus()) {
                APKFileActivity.totalSize += (double) activity.results.get(i).getFile().length();
            }
        }
        APKFileActivity.fileSizeText.setText(Helpers.newBuilder("(").append(activity.adapter.getSelectedCountText()).append(")").toString());
        activity.adapter.notifyDataSetChanged();
        activity.deleteDialog.dismiss();
    }
}
