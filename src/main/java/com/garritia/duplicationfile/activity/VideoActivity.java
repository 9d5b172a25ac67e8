/*
 * onCreate inflates the shared activity_comman_file layout, binds it, hands resultList to
 * VideoAdapter, loads the banner and starts FindDuplicatesTask as its final step. The task shows
 * the progress GIF and has Helpers.addMediaGroups fill scanResults from the external video
 * MediaStore URI off the main thread. On the main thread, it then copies those rows into
 * resultList, picks the list or the empty layout, refreshes the adapter and sets the bracketed
 * selection label. Back opens the quit dialog; selection callbacks do nothing.
 */
package com.garritia.duplicationfile.activity;

import android.annotation.SuppressLint;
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.gms.ads.AdView;
import com.garritia.duplicationfile.R;
import com.garritia.duplicationfile.adapter.VideoAdapter;
import com.garritia.duplicationfile.model.FileListModel;

import app.ads.AdManager;
import app.common.selection.listener.ItemSelectionListener;
import util.Helpers;

import java.util.ArrayList;

/**
 * Scans MediaStore for videos, groups the ones with equal byte size, and lists each group under a
 * header row so the user can delete them.
 */
public class VideoActivity extends BaseActivity implements ItemSelectionListener {

    public VideoAdapter videoAdapter;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.ad_view)
    public AdView adView;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.file_recyclerview)
    public RecyclerView recyclerView;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.cv_delete)
    public CardView deleteCardView;
    /**
     * Bound to the music-named ids because this screen inflates the same layout as MusicActivity.
     */
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.linearlayout_music)
    public LinearLayout linearLayout_video;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.progressbar_music)
    public ImageView progressbar_video;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.tv_title_name)
    public TextView titleName;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.tvBorder)
    public TextView tvBorder;
    /**
     * The adapter holds this list, so onPostExecute and the delete listener change it in place.
     */
    public ArrayList<FileListModel> resultList = new ArrayList<>();
    /**
     * The scan builds its rows here, off the main thread; onPostExecute copies them into resultList.
     */
    public ArrayList<FileListModel> scanResults = new ArrayList<>();
    /**
     * Static and replaced on each onCreate, so it holds the label of the latest VideoActivity
     * created.
     */
    public static TextView fileSizeText;
    /**
     * Written from the background thread with the value addMediaGroups returns; a later scan
     * overwrites it.
     */
    public static double totalDuplicateSize;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comman_file);
        // Binding has to come after setContentView and before titleName, progressbar_video or
        // recyclerView are touched, since they are null until bound.
        ButterKnife.bind(this, getWindow().getDecorView());
        titleName.setText("Duplication Videos");
        Glide.with(this).asGif().diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(true).load(R.drawable.progress_gif).into(progressbar_video);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // This activity serves as both the adapter's context and its selection listener.
        videoAdapter = new VideoAdapter(this, resultList, this);
        recyclerView.setAdapter(videoAdapter);
        fileSizeText = findViewById(R.id.text_file_size);
        AdManager.loadBannerAd(adView, tvBorder);
        // Runs last, because its onPostExecute needs videoAdapter and fileSizeText already
        // assigned.
        new FindDuplicatesTask().execute();
    }

    /**
     * Adapter selection reports are ignored here; the label changes only at the end of a scan.
     */
    @Override
    public void onSelectionChanged(ArrayList<FileListModel> list) {
    }

    @Override
    public void onBackPressed() {
        showQuitDialog();
    }

    @SuppressLint("StaticFieldLeak")
    public class FindDuplicatesTask extends AsyncTask<String, Integer, String> {

        @Override
        public void onPreExecute() {
            progressbar_video.setVisibility(View.VISIBLE);
            super.onPreExecute();
        }

        @Override
        public String doInBackground(String... strArr) {
            // Emptied so that running the task again does not add a second copy of the groups.
            scanResults.clear();
            totalDuplicateSize = Helpers.addMediaGroups(VideoActivity.this, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, scanResults);
            return null;
        }

        @Override
        public void onPostExecute(String str) {
            progressbar_video.setVisibility(View.INVISIBLE);
            // The list object is kept and only its contents are swapped, because the adapter holds
            // this reference.
            resultList.clear();
            resultList.addAll(scanResults);
            // With no groups, the list and delete card are hidden and the empty layout is shown.
            boolean hasGroups = !resultList.isEmpty();
            recyclerView.setVisibility(hasGroups ? View.VISIBLE : View.INVISIBLE);
            deleteCardView.setVisibility(hasGroups ? View.VISIBLE : View.INVISIBLE);
            linearLayout_video.setVisibility(hasGroups ? View.INVISIBLE : View.VISIBLE);
            videoAdapter.notifyDataSetChanged();
            // If getSelectedCountText returned 2, the label would read (2).
            fileSizeText.setText(Helpers.newBuilder("(").append(videoAdapter.getSelectedCountText()).append(")").toString());
        }
    }
}
