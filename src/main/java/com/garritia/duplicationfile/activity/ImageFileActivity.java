/*
 * Finds likely duplicate images among the images listed by the MediaStore and shows them in
 * numbered groups. onCreate binds the views, attaches an ImageAdapter over fileModels and starts
 * FindDuplicatesTask, an inner AsyncTask that reads and writes the activity's fields directly. Its
 * doInBackground collects image files and pairs each unclaimed non-empty file with later files of
 * equal length. It writes header and item rows into scanResults and adds up totalDuplicateSize as
 * it goes. onPostExecute then, on the main thread, switches between the list and the empty layout,
 * copies scanResults into fileModels, refreshes the adapter and shows the adapter's selected-count
 * text.
 */
package com.garritia.duplicationfile.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;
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
import com.garritia.duplicationfile.adapter.ImageAdapter;
import com.garritia.duplicationfile.model.FileListModel;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import app.ads.AdManager;
import app.common.selection.listener.ItemSelectionListener;
import util.Helpers;

import java.io.File;
import java.util.ArrayList;

public class ImageFileActivity extends BaseActivity implements ItemSelectionListener {

    public ImageAdapter adapter;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.ad_view)
    public AdView adView;
    /**
     * Scratch reference reused for every row the scan builds. After a scan it points at the last
     * header row created.
     */
    public FileListModel currentModel;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.file_recyclerview)
    public RecyclerView recyclerView;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.cv_delete)
    public CardView cardView_image;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.linearlayout_music)
    public LinearLayout linearLayout_image;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.progressbar_music)
    public ImageView progressbar_image;
    public Dialog progressDialog;
    /**
     * Reset to false for each pivot file and set to true when any later file matches it. A group
     * is emitted only if it ends up true.
     */
    public boolean hasDuplicate = true;
    public ArrayList<File> files = new ArrayList<>();
    /**
     * Set once any group is emitted. onPostExecute shows the list and delete card when it is true,
     * and the empty layout when it is false.
     */
    public boolean hasGroups = false;
    public ArrayList<FileListModel> fileModels = new ArrayList<>();
    /**
     * The scan builds its rows here, off the main thread; onPostExecute copies them into fileModels.
     */
    public ArrayList<FileListModel> scanResults = new ArrayList<>();
    @BindView(R.id.tv_title_name)
    public TextView titleName;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.tvBorder)
    public TextView tvBorder;
    public String sizeLabel;
    /**
     * Static, so it is shared by every instance and reachable without one. onCreate points it at
     * the current layout's size text.
     */
    public static TextView sizeText;
    /**
     * Static running total of bytes, reset to zero at the start of each scan and increased as
     * group rows are added.
     */
    public static double totalDuplicateSize;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comman_file);
        ButterKnife.bind(this, getWindow().getDecorView());
        titleName.setText("Duplication Images");
        // The loading indicator is an animated GIF drawn by Glide into an ImageView, which is why
        // the progress fields are typed ImageView.
        Glide.with(this).asGif().diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(true).load(R.drawable.progress_gif).into(progressbar_image);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The adapter holds fileModels itself, so the scan's result is copied into that same list
        // instead of replacing it, and notifyDataSetChanged then shows it.
        adapter = new ImageAdapter(this, fileModels, this);
        recyclerView.setAdapter(adapter);
        sizeText = findViewById(R.id.text_file_size);
        progressDialog = new Dialog(this);
        AdManager.loadBannerAd(adView,tvBorder);
        // The scan starts as soon as the screen is built. Its rows reach the visible list only in
        // onPostExecute.
        new FindDuplicatesTask().execute();
    }

    @Override
    public void onSelectionChanged(ArrayList<FileListModel> list) {
    }

    @Override
    public void onBackPressed() {
        // Back goes through showQuitDialog() from BaseActivity instead of closing the screen
        // directly.
        showQuitDialog();
    }

    /**
     * Inner, non-static class, so it holds the activity and uses its fields and
     * getContentResolver() directly.
     */
    @SuppressLint("StaticFieldLeak")
    public class FindDuplicatesTask extends AsyncTask<String, Integer, String> {

        @SuppressLint("WrongConstant")
        @Override
        public void onPreExecute() {
            // Looks up the spinner again and stores it back into progressbar_image, so it is
            // visible while the scan runs.
            ImageView imageView = (ImageView) findViewById(R.id.progressbar_music);
            progressbar_image = imageView;
            imageView.setVisibility(View.VISIBLE);
            files.clear();
            super.onPreExecute();
        }

        @Override
        public String doInBackground(String... strArr) {
            // The lists and the running total are reset so a rerun does not stack results from an
            // earlier scan. The adapter's fileModels is left to the main thread.
            files.clear();
            scanResults.clear();
            totalDuplicateSize = 0;
            ArrayList<File> allImages = new ArrayList<>();

            // Only the file path column is read below. The folder name column is requested, but
            // its index is only checked.
            String[] projection = new String[]{
                    MediaStore.Images.Media.DATA,
                    MediaStore.Images.Media.BUCKET_DISPLAY_NAME
            };

            // A null sort order leaves row order to the provider, so group numbers follow that
            // order.
            String sortOrder = null;
            Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, null, null, sortOrder);

            // getColumnIndexOrThrow throws IllegalArgumentException if the column is absent from
            // the cursor.
            int columnIndexData = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            // only verifies that the folder column exists
            cursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_DISPLAY_NAME);

            while (cursor.moveToNext()) {
                String pathOfImage = cursor.getString(columnIndexData);
                allImages.add(new File(pathOfImage));
            }
            cursor.close();

            files = allImages;


            // Indexes, stored as strings, of files already placed in a group. These files never
            // start a new group. Each contains() check scans the whole list.
            ArrayList<String> arrayList = new ArrayList();
            // Number for the next group header. It starts at 1 and grows only when a group is
            // emitted.
            int i = 1;
            for (int i2 = 0; i2 < files.size(); i2++) {
                ArrayList arrayList2 = new ArrayList();
                hasDuplicate = false;
                // A file leads a group only if no earlier group claimed it and its length is
                // non-zero, so empty files never start a group.
                if (!arrayList.contains(String.valueOf(i2)) && files.get(i2).length() != 0) {
                    double length = (double) files.get(i2).length();
                    String name = files.get(i2).getName();
                    // The inner loop starts at the pivot, so earlier files are not compared again,
                    // and the i2 != i3 test skips the pivot itself. Take lengths [100, 200, 100,
                    // 100]: pivot 0 claims files 2 and 3 as Group 1. Pivot 1 finds no match and is
                    // dropped. Pivots 2 and 3 are skipped because they are already claimed.
                    for (int i3 = i2; i3 < files.size(); i3++) {
                        if (i2 != i3 && (length == ((double) files.get(i3).length()) || name == files.get(i3).getName())) {
                            hasDuplicate = true;
                            File file = files.get(i3);
                            String name2 = file.getName();
                            long length2 = file.length();
                            currentModel = new FileListModel();
                            currentModel.setUri(Uri.fromFile(file));
                            currentModel.setName(name2);
                            currentModel.setSize(length2);
                            // Each matching later file becomes a row with status and duplicate set
                            // to true. The pivot is added afterwards with status false.
                            currentModel.setStatus(true);
                            currentModel.setDuplicate(true);
                            currentModel.setLayout(0);
                            arrayList2.add(currentModel);
                            arrayList.add(String.valueOf(i3));
                        }
                    }
                    if (hasDuplicate) {
                        hasGroups = true;
                        // The pivot row is appended after its duplicates. Then a layout-1 header
                        // row, titled through Helpers.setHeaderTextWithIndex with "Group " and the
                        // group number, is built for the group.
                        String name3 = files.get(i2).getName();
                        long length3 = files.get(i2).length();
                        currentModel = new FileListModel();
                        currentModel.setUri(Uri.fromFile(files.get(i2)));
                        currentModel.setName(name3);
                        currentModel.setSize(length3);
                        currentModel.setStatus(false);
                        currentModel.setLayout(0);
                        arrayList2.add(currentModel);
                        currentModel = new FileListModel();
                        currentModel.setLayout(1);
                        Helpers.setHeaderTextWithIndex("Group ", i, currentModel);
                        int addModelReturnRemaining = Helpers.addModelReturnRemaining(scanResults, currentModel, arrayList2, 1);
                        // Counts down from the index returned by addModelReturnRemaining to 0. For
                        // each index, that row's size is added to totalDuplicateSize whenever
                        // addItemReturnRemaining returns a different value.
                        while (addModelReturnRemaining >= 0) {
                            if (addModelReturnRemaining != Helpers.addItemReturnRemaining(arrayList2, addModelReturnRemaining, scanResults, 1)) {
                                totalDuplicateSize = totalDuplicateSize + ((FileListModel) arrayList2.get(addModelReturnRemaining)).getSize();
                            }
                            addModelReturnRemaining--;
                        }
                        i++;
                    }
                }
            }
            return null;
        }

        @SuppressLint("WrongConstant")
        @Override
        public void onPostExecute(String str) {
            progressbar_image.setVisibility(View.INVISIBLE);
            recyclerView.setVisibility(View.VISIBLE);
            cardView_image.setVisibility(View.VISIBLE);
            // With no group found, the list and delete card are hidden and the empty layout is
            // shown instead.
            if (!hasGroups) {
                recyclerView.setVisibility(View.INVISIBLE);
                cardView_image.setVisibility(View.INVISIBLE);
                linearLayout_image.setVisibility(View.VISIBLE);
            } else {
                recyclerView.setVisibility(View.VISIBLE);
                cardView_image.setVisibility(View.VISIBLE);
                linearLayout_image.setVisibility(View.INVISIBLE);
            }
            // Runs on the main thread, unlike the scan, so the adapter's list is only changed here
            // and never while the scan builds rows.
            fileModels.clear();
            fileModels.addAll(scanResults);
            adapter.notifyDataSetChanged();
            ImageFileActivity imageFileActivity = ImageFileActivity.this;
            // Wraps the adapter's selected-count text in parentheses, for example "(" + text +
            // ")".
            sizeLabel = Helpers.newBuilder("(").append(imageFileActivity.adapter.getSelectedCountText()).append(")").toString();
            imageFileActivity.sizeText.setText(sizeLabel);
            progressDialog.dismiss();
        }
    }
}
