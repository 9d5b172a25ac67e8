/*
 * Backs a RecyclerView that mixes header rows with file rows and records which files are ticked.
 * The layout value of each FileListModel is the view type: 0 inflates a file row with title,
 * thumbnail, size and checkbox, and any other value inflates a header. A real toggle sets the
 * model's status and moves the static ImageFileActivity total by the file's length. It then
 * refreshes MusicActivity's static count label, edits selectedFiles and passes that list to the
 * listener. The list handed to the constructor is used directly.
 */
package com.garritia.duplicationfile.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garritia.duplicationfile.R;
import com.garritia.duplicationfile.activity.ImageFileActivity;
import com.garritia.duplicationfile.activity.MusicActivity;
import com.garritia.duplicationfile.model.FileListModel;

import com.bumptech.glide.Glide;
import app.common.selection.listener.ItemSelectionListener;

import java.util.ArrayList;

public class AudioAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public ArrayList<FileListModel> files;
    /**
     * Ticked files in tick order; this same list object is passed to the listener each time.
     */
    public ArrayList<FileListModel> selectedFiles = new ArrayList<>();
    public ItemSelectionListener listener;


    public AudioAdapter(Context context, ArrayList<FileListModel> files, ItemSelectionListener listener) {
        this.context = context;
        this.files = files;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return files.size();
    }

    @Override
    public long getItemId(int i) {
        // No item has a stable id.
        return RecyclerView.NO_ID;
    }

    @Override
    public int getItemViewType(int position) {
        // Row kind comes from the model: 0 is a file row, and any other value is a header.
        return files.get(position).getLayout();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        // Every nonzero type gets the header layout.
        if (i != 0) {
            return new AudioHeaderViewHolder(from.inflate(R.layout.header, viewGroup, false));
        }
        return new MyVideoHolder(from.inflate(R.layout.adapter_list, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int i) {

        // Uses the holder's type so the cast always fits the inflated layout.
        if (holder.getItemViewType() != 0) {
            ((AudioHeaderViewHolder) holder).headerText.setText(files.get(i).getHeaderText());
            return;
        }
        final MyVideoHolder myViewHolder = (MyVideoHolder) holder;
        myViewHolder.title.setText(files.get(i).getName());

        // The thumbnail request shows a 10%-size preview before the full image loads.
        Glide.with(context).load(files.get(i).getUri()).thumbnail(0.1f).into(myViewHolder.thumbnail);
        myViewHolder.size.setText(String.valueOf(files.get(i).getSizeInMbs()));
        // Detach first: setChecked on a recycled holder would otherwise fire the listener bound to
        // its old position and toggle that file instead.
        myViewHolder.status.setOnCheckedChangeListener(null);
        myViewHolder.status.setChecked(files.get(i).isStatus());
        myViewHolder.status.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Each branch returns early when the model already matches, so an event without a
                // real change leaves the total, the label and the list alone.
                if (buttonView.isChecked()) {
                    if (files.get(i).isStatus()) return;
                    files.get(i).setStatus(true);
                    // The total is a static field on ImageFileActivity, shared with the other
                    // adapters.
                    ImageFileActivity.totalDuplicateSize += files.get(i).getFile().length();
                    // Count text comes from a full scan; for example, two ticked files show "(2)".
                    MusicActivity.fileSizeText.setText(new StringBuilder("(")
                            .append(getSelectedCountText())
                            .append(")")
                            .toString());

                    notifyItemChanged(i);
                    selectedFiles.add(files.get(i));
                } else {
                    if (!files.get(i).isStatus()) return;
                    files.get(i).setStatus(false);
                    ImageFileActivity.totalDuplicateSize -= files.get(i).getFile().length();
                    MusicActivity.fileSizeText.setText(new StringBuilder("(")
                            .append(getSelectedCountText())
                            .append(")")
                            .toString());

                    notifyItemChanged(i);
                    // Removes the first element equal to this model.
                    selectedFiles.remove(files.get(i));
                }
                // Only runs after a real change, since both branches return early otherwise.
                listener.onSelectionChanged(selectedFiles);
            }
        });
    }

    /**
     * Counts entries with status true over the whole list; an empty list gives "0".
     */
    public String getSelectedCountText() {
        int count = 0;
        for (int i = 0; i < files.size(); i++) {
            if (files.get(i).isStatus()) count++;
        }

        return "" + count;
    }

    public class MyVideoHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.image_size)
        @SuppressLint({"NonConstantResourceId"})
        public TextView size;
        @BindView(R.id.image_checkbox)
        @SuppressLint({"NonConstantResourceId"})
        public CheckBox status;
        @BindView(R.id.image_thumbnail)
        @SuppressLint({"NonConstantResourceId"})
        public ImageView thumbnail;
        @BindView(R.id.image_name)
        @SuppressLint({"NonConstantResourceId"})
        public TextView title;

        public MyVideoHolder(View view) {
            super(view);
            // Fills the annotated fields via AudioAdapter$MyVideoHolder_ViewBinding.
            ButterKnife.bind(this, view);
        }
    }

    public class AudioHeaderViewHolder extends RecyclerView.ViewHolder {
        public TextView headerText;

        public AudioHeaderViewHolder(View view) {
            super(view);
            // Headers have one text view, fetched without ButterKnife.
            this.headerText = (TextView) view.findViewById(R.id.header_text);
        }
    }
}
