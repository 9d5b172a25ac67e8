/*
 * Deletes the document results whose status flag is set and keeps only the items whose files still
 * exist. It then recounts the static total and updates the size label and adapter before
 * dismissing the dialog passed in. The steps run in order: delete and flag, filter, re-total.
 */
package app.dialog;

import android.app.Dialog;
import android.view.View;

import com.garritia.duplicationfile.activity.DocActivity;

import java.io.File;
import java.util.ArrayList;

import util.Helpers;

public class DocDeleteClickListener implements View.OnClickListener {

    private final DocActivity activity;
    private final Dialog dialog;

    public DocDeleteClickListener(DocActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(final View v) {
        for (int i = 0; i < activity.results.size(); i++) {
            if (activity.results.get(i).isStatus()) {
                File file = activity.results.get(i).getFile();
                file.delete();
                // An item is marked for removal only if its file is gone afterward, so a failed
                // delete leaves it in the list.
                activity.results.get(i).setRemove(!file.exists());
            }
        }

        ArrayList tempList = new ArrayList<>();
        for (int i = 0; i < activity.results.size(); i++) {
            if (!activity.results.get(i).isRemove()) {
                tempList.add(activity.results.get(i));
            }
        }
        // Refilling the existing list keeps activity.results pointing at the same object.
        activity.results.clear();
        activity.results.addAll(tempList);
        activity.adapter.notifyDataSetChanged();

        // Summed over the remaining items that are still flagged, which are only those whose
        // delete failed. One failed 4096-byte file gives 4096.0.
        DocActivity.totalSize = 0.0D;
        for (int i = 0; i < activity.results.size(); i++) {
            if (activity.results.get(i).isStatus()) {
                DocActivity.totalSize += (double) activity.results.get(i).getFile().length();
            }
        }
        // The label becomes the adapter's selected-count text wrapped in parentheses.
        DocActivity.fileSizeText.setText(Helpers.newBuilder("(").append(activity.adapter.getSelectedCountText()).append(")").toString());
        activity.adapter.notifyDataSetChanged();
        dialog.dismiss();
    }
}
