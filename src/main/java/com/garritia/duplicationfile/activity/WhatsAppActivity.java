/*
 * Finds media files under WhatsApp/Media on external storage and lists them in groups of files
 * with the same byte length. onCreate binds the views, gives WhatsAppAdapter the static listFiles
 * list and starts AsyncTaskRunner. Its doInBackground collects matches into mediaFiles through
 * collectFile, then builds header and file rows in scanResults. onPostExecute copies those rows
 * into listFiles, shows either the list or the empty layout according to isFoundBucket, and
 * refreshes the count text. The static totalSize and fileSizeText are written both by the task and
 * by updateSummary.
 */
package com.garritia.duplicationfile.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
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
import com.garritia.duplicationfile.adapter.WhatsAppAdapter;
import com.garritia.duplicationfile.model.FileListModel;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import app.ads.AdManager;
import app.common.selection.listener.ItemSelectionListener;
import util.Helpers;

import java.io.File;
import java.util.ArrayList;

public class WhatsAppActivity extends BaseActivity implements ItemSelectionListener {
    @BindView(R.id.ad_view)
    @SuppressLint({"NonConstantResourceId"})
    public AdView adView;
    public WhatsAppAdapter adapter;
    @BindView(R.id.cv_delete)
    @SuppressLint({"NonConstantResourceId"})
    public CardView deleteCardView;
    @BindView(R.id.progressbar_music)
    @SuppressLint({"NonConstantResourceId"})
    public ImageView imageView;
    /**
     * doInBackground sets this to false for every outer index before it reads it, and to true when
     * another file matches, so the initial true is never read by the grouping loop.
     */
    public boolean isDuplicateBucket = true;
    /**
     * Set once any bucket is built and never cleared in this class; onPostExecute uses it to
     * choose between the list and the linearLayout empty view.
     */
    public boolean isFoundBucket = false;
    @BindView(R.id.linearlayout_music)
    @SuppressLint({"NonConstantResourceId"})
    public LinearLayout linearLayout;
    /**
     * Static, so the rows outlive a single activity instance. This is the list passed to the
     * adapter in onCreate, and both onPreExecute and onPostExecute clear it on the UI thread.
     */
    public static ArrayList<FileListModel> listFiles = new ArrayList<>();
    /**
     * Holds every matched file of the current scan in walk order; the grouping loop addresses it
     * by position.
     */
    public ArrayList<FileListModel> mediaFiles = new ArrayList<>();
    /**
     * The scan builds its rows here, off the main thread; onPostExecute copies them into listFiles.
     */
    public ArrayList<FileListModel> scanResults = new ArrayList<>();
    /**
     * Each suffix is tested with endsWith against the lowercased name, so "Clip.MP4" matches
     * ".mp4". Image suffixes are listed alongside the video ones.
     */
    public String[] mediaFormats = {".mp4", ".ts", ".mlv", ".mov", ".3gp", ".mn2", ".m4v", ".webm", ".mpeg1", ".mts", ".ogm", ".bup", ".dv", ".flv", "mlv", ".m2ts", ".mpeg4", ".vlc", "3g2", ".avi", ".mpeg", ".mpg", ".wmv", ".asf", ".jpeg", ".png", ".gif", ".jpg"};
    @BindView(R.id.file_recyclerview)
    @SuppressLint({"NonConstantResourceId"})
    public RecyclerView recyclerView;
    /**
     * Created in onCreate and dismissed at the end of onPostExecute.
     */
    public Dialog pd;
    @BindView(R.id.tv_title_name)
    @SuppressLint({"NonConstantResourceId"})
    public TextView titleName;
    @BindView(R.id.tvBorder)
    @SuppressLint({"NonConstantResourceId"})
    public TextView tvBorder;

    @SuppressLint({"StaticFieldLeak"})
    public class AsyncTaskRunner extends AsyncTask<String, String, String> {
        public AsyncTaskRunner() {
        }

        @Override
        @SuppressLint({"WrongConstant"})
        public void onPreExecute() {
            // Runs on the UI thread before the scan. It shows the progress image and empties both
            // lists, so a rerun starts from nothing.
            WhatsAppActivity.this.imageView.setVisibility(View.VISIBLE);
            WhatsAppActivity.this.mediaFiles.clear();
            WhatsAppActivity.listFiles.clear();
            super.onPreExecute();
        }

