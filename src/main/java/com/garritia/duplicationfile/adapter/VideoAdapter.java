/*
 * Lists video files grouped under section headers in a RecyclerView and tracks which files the
 * user ticks. Each model's getLayout value chooses the row: 0 is a file row with thumbnail, name,
 * size and checkbox, and anything else is a header. A real toggle updates the model's status, the
 * byte total kept in the static ImageFileActivity.totalDuplicateSize, the count shown in
 * VideoActivity.fileSizeText, and selectedItems. The listener then receives selectedItems. The
 * items list is the caller's own list, read afresh on each bind.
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
import com.garritia.duplicationfile.activity.VideoActivity;
import com.garritia.duplicationfile.model.FileListModel;

import com.bumptech.glide.Glide;
import app.common.selection.listener.ItemSelectionListener;

import java.util.ArrayList;

public class VideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Row data for every position, headers included; getItemCount is its size.
     */
    public ArrayList<FileListModel> items;
    public Context context;
    public ItemSelectionListener listener;
    /**
     * File models ticked through the checkbox, in ticking order; models that already had status
     * true at construction are not added.
     */
    public ArrayList<FileListModel> selectedItems = new ArrayList<>();

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public long getItemId(int position) {
        // Rows have no stable ids, so change animations cannot rely on ids.
        return RecyclerView.NO_ID;
    }

    @Override
    public int getItemViewType(int position) {
        // This value reaches onCreateViewHolder and picks the layout: 0 for a file row, anything
        // else for a header.
        return this.items.get(position).getLayout();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        if (viewType != 0) {
            return new HeaderViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.header, parent, false));

        } else {

            return new FileLayoutHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_list, parent, false));

        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Non-zero view types are section headers
        if (holder.getItemViewType() != 0) {
            ((HeaderViewHolder) holder).headerText.setText(items.get(position).getHeaderText());
        } else {
            ((FileLayoutHolder) holder).title.setText(items.get(position).getName());
            // Glide shows a 10% size copy first, then the full video frame image from the model's
            // Uri. Next the listener is set to null before setChecked, so a recycled holder's
            // previous listener cannot toggle another position's model.
            Glide.with(this.context).load(this.items.get(position).getUri()).thumbnail(0.10f).into(((FileLayoutHolder) holder).thumbnail);
            ((FileLayoutHolder) holder).size.setText(String.valueOf(this.items.get(position).getSizeInMbs()));
            ((FileLayoutHolder) holder).status.setOnCheckedChangeListener(null);
            ((FileLayoutHolder) holder).status.setChecked(this.items.get(position).isStatus());
            ((FileLayoutHolder) holder).status.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Returning when the model already agrees with the checkbox stops the same
                    // file from being counted or listed twice.
                    if (buttonView.isChecked()) {
                        if (items.get(position).isStatus()) {
                            return;
                        }
                        items.get(position).setStatus(true);
                        // Example: ticking a 50,000,000-byte video raises the shared total by
                        // 50,000,000, and unticking lowers it by the same amount.
                        ImageFileActivity.totalDuplicateSize += items.get(position).getFile().length();
                        // Shows the ticked count in brackets, for example "(2)".
                        VideoActivity.fileSizeText.setText(new StringBuilder("(").append(getSelectedCountText()).append(")").toString());
                        // The rebind attaches a new listener and sets the box from the model, now
                        // already updated.
                        notifyItemChanged(position);
                        selectedItems.add(items.get(position));

                    } else {
                        if (!items.get(position).isStatus()) {
                            return;
                        }
                        items.get(position).setStatus(false);
                        ImageFileActivity.totalDuplicateSize -= items.get(position).getFile().length();
                        VideoActivity.fileSizeText.setText(new StringBuilder("(").append(getSelectedCountText()).append(")").toString());
                        notifyItemChanged(position);
                        // Removes the first entry that equals this model.
                        selectedItems.remove(items.get(position));
                    }

                    // Passes the live list after each real toggle.
                    listener.onSelectionChanged(selectedItems);

                }

            });

        }
    }

    public VideoAdapter(Context context, ArrayList<FileListModel> items, ItemSelectionListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    /**
     * Counts models with status true in one pass over all items and returns the number as a
     * string, "0" for an empty list.
     */
    public String getSelectedCountText() {
        int selCount = 0;
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).isStatus()) {
                selCount++;

            }
        }
        return "" + selCount;
    }

    public class FileLayoutHolder extends RecyclerView.ViewHolder {

        @SuppressLint("NonConstantResourceId")
        @BindView(R.id.image_name)
        public TextView title;
        @SuppressLint("NonConstantResourceId")
        @BindView(R.id.image_size)
        public TextView size;
        @SuppressLint("NonConstantResourceId")
        @BindView(R.id.image_thumbnail)
        public ImageView thumbnail;
        @SuppressLint("NonConstantResourceId")
        @BindView(R.id.image_checkbox)
        public CheckBox status;

        public FileLayoutHolder(View view) {
            super(view);
            // Fills the four annotated fields through VideoAdapter$FileLayoutHolder_ViewBinding.
            ButterKnife.bind(this, view);
        }

    }

    /**
     * Finds its header text view by id directly, without ButterKnife.
     */
    public class HeaderViewHolder extends RecyclerView.ViewHolder {
        public TextView headerText;

        public HeaderViewHolder(View view) {
            super(view);
            this.headerText = (TextView) view.findViewById(R.id.header_text);
        }
    }

}
