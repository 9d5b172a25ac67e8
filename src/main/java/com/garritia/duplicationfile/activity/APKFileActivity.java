/*
 * Screen that scans device storage for .apk files and lists them in numbered groups of likely
 * duplicates. onCreate binds the views, builds the delete dialog and the adapter, then starts
 * ScanTask. The task shows a progress GIF and walks every root from Helpers.getPaths through
 * scanDirectory into apkFiles. It then groups the files into scanResults on a worker thread and,
 * once done, copies them into results, refreshes the adapter and picks the list or the empty
 * layout. The task and the activity share these fields, so overlapping scans would mix their
 * lists.
 */
package com.garritia.duplicationfile.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdManager;
import app.dialog.ApkCancelClickListener;
import app.dialog.ApkDeleteClickListener;
import app.common.selection.listener.ItemSelectionListener;
import util.Helpers;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdView;
import com.garritia.duplicationfile.R;
import com.garritia.duplicationfile.adapter.APKAdapter;
import com.garritia.duplicationfile.model.FileListModel;

import java.io.File;
import java.util.ArrayList;

public class APKFileActivity extends BaseActivity implements ItemSelectionListener {

    /**
     * Delete bar; APKFileActivity_ViewBinding sends its debounced taps to AdManager.showAd with an
     * ApkDialogShower for this activity.
     */
    @BindView(R.id.cv_delete)
    @SuppressLint("NonConstantResourceId")
    public CardView deleteCardView;

    /**
     * Empty-state layout, shown instead of the list and delete bar when the scan found no group.
     */
    @BindView(R.id.linearlayout_file)
    @SuppressLint("NonConstantResourceId")
    public LinearLayout linearLayout;
    @BindView(R.id.progressbar_music)
    @SuppressLint("NonConstantResourceId")
    public ImageView imageView;
    @BindView(R.id.file_recyclerview)
    @SuppressLint("NonConstantResourceId")
    public RecyclerView recyclerView;
    @BindView(R.id.ad_view)
    @SuppressLint("NonConstantResourceId")
    public AdView adView;
    @BindView(R.id.tvBorder)
    @SuppressLint("NonConstantResourceId")
    public TextView tvBorder;
    @BindView(R.id.tv_title_name)
    @SuppressLint("NonConstantResourceId")
    public TextView titleName;


    /**
     * Suffixes a file name must end with to be collected; scanDirectory lower-cases names first,
     * so an upper-case ".APK" matches too.
     */
    public static String[] extensions = new String[] {".apk"};
    public Dialog deleteDialog;
    public File currentDir;
    /**
     * Static, so every instance of this activity shares it; onPostExecute writes the adapter's
     * selected-count text into it inside parentheses.
     */
    public static TextView fileSizeText;
    /**
     * Set true by the first group found and never reset in this class; onPostExecute reads it to
     * choose between list and empty layout.
     */
    public boolean hasDuplicates = false;
    /**
     * Reset to false for each outer index i in doInBackground and set when any other file pairs
     * with i.
     */
    public boolean groupHasDuplicates = true;
    /**
     * The list given to the adapter in onCreate; onPostExecute refills this same list in place and
     * then calls notifyDataSetChanged.
     */
    public ArrayList<FileListModel> results = new ArrayList<>();
    /**
     * The scan builds its rows here, off the main thread; onPostExecute copies them into results.
     */
    public ArrayList<FileListModel> scanResults = new ArrayList<>();
    public APKAdapter adapter;
    public String[] internalPaths;
    /**
     * Every matching file from scanDirectory, in walk order; the grouping loop refers to files by
     * their index here.
     */
    public ArrayList<File> apkFiles = new ArrayList<>();
    /**
     * Static running sum of sizes built during grouping; it is shared across instances and set
     * back to 0 at the start of each grouping pass.
     */
    public static double totalSize;
    /**
     * Scratch model used by doInBackground and buildFileModel; each use assigns a new
     * FileListModel before filling it.
     */
    public FileListModel tempModel;