        @Override
        public String doInBackground(String... params) {
            // Both working lists are emptied again and totalSize is zeroed, so nothing from an
            // earlier scan carries into this one.
            WhatsAppActivity.this.mediaFiles.clear();
            WhatsAppActivity.this.scanResults.clear();
            WhatsAppActivity.totalSize = 0.0;
            // Only this single folder tree is scanned; collectFile recurses through its subfolders
            // and appends matches to mediaFiles.
            WhatsAppActivity.this.collectFile(new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/WhatsApp/Media/"));
            // Holds, as strings, the indexes already added to some bucket as a match. An outer
            // index found here is skipped, so no file opens a second bucket. With sizes A=10,
            // B=10, C=20, index 0 builds the bucket {B, A} and records "1", index 1 is then
            // skipped, and C matches nothing.
            ArrayList<String> tmpBucket = new ArrayList<String>();
            // Group numbers start at 1 and rise only when a bucket is actually built.
            int count = 1;
            // Group every file with the files of equal size into one bucket
            for (int i = 0; i < WhatsAppActivity.this.mediaFiles.size(); i++) {
                ArrayList<FileListModel> groupList = new ArrayList<FileListModel>();
                WhatsAppActivity.this.isDuplicateBucket = false;
                if (!tmpBucket.contains(String.valueOf(i))) {
                    File file1 = WhatsAppActivity.this.mediaFiles.get(i).getFile();
                    for (int j = 0; j < WhatsAppActivity.this.mediaFiles.size(); j++) {
                        if (i != j) {
                            File file2 = WhatsAppActivity.this.mediaFiles.get(j).getFile();
                            // Each file that is not skipped is compared with every other file,
                            // including ones already recorded, so the work grows with the square
                            // of mediaFiles.size().
                            if (file1.length() == file2.length() || file1.getName() == file2.getName()) {
                                WhatsAppActivity.this.isDuplicateBucket = true;
                                // Matches are added first through createData, so they arrive
                                // preselected and flagged as duplicates.
                                groupList.add(WhatsAppActivity.this.createData(file2));
                                tmpBucket.add(String.valueOf(j));
                            }
                        }
                    }
                    if (WhatsAppActivity.this.isDuplicateBucket) {
                        WhatsAppActivity.this.isFoundBucket = true;
                        // The file that opened the bucket is appended last with status false,
                        // which leaves it the only unselected row of its bucket.
                        FileListModel fileListModel = new FileListModel();
                        fileListModel.setUri(Uri.fromFile(file1));
                        fileListModel.setName(file1.getName());
                        fileListModel.setSize(file1.length());
                        fileListModel.setStatus(false);
                        fileListModel.setLayout(0);
                        groupList.add(fileListModel);
                        // Layout 1 marks a header row and layout 0 a file row; the header receives
                        // the "Group " prefix and the current count, e.g. 2 for the second bucket.
                        FileListModel fileListHeader = new FileListModel();
                        fileListHeader.setLayout(1);
                        Helpers.setHeaderTextWithIndex("Group ", count, fileListHeader);
                        // The Helpers calls decide how rows enter scanResults. The loop counts k
                        // down from the value Helpers returns to 0 and adds groupList.get(k)'s
                        // size whenever addItemReturnRemaining returns something other than k.
                        for (int k = Helpers.addModelReturnRemaining(WhatsAppActivity.this.scanResults, fileListHeader, groupList, 1); k >= 0; k--) {
                            if (k != Helpers.addItemReturnRemaining(groupList, k, WhatsAppActivity.this.scanResults, 1)) {
                                WhatsAppActivity.totalSize += groupList.get(k).getSize();
                            }
                        }
                        count++;
                    }
                }
            }
            return null;
        }

        @Override
        @SuppressLint({"WrongConstant", "SetTextI18n"})
        public void onPostExecute(String result) {
            // The list and delete card are first made visible unconditionally. The two checks
            // below then settle the final state, hiding both and showing linearLayout when no
            // bucket was found.
            WhatsAppActivity.this.imageView.setVisibility(View.INVISIBLE);
            WhatsAppActivity.this.recyclerView.setVisibility(View.VISIBLE);
            WhatsAppActivity.this.deleteCardView.setVisibility(View.VISIBLE);
            if (WhatsAppActivity.this.isFoundBucket) {
                WhatsAppActivity.this.recyclerView.setVisibility(View.VISIBLE);
                WhatsAppActivity.this.deleteCardView.setVisibility(View.VISIBLE);
                WhatsAppActivity.this.linearLayout.setVisibility(View.INVISIBLE);
            }
            if (!WhatsAppActivity.this.isFoundBucket) {
                WhatsAppActivity.this.recyclerView.setVisibility(View.INVISIBLE);
                WhatsAppActivity.this.deleteCardView.setVisibility(View.INVISIBLE);
                WhatsAppActivity.this.linearLayout.setVisibility(View.VISIBLE);
            }
            // listFiles is refilled in place rather than replaced, so the adapter, which holds
            // this same list, sees the new rows after notifyDataSetChanged.
            WhatsAppActivity.listFiles.clear();
            WhatsAppActivity.listFiles.addAll(WhatsAppActivity.this.scanResults);
            WhatsAppActivity.this.adapter.notifyDataSetChanged();
            // updateSummary writes fileSizeText itself, and this line then overwrites it with the
            // selected count, e.g. "(3)".
            WhatsAppActivity.fileSizeText.setText("(" + WhatsAppActivity.this.updateSummary() + ")");
            WhatsAppActivity.this.pd.dismiss();
        }
    }

