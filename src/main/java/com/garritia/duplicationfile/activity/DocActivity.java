/*
 * Screen that finds .pdf files across storage and lists them in numbered groups of likely
 * duplicates. onCreate binds the views, starts the progress GIF, attaches DocumentAdapter to
 * results and runs ScanTask. The task walks every Helpers.getPaths root into pdfFiles and builds
 * grouped rows into scanResults on a worker thread. Back on the main thread, it copies them into
 * results and chooses between the list and the empty layout.
 */
package com.garritia.duplicationfile.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdManager;
import app.common.selection.listener.ItemSelectionListener;
import util.Helpers;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.ads.AdView;
import com.garritia.duplicationfile.R;
import com.garritia.duplicationfile.adapter.DocumentAdapter;
import com.garritia.duplicationfile.model.FileListModel;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.io.File;
import java.util.ArrayList;

public class DocActivity extends BaseActivity implements ItemSelectionListener {

    /**
     * Suffixes compared against lower-cased file names; only PDF is listed.
     */
    public static String[] extensions = new String[]{".pdf"};
    public File currentDir;
    /**
     * Created in onCreate and dismissed at the end of onPostExecute.
     */
    public Dialog progressDialog;
    public FileListModel tempModel;
    /**
     * Becomes true at the first group and is not reset here; it decides which layout onPostExecute
     * shows.
     */
    public boolean hasDuplicates = false;
    public boolean groupHasDuplicates = true;
    /**
     * Candidates from scanDirectory; grouping refers to them by index.
     */
    public ArrayList<File> pdfFiles = new ArrayList<>();
    /**
     * The same list instance the adapter receives; it is refilled in place after each scan.
     */
    public ArrayList<FileListModel> results = new ArrayList<>();
    /**
     * The scan builds its rows here, off the main thread; onPostExecute copies them into results.
     */
    public ArrayList<FileListModel> scanResults = new ArrayList<>();
    public DocumentAdapter adapter;
    public String[] storagePaths;

    @BindView(R.id.ad_view)
    @SuppressLint("NonConstantResourceId")
    public AdView adView;
    @BindView(R.id.tvBorder)
    @SuppressLint("NonConstantResourceId")
    public TextView tvBorder;
    @BindView(R.id.tv_title_name)
    @SuppressLint("NonConstantResourceId")
    public TextView titleName;
    @BindView(R.id.linearlayout_file)
    @SuppressLint("NonConstantResourceId")
    public LinearLayout linearLayout_file;
    @BindView(R.id.cv_delete)
    @SuppressLint("NonConstantResourceId")
    public CardView cardView_file;
    @BindView(R.id.file_recyclerview)
    @SuppressLint("NonConstantResourceId")
    public RecyclerView recyclerView;
    @BindView(R.id.progressbar_music)
    @SuppressLint("NonConstantResourceId")
    public ImageView progressbar_file;
    /**
     * Static running sum, zeroed at the start of each grouping pass and shared by every instance
     * of this class.
     */
    public static double totalSize;
    /**
     * Static; after a scan it receives the selected-count text in parentheses.
     */
    public static TextView fileSizeText;