    public void onCreate(Bundle state) {
        super.onCreate(state);
        setContentView(R.layout.activity_comman_file);
        // Binding has to follow setContentView so the @BindView fields are found in the inflated
        // layout; titleName and recyclerView below depend on it.
        ButterKnife.bind(this, getWindow().getDecorView());
        deleteDialog = new Dialog(this);
        // requestFeature must run before the dialog gets its content view, otherwise Android
        // rejects it.
        deleteDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        deleteDialog.setCancelable(false);
        deleteDialog.setContentView(R.layout.delete_dialog);
        deleteDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        deleteDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        Button btnDelete = (Button) deleteDialog.findViewById(R.id.btn_delete);
        Button cancel = (Button) deleteDialog.findViewById(R.id.btn_cancel);
        btnDelete.setOnClickListener(new ApkDeleteClickListener(this));
        cancel.setOnClickListener(new ApkCancelClickListener(this));
        FrameLayout frameLayout = deleteDialog.findViewById(R.id.native_ad_view);
        AdManager.loadNativeAd(this, frameLayout);
        fileSizeText = findViewById(R.id.text_file_size);
        titleName.setText("Duplicate Apk Files");
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new APKAdapter(this, results, this);
        this.recyclerView.setAdapter(adapter);
        AdManager.loadBannerAd(adView, tvBorder);
        // Started only after the adapter is attached, because onPostExecute notifies it.
        new APKFileActivity.ScanTask().execute(new String[0]);

    }

    /**
     * AsyncTask whose phases run in order: onPreExecute, then doInBackground on a worker thread,
     * then onPostExecute; the first and last run on the main thread.
     */
    @SuppressLint("StaticFieldLeak")
    public class ScanTask extends AsyncTask {

        /**
         * First shows the list and delete bar, then the hasDuplicates branch overrides both and
         * sets the empty layout. Copying scanResults into results here, on the main thread, keeps
         * the adapter's list unchanged while the worker is still building rows.
         */
        @SuppressLint({"WrongConstant", "SetTextI18n"})
        public void onPostExecute(Object obj) {
            imageView.setVisibility(View.INVISIBLE);
            recyclerView.setVisibility(View.VISIBLE);
            deleteCardView.setVisibility(View.VISIBLE);
            if (!hasDuplicates) {
                recyclerView.setVisibility(View.INVISIBLE);
                deleteCardView.setVisibility(View.INVISIBLE);
                linearLayout.setVisibility(View.VISIBLE);
            } else {
                recyclerView.setVisibility(View.VISIBLE);
                deleteCardView.setVisibility(View.VISIBLE);
                linearLayout.setVisibility(View.INVISIBLE);
            }
            results.clear();
            results.addAll(scanResults);
            adapter.notifyDataSetChanged();
            fileSizeText.setText(Helpers.newBuilder("(").append(adapter.getSelectedCountText()).append(")").toString());

        }

        @SuppressLint("WrongConstant")
        public void onPreExecute() {
            // Looks up the already bound progress view again and loads the GIF with a thumbnail at
            // 10% size before showing it.
            imageView = findViewById(R.id.progressbar_music);
            Glide.with(APKFileActivity.this).as(Drawable.class)
                    .load(R.drawable.progress_gif).thumbnail(0.10f)
                    .into(imageView);
            imageView.setVisibility(View.VISIBLE);
            apkFiles.clear();
            super.onPreExecute();
        }

