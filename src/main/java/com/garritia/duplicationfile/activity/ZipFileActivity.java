/*
 * Searches every storage root for files whose lowercased name ends in .zip and shows those of
 * equal byte length as groups in a RecyclerView, with matches preselected. onCreate binds the
 * views, builds ZipAdapter over resultList and starts AsyncTaskRunner. onPreExecute shows the
 * progress image, and doInBackground walks the roots into zipFiles, then turns them into header
 * and file rows in scanResults. onPostExecute moves those rows into resultList, shows the list or
 * the linearLayout empty view according to isFoundBucket, and displays the adapter's selected
 * count. The static fileSizeText and totalSize and the model field are shared by these steps.
 */
package com.garritia.duplicationfile.activity;

import android.annotation.SuppressLint;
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.ads.AdView;
import com.garritia.duplicationfile.R;
import com.garritia.duplicationfile.adapter.ZipAdapter;
import com.garritia.duplicationfile.model.FileListModel;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import app.ads.AdManager;
import app.common.selection.listener.ItemSelectionListener;
import util.Helpers;

import java.io.File;
import java.util.ArrayList;

/**
 * Collects .zip files under every storage path from Helpers.getPaths and groups them into buckets.
 * Each bucket is listed under a "Group N" header row.
 */
public class ZipFileActivity extends BaseActivity implements ItemSelectionListener {

    /**
     * Created in onCreate over resultList; onPostExecute notifies it after refilling that list.
     */
    public ZipAdapter adapter;

    @BindView(R.id.ad_view)
    @SuppressLint({"NonConstantResourceId"})
    public AdView adView;

    @BindView(R.id.cv_delete)
    @SuppressLint({"NonConstantResourceId"})
    public CardView cardView_file;

    /**
     * Holds the root currently being walked; after the scan it refers to the last path returned by
     * Helpers.getPaths.
     */
    public File currentDir;

    @BindView(R.id.progressbar_music)
    @SuppressLint({"NonConstantResourceId"})
    public ImageView imageView;
    /**
     * doInBackground overwrites this with false for each index before reading it, then sets it to
     * true when another file matches.
     */
    public boolean isDuplicateBucket = true;
    /**
     * Becomes true after the first bucket and stays true; onPostExecute uses it to choose between
     * the list and the empty view.
     */
    public boolean isFoundBucket = false;

    @BindView(R.id.linearlayout_file)
    @SuppressLint({"NonConstantResourceId"})
    public LinearLayout linearLayout;

    @BindView(R.id.file_recyclerview)
    @SuppressLint({"NonConstantResourceId"})
    public RecyclerView recyclerView;
    public String[] searchPaths;

    /**
     * Plain File objects from collectZipFiles; they become FileListModel rows only during
     * grouping.
     */
    public ArrayList<File> zipFiles = new ArrayList<>();

    @BindView(R.id.tv_title_name)
    @SuppressLint({"NonConstantResourceId"})
    public TextView titleName;

    @BindView(R.id.tvBorder)
    @SuppressLint({"NonConstantResourceId"})
    public TextView tvBorder;

    /**
     * Static, with a single entry; names are lowercased before the test, so "Backup.ZIP" matches.
     */
    public static String[] zipFormats = {".zip"};
    /**
     * This is an instance field, so each activity starts empty. onPostExecute refills it with
     * each scan's result.
     */
    public ArrayList<FileListModel> resultList = new ArrayList<>();
    /**
     * The scan builds its rows here, off the main thread; onPostExecute copies them into resultList.
     */
    public ArrayList<FileListModel> scanResults = new ArrayList<>();
    public static TextView fileSizeText;
    /**
     * Static, zeroed at the start of each grouping pass and increased by the loop driven by
     * Helpers.
     */
    public static double totalSize = 0.0;
    /**
     * Scratch field reused by createData and the grouping loop. Each use assigns a new
     * FileListModel first, so the rows placed in lists stay distinct objects.
     */
    public FileListModel model;