    /**
     * Static byte total shared by the scan and updateSummary; each resets it to zero before
     * summing.
     */
    public static double totalSize = 0.0;

    /**
     * Static handle to the size label. It is assigned in onCreate before the task starts, because
     * onPostExecute writes to it.
     */
    public static TextView fileSizeText;

    @Override
    @SuppressLint({"SetTextI18n"})
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comman_file);
        // Binding must happen before titleName, imageView and recyclerView are used below.
        ButterKnife.bind(this, getWindow().getDecorView());
        this.titleName.setText("Duplication Images");
        WhatsAppActivity.AsyncTaskRunner asyncTaskRunner = new WhatsAppActivity.AsyncTaskRunner();
        this.pd = new Dialog(this);
        fileSizeText = findViewById(R.id.text_file_size);
        // Plays the progress GIF in imageView; it is cached on disk, and the memory cache is
        // skipped.
        Glide.with(this).asGif().diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(true).load(R.drawable.progress_gif).into(this.imageView);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        WhatsAppAdapter adapter = new WhatsAppAdapter(this, listFiles, this);
        this.adapter = adapter;
        this.recyclerView.setAdapter(adapter);
        AdManager.loadBannerAd(this.adView, tvBorder);
        // The task starts last, once the adapter and fileSizeText exist, because onPostExecute
        // uses both.
        asyncTaskRunner.execute(new String[0]);
    }

    @SuppressLint({"SetTextI18n"})
    public String updateSummary() {
        totalSize = 0.0;
        int selectedCount = 0;
        for (int i = 0; i < listFiles.size(); i++) {
            if (listFiles.get(i).isStatus()) {
                selectedCount++;
                totalSize += (double) listFiles.get(i).getFile().length();
            }
        }
        fileSizeText.setText("(" + this.adapter.getSelectedCountText() + ")");
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("");
        stringBuilder.append(selectedCount);
        return stringBuilder.toString();
    }

    @Override
    public void onSelectionChanged(ArrayList<FileListModel> list) {
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so Back opens the quit dialog instead of closing the
        // activity.
        showQuitDialog();
    }

    /**
     * Builds a file row that starts selected and is marked as a duplicate; the grouping loop uses
     * it for every bucket member except the file that opened the bucket.
     */
    public final FileListModel createData(File file) {
        FileListModel fileListModel1 = new FileListModel();
        fileListModel1.setUri(Uri.fromFile(file));
        fileListModel1.setName(file.getName());
        fileListModel1.setSize(file.length());
        fileListModel1.setStatus(true);
        fileListModel1.setDuplicate(true);
        fileListModel1.setLayout(0);
        return fileListModel1;
    }

    /**
     * Walks dir depth first. A null or empty listing returns quietly, which also covers a folder
     * that does not exist. The break after the first matching suffix adds each file at most once.
     */
    public void collectFile(File dir) {
        File[] files = dir.listFiles();
        if (files != null && files.length != 0) {
            for (File file : files) {
                if (!file.isDirectory()) {
                    String name = file.getName().toLowerCase();
                    for (String format : this.mediaFormats) {
                        if (name.endsWith(format)) {
                            this.mediaFiles.add(new FileListModel(file.getName(), file.length(), Uri.fromFile(file.getAbsoluteFile())));
                            break;
                        }
                    }
                } else {
                    collectFile(file);
                }
            }
        }
    }

}