        /**
         * Collects the files, then groups them. Example with lengths 100, 100, 200: i=0 pairs with
         * j=1 on length, so file 1 becomes a duplicate row and "1" is ignored later. File 0 is
         * then added as the group's kept row under header number 1. i=1 is skipped, and i=2 with
         * no pair forms no group.
         */
        public Object doInBackground(Object[] objArr) {
            apkFiles.clear();
            internalPaths = Helpers.getPaths(APKFileActivity.this);
            for (String path : internalPaths) {
                currentDir = new File(path);
                scanDirectory(currentDir);
            }
            scanResults.clear();
            totalSize = 0.0;
            // Indices of files that already belong to an earlier group
            ArrayList iGnore = new ArrayList();
            // Number shown in each group header; it only advances when a group is actually
            // emitted.
            int count = 1;
            for (int i = 0; i < apkFiles.size(); i++) {
                ArrayList fileModels = new ArrayList();
                groupHasDuplicates = false;
                // Indices are stored as strings, so i is looked up as String.valueOf(i).
                if (!iGnore.contains(String.valueOf(i))) {
                    for (int j = 0; j < apkFiles.size(); j++) {
                        // A pair counts when the byte lengths are equal or when the name
                        // comparison holds; i != j keeps a file from pairing with itself.
                        if (i != j && (apkFiles.get(i).length() == apkFiles.get(j).length()
                                || apkFiles.get(i).getName() == apkFiles.get(j).getName())) {
                            groupHasDuplicates = true;
                            fileModels.add(buildFileModel(apkFiles.get(j)));
                            // Marks j so it never starts a group of its own; i itself is not
                            // marked.
                            iGnore.add(String.valueOf(j));
                        }
                    }
                    if (groupHasDuplicates) {
                        hasDuplicates = true;
                        String name = apkFiles.get(i).getName();
                        long size = apkFiles.get(i).length();
                        // The candidate i is added last with status false, while every row from
                        // buildFileModel has status true.
                        tempModel = new FileListModel();
                        tempModel.setUri(Uri.fromFile(apkFiles.get(i)));
                        tempModel.setName(name);
                        tempModel.setSize(size);
                        tempModel.setStatus(false);
                        tempModel.setLayout(0);
                        fileModels.add(tempModel);
                        // Header row: layout 1 sets it apart from file rows, which use layout 0,
                        // and its text carries the group number.
                        tempModel = new FileListModel();
                        tempModel.setLayout(1);
                        Helpers.setHeaderTextWithIndex("Group ", count, tempModel);

                        // Adds the header and rows through Helpers. The loop then counts count2
                        // down to 0 and adds that row's size to totalSize whenever Helpers returns
                        // a value different from count2.
                        int count2 = Helpers.addModelReturnRemaining(scanResults, tempModel, fileModels, 1);
                        while (count2 >= 0) {
                            int count3 = Helpers.addItemReturnRemaining(fileModels, count2, scanResults, 1);
                            if (!(count2 == count3)) {
                                totalSize += ((FileListModel) fileModels.get(count2)).getSize();
                            }
                            count2--;
                        }
                        count++;
                    }
                }
            }
            return null;
        }
    }

    /**
     * Depth-first walk that appends every non-directory whose lower-cased name ends with a listed
     * suffix to apkFiles. listFiles returns null for unreadable paths or non-directories, so those
     * folders are skipped, like empty ones. The break stops at the first matching suffix, so each
     * file is added once.
     */
    public void scanDirectory(File folder) {
        File[] listFiles = folder.listFiles();
        if (listFiles != null && listFiles.length > 0) {
            for (int i = 0; i < listFiles.length; i++) {
                if (!listFiles[i].isDirectory()) {
                    String path = listFiles[i].getName().toLowerCase();

                    for (String extension : extensions) {
                        if (path.endsWith(extension)) {
                            apkFiles.add(listFiles[i]);
                            break;
                        }
                    }
                } else {
                    scanDirectory(listFiles[i]);
                }
            }
        }
    }

    /**
     * Required by ItemSelectionListener; selection changes are ignored here.
     */
    @Override
    public void onSelectionChanged(ArrayList<FileListModel> arrayList) {
    }

    /**
     * Back opens the quit confirmation instead of closing the screen directly.
     */
    public void onBackPressed() {
        showQuitDialog();
    }

    /**
     * Builds the row for a paired file from its name, byte length and file Uri, with status and
     * duplicate both true and layout 0; the result is also left in tempModel.
     */
    public final FileListModel buildFileModel(File fileToAdd) {
        String name = fileToAdd.getName();
        long size = fileToAdd.length();
        tempModel = new FileListModel();
        tempModel.setUri(Uri.fromFile(fileToAdd));
        tempModel.setName(name);
        tempModel.setSize(size);
        tempModel.setStatus(true);
        tempModel.setDuplicate(true);
        tempModel.setLayout(0);
        return tempModel;
    }
}
