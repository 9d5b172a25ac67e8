package app.common.selection.listener;

import com.garritia.duplicationfile.model.FileListModel;

import java.util.ArrayList;

/**
 * The adapters report every change of the checked rows here, with their own selected list.
 */
public interface ItemSelectionListener {
    void onSelectionChanged(ArrayList<FileListModel> list);
}