    @SuppressLint("SetTextI18n")
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_comman_file);
        // Must follow setContentView so the bound fields exist before titleName and
        // progressbar_file are used.
        ButterKnife.bind(this, getWindow().getDecorView());
        titleName.setText("Duplicate Documents");

        progressDialog = new Dialog(this);
        fileSizeText = findViewById(R.id.text_file_size);
        // Loads the GIF here, before the scan starts, with disk caching on and the memory cache
        // skipped.
        Glide.with(this).asGif().diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(true).load(R.drawable.progress_gif).into(this.progressbar_file);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new DocumentAdapter(this, results, this);
        this.recyclerView.setAdapter(adapter);
        AdManager.loadBannerAd(adView, tvBorder);
        // Started after the adapter is set, because onPostExecute notifies it.
        new DocActivity.ScanTask().execute(new String[0]);
    }

    @Override
    public void onSelectionChanged(ArrayList<FileListModel> arrayList) {
    }

    public void onBackPressed() {
        showQuitDialog();
    }

    public class ScanTask extends AsyncTask {
        @SuppressLint("WrongConstant")
        public void onPreExecute() {
            // Shows the progress view; pdfFiles is cleared here and again in doInBackground, so no
            // files remain from an earlier run.
            progressbar_file = findViewById(R.id.progressbar_music);
            progressbar_file.setVisibility(View.VISIBLE);
            pdfFiles.clear();
            super.onPreExecute();
        }


        /**
         * Shows the list and delete bar by default, then hasDuplicates decides: with no groups,
         * both are hidden and linearLayout_file is shown.
         */
        @SuppressLint({"WrongConstant", "SetTextI18n"})
        public void onPostExecute(Object obj) {
            progressbar_file.setVisibility(View.INVISIBLE);
            recyclerView.setVisibility(View.VISIBLE);
            cardView_file.setVisibility(View.VISIBLE);
            if (!hasDuplicates) {
                recyclerView.setVisibility(View.INVISIBLE);
                cardView_file.setVisibility(View.INVISIBLE);
                linearLayout_file.setVisibility(View.VISIBLE);
            } else {
                recyclerView.setVisibility(View.VISIBLE);
                cardView_file.setVisibility(View.VISIBLE);
                linearLayout_file.setVisibility(View.INVISIBLE);
            }
            results.clear();
            // Copying here, on the main thread, keeps results unchanged while the worker fills
            // scanResults.
            results.addAll(scanResults);
            adapter.notifyDataSetChanged();
            fileSizeText.setText(Helpers.newBuilder("(").append(adapter.getSelectedCountText()).append(")").toString());
            progressDialog.dismiss();
        }

        /**
         * Example with pdf lengths 50, 80, 50: i=0 pairs with j=2 on length, so file 2 becomes a
         * duplicate row and "2" is ignored. File 0 then follows as the kept row under header
         * number 1. i=1 with no pair forms no group, and i=2 is skipped.
         */
        public Object doInBackground(Object[] objArr) {
            pdfFiles.clear();
            storagePaths = Helpers.getPaths(DocActivity.this);
            for (String path : storagePaths) {
                currentDir = new File(path);
                scanDirectory(currentDir);
            }
            scanResults.clear();
            totalSize = 0.0;
            // Indices of files that already belong to an earlier group
            ArrayList iGnore = new ArrayList();
            // Header number; it advances only when a group is emitted.
            int count = 1;
            for (int i = 0; i < pdfFiles.size(); i++) {
                ArrayList fileModels = new ArrayList();
                groupHasDuplicates = false;
                // iGnore holds indices as strings, so i is looked up as String.valueOf(i).
                if (!iGnore.contains(String.valueOf(i))) {
                    for (int j = 0; j < pdfFiles.size(); j++) {
                        // Equal byte length or a true name comparison pairs the files; i != j
                        // leaves out the file itself.
                        if (i != j && (pdfFiles.get(i).length() == pdfFiles.get(j).length()
                                || pdfFiles.get(i).getName() == pdfFiles.get(j).getName())) {
                            groupHasDuplicates = true;
                            fileModels.add(buildFileModel(pdfFiles.get(j)));
                            // Keeps j from forming its own group later; i is not added.
                            iGnore.add(String.valueOf(j));
                        }
                    }
                    if (groupHasDuplicates) {
                        hasDuplicates = true;
                        String name = pdfFiles.get(i).getName();
                        long size = pdfFiles.get(i).length();
                        tempModel = new FileListModel();
                        tempModel.setUri(Uri.fromFile(pdfFiles.get(i)));
                        tempModel.setName(name);
                        tempModel.setSize(size);
                        // The candidate gets status false, unlike the true status on
                        // buildFileModel rows, and is added after them.
                        tempModel.setStatus(false);
                        tempModel.setLayout(0);
                        fileModels.add(tempModel);
                        tempModel = new FileListModel();
                        // Layout 1 marks the header row; file rows use layout 0.
                        tempModel.setLayout(1);
                        Helpers.setHeaderTextWithIndex("Group ", count, tempModel);

                        // The header and rows go into scanResults through Helpers. The loop then
                        // counts count2 down to 0 and adds that row's size to totalSize whenever
                        // Helpers returns a different value.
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
     * Recursive depth-first walk that skips folders whose listFiles is null or empty. Each file is
     * added once, because the suffix loop breaks at the first match.
     */
    public void scanDirectory(File folder) {
        File[] listFiles = folder.listFiles();
        if (listFiles != null && listFiles.length > 0) {
            for (int i = 0; i < listFiles.length; i++) {
                if (!listFiles[i].isDirectory()) {
                    String path = listFiles[i].getName().toLowerCase();

                    for (String extension : extensions) {
                        if (path.endsWith(extension)) {
                            pdfFiles.add(listFiles[i]);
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
     * Row for a paired file from its name, length and Uri, with status and duplicate true and
     * layout 0; it also overwrites tempModel.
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