    @Override
    @SuppressLint({"SetTextI18n"})
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comman_file);
        ButterKnife.bind(this, getWindow().getDecorView());
        titleName.setText("Duplication Zip");
        fileSizeText = findViewById(R.id.text_file_size);
        // Plays the progress GIF; it is cached on disk, and the memory cache is skipped.
        Glide.with(this).asGif().diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(true).load(R.drawable.progress_gif).into(imageView);
        // The runner is created here but executed only at the end, once the adapter that
        // onPostExecute notifies is in place.
        ZipFileActivity.AsyncTaskRunner s = new AsyncTaskRunner();

        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        ZipAdapter adapter = new ZipAdapter(this, resultList, this);
        this.adapter = adapter;
        recyclerView.setAdapter(adapter);
        AdManager.loadBannerAd(this.adView, tvBorder);
        s.execute(new String[0]);
    }

    @Override
    public void onSelectionChanged(ArrayList<FileListModel> list) {
    }

    @Override
    public void onBackPressed() {
        showQuitDialog();
    }


    /**
     * Returns a new row that starts selected, is flagged as a duplicate and uses the file layout;
     * it also leaves that row in model.
     */
    public final FileListModel createData(File zipFile) {
        String zipName = zipFile.getName();
        long zipLength = zipFile.length();
        model = new FileListModel();
        model.setUri(Uri.fromFile(zipFile));
        model.setName(zipName);
        model.setSize(zipLength);
        model.setStatus(true);
        model.setDuplicate(true);
        model.setLayout(0);
        return model;
    }


    public class AsyncTaskRunner extends AsyncTask<String, String, String> {
        public AsyncTaskRunner() {
        }

        @Override
        @SuppressLint({"WrongConstant"})
        public void onPreExecute() {
            ZipFileActivity zipActivity = ZipFileActivity.this;
            // Looks up the progress image by id again before showing it.
            zipActivity.imageView = (ImageView) zipActivity.findViewById(R.id.progressbar_music);
            ZipFileActivity.this.imageView.setVisibility(View.VISIBLE);
            // zipFiles is emptied here on the UI thread and again at the start of doInBackground.
            ZipFileActivity.this.zipFiles.clear();
            super.onPreExecute();
        }

        @Override
        @SuppressLint({"WrongConstant", "SetTextI18n"})
        public void onPostExecute(String string) {
            // Everything is first made visible, and then isFoundBucket decides: with no bucket,
            // the list and the delete card are hidden and linearLayout is shown instead.
            ZipFileActivity.this.imageView.setVisibility(View.INVISIBLE);
            ZipFileActivity.this.recyclerView.setVisibility(View.VISIBLE);
            ZipFileActivity.this.cardView_file.setVisibility(View.VISIBLE);
            if (ZipFileActivity.this.isFoundBucket) {
                ZipFileActivity.this.recyclerView.setVisibility(View.VISIBLE);
                ZipFileActivity.this.cardView_file.setVisibility(View.VISIBLE);
                ZipFileActivity.this.linearLayout.setVisibility(View.INVISIBLE);
            }
            if (!ZipFileActivity.this.isFoundBucket) {
                ZipFileActivity.this.recyclerView.setVisibility(View.INVISIBLE);
                ZipFileActivity.this.cardView_file.setVisibility(View.INVISIBLE);
                ZipFileActivity.this.linearLayout.setVisibility(View.VISIBLE);
            }
            // resultList is refilled in place because it is the list the adapter was built over.
            ZipFileActivity.this.resultList.clear();
            ZipFileActivity.this.resultList.addAll(ZipFileActivity.this.scanResults);
            ZipFileActivity.this.adapter.notifyDataSetChanged();
            // Shows the adapter's selected count in parentheses, e.g. "(4)".
            ZipFileActivity.fileSizeText.setText("(" + ZipFileActivity.this.adapter.getSelectedCount() + ")");
        }

        @Override
        public String doInBackground(String... params) {
            int i;
            ZipFileActivity.this.zipFiles.clear();
            // Every storage root is walked, and zipFiles collects files from all of them before
            // grouping starts.
            searchPaths = Helpers.getPaths(ZipFileActivity.this);
            for (String _name : searchPaths) {
                currentDir = new File(_name);
                collectZipFiles(currentDir);
            }
            // scanResults and totalSize are reset only after every root has been walked.
            scanResults.clear();
            totalSize = 0.0;
            // Records, as strings, the indexes already taken into a bucket as matches, and those
            // indexes never open a bucket. For sizes 5, 5, 9, index 0 builds a bucket from files 1
            // and 0, index 1 is skipped, and index 2 forms none.
            ArrayList<String> arrayList = new ArrayList<>();
            // j numbers the headers from 1 and grows only when a bucket is built.
            int j = 1;
            int index = 0;
            // Group every zip file with the files of equal size into one bucket
            while (index < ZipFileActivity.this.zipFiles.size()) {
                ArrayList<FileListModel> arrayList1 = new ArrayList<>();
                isDuplicateBucket = false;
                if (!arrayList.contains(String.valueOf(index))) {
                    // i first serves as the inner index and later holds the value returned by
                    // Helpers.
                    i = 0;
                    while (i < ZipFileActivity.this.zipFiles.size()) {
                        // Each opener is compared with every other file, including ones already
                        // recorded, so the cost grows with the square of zipFiles.size().
                        if (index != i && (zipFiles.get(index).length() == ZipFileActivity.this.zipFiles
                                .get(i).length() || zipFiles.get(index).getName() == ZipFileActivity.this.zipFiles
                                .get(i).getName())) {
                            isDuplicateBucket = true;
                            // Matching files are added first as preselected rows from createData.
                            arrayList1.add(ZipFileActivity.this.createData(ZipFileActivity.this.zipFiles.get(i)));
                            arrayList.add(String.valueOf(i));
                        }
                        i++;
                    }
                    if (isDuplicateBucket) {
                        isFoundBucket = true;
                        // The opener is added last with status false, which leaves it the only
                        // unselected row in its bucket.
                        String str = ZipFileActivity.this.zipFiles.get(index).getName();
                        long l = ZipFileActivity.this.zipFiles.get(index).length();
                        ZipFileActivity.this.model = new FileListModel();
                        ZipFileActivity.this.model.setUri(Uri.fromFile(ZipFileActivity.this.zipFiles.get(index)));
                        ZipFileActivity.this.model.setName(str);
                        ZipFileActivity.this.model.setSize(l);
                        ZipFileActivity.this.model.setStatus(false);
                        ZipFileActivity.this.model.setLayout(0);
                        arrayList1.add(ZipFileActivity.this.model);
                        // A fresh model with layout 1 becomes the group header.
                        ZipFileActivity.this.model = new FileListModel();
                        ZipFileActivity.this.model.setLayout(1);
                        Helpers.setHeaderTextWithIndex("Group ", j, ZipFileActivity.this.model);
                        // The Helpers calls decide how rows enter scanResults. The loop then
                        // counts i down to 0 and adds a row's size to totalSize whenever
                        // addItemReturnRemaining returns something other than i.
                        i = Helpers
                                .addModelReturnRemaining(ZipFileActivity.this.scanResults, ZipFileActivity.this.model, arrayList1, 1);
                        j++;
                        for (; i >= 0; i--) {
                            if (i != Helpers.addItemReturnRemaining(arrayList1, i, ZipFileActivity.this.scanResults, 1))
                                totalSize += arrayList1.get(i).getSize();
                        }
                    }
                }
                // index advances on every pass, including skipped ones, so the loop always ends
                // after zipFiles.size() passes.
                index++;
            }
            return null;
        }
    }

    /**
     * Recurses into subdirectories and appends matching files to zipFiles. A directory that is
     * empty or cannot be listed returns at once.
     */
    public void collectZipFiles(File file) {
        File[] fileList = file.listFiles();
        if (fileList == null || fileList.length <= 0)
            return;
        for (int i = 0; i < fileList.length; i++) {
            if (!fileList[i].isDirectory()) {
                String name = fileList[i].getName().toLowerCase();
                for (String end : zipFormats) {
                    // The break stops at the first matching suffix, so each file is added once.
                    if (name.endsWith(end)) {
                        zipFiles.add(fileList[i]);
                        break;
                    }
                }
            } else {
                collectZipFiles(fileList[i]);
            }
        }
    }
}
