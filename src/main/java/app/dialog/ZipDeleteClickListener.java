/*
 * Deletes the archive results whose status flag is set and keeps only the items whose files still
 * exist. It then recounts the static total and updates the size label and adapter before
 * dismissing the dialog passed in. The steps run in order: delete and flag, filter, re-total.
 */
package app.dialog;

import android.app.Dialog;
import android.view.View;

import com.garritia.duplicationfile.activity.ZipFileActivity;

import java.io.File;
import java.util.ArrayList;

import util.Helpers;

public class ZipDeleteClickListener implements View.OnClickListener {

    private final ZipFileActivity activity;
    private final Dialog dialog;

    public ZipDeleteClickListener(ZipFileActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(final View v) {
        for (int i = 0; i < activity.resultList.size(); i++) {
            if (activity.resultList.get(i).isStatus()) {
                File file = activity.resultList.get(i).getFile();
                file.delete();
                // An item is marked for removal only if its file is gone afterward, so a failed
                // delete leaves it in the list.
                activity.resultList.get(i).setRemove(!file.exists());
            }
        }

        ArrayList tempList = new ArrayList<>();
        for (int i = 0; i < activity.resultList.size(); i++) {
            if (!activity.resultList.get(i).isRemove()) {
                tempList.add(activity.resultList.get(i));
            }
        }
        // Refilling the existing list keeps activity.resultList pointing at the same object.
        activity.resultList.clear();
        activity.resultList.addAll(tempList);
        activity.adapter.notifyDataSetChanged();

        // Summed over the remaining items that are still flagged, which are only those whose
        // delete failed. One failed 512-byte file gives 512.0.
        ZipFileActivity.totalSize = 0.0D;
        for (int i = 0; i < activity.resultList.size(); i++) {
            if (activity.resultList.get(i).isStatus()) {
                ZipFileActivity.totalSize += (double) activity.resultList.get(i).getFile().length();
            }
        }
        // The label becomes the adapter's getSelectedCount() result wrapped in parentheses.
        ZipFileActivity.fileSizeText.setText(Helpers.newBuilder("(").append(activity.adapter.getSelectedCount()).append(")").toString());
        activity.adapter.notifyDataSetChanged();
        dialog.dismiss();
    }
}
