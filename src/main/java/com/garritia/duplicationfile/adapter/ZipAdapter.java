/*
 * Shows a mixed list of header rows and file rows in a RecyclerView and lets the user pick file
 * rows with a check box. Each item's layout value picks the row type: 0 is a file row with name,
 * size text and a Glide thumbnail, and any other value is a header showing the item's header text.
 * Ticking or clearing a box updates the item's status, the static byte total on ImageFileActivity,
 * the count text on ZipFileActivity and the adapter's selectedItems list, then passes that list to
 * the listener. Selection lives in the items themselves, so a rebound row restores its box from
 * its item.
 */
package com.garritia.duplicationfile.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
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
import com.garritia.duplicationfile.activity.ZipFileActivity;
import com.garritia.duplicationfile.model.FileListModel;

import com.bumptech.glide.Glide;
import app.common.selection.listener.ItemSelectionListener;
import util.Helpers;

import java.util.ArrayList;

public class ZipAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public ArrayList<FileListModel> items;
    public ItemSelectionListener listener;
    /**
     * Holds only items checked through this adapter's boxes; items that arrive with status already
     * true are counted by getSelectedCount but are not in this list until cleared and ticked
     * again.
     */
    public ArrayList<FileListModel> selectedItems = new ArrayList<>();

    public ZipAdapter(Context context, ArrayList<FileListModel> items, ItemSelectionListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }
    @Override
    public int getItemViewType(int position) {
        return items.get(position).getLayout();
    }

    @Override
    public long getItemId(int position) {
        // Every position reports NO_ID, so rows have no identity beyond their position.
        return RecyclerView.NO_ID;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        // Only view type 0 is a file row; a header built by Helpers.addMediaGroups has layout 1
        // and lands here.
        if (viewType != 0) {
            // inflate header layout
            View view = Helpers.inflateLayout(parent, R.layout.header, parent, false);
            return new HeaderViewHolder(view);
        } else {
            // inflate regular layout
            View view = Helpers.inflateLayout(parent, R.layout.adapter_list, parent, false);
            return new MyViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        if (holder.getItemViewType() != 0) {
            // bind header holder
            ((HeaderViewHolder) holder).headerText.setText(items.get(position).getHeaderText());
        } else {
            // bind holder view

            final MyViewHolder viewHolder = (MyViewHolder) holder;
            viewHolder.title.setText(items.get(position).getName());

            Glide.with(context)
                    .load(items.get(position).getUri())
                    .thumbnail(0.1f)
                    .into(viewHolder.thumbnail);

            viewHolder.size.setText(String.valueOf(items.get(position).getSizeInMbs()));
            // The listener is removed before setChecked so that restoring a recycled row's box
            // does not fire the listener left from the row it showed before, which would change
            // another item's status and the totals.
            viewHolder.status.setOnCheckedChangeListener(null);
            viewHolder.status.setChecked(items.get(position).isStatus());
            viewHolder.status.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @SuppressLint("SetTextI18n")
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Both branches compare the box with the stored status first, so a callback
                    // that matches the item, such as a box set to true on an item already
                    // selected, returns without touching the total, the count, the list or the
                    // listener.
                    if (buttonView.isChecked()) {

                        if (items.get(position).isStatus()) {
                            return;
                        } else {
                            items.get(position).setStatus(true);
                            // The total moves by the file's current on-disk length, the same
                            // amount taken off when the box is cleared.
                            ImageFileActivity.totalDuplicateSize += items.get(position).getFile().length();
                            ZipFileActivity.fileSizeText.setText(Helpers.newBuilder("(").append(getSelectedCount()).append(")").toString());
                            // Rebinding this row runs the listener reset above again with the new
                            // status.
                            notifyItemChanged(position);
                            selectedItems.add(items.get(position));
                        }

                    } else {
                        if (items.get(position).isStatus()) {
                            items.get(position).setStatus(false);
                            ImageFileActivity.totalDuplicateSize -= items.get(position).getFile().length();
                            ZipFileActivity.fileSizeText.setText(Helpers.newBuilder("(").append(getSelectedCount()).append(")").toString());
                            notifyItemChanged(position);
                            selectedItems.remove(items.get(position));
                        } else {
                            return;
                        }
                    }
                    // Reached only when the item's status actually changed.
                    listener.onSelectionChanged(selectedItems);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Counts every item whose status is true, headers included, though a header's status stays
     * false unless set; with three selected files it returns "3", shown above as "(3)".
     */
    public String getSelectedCount() {
        int selectedCount = 0;

        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).isStatus()) {
                selectedCount++;
            }
        }

        return Helpers.concatInt("", selectedCount);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        @SuppressLint("NonConstantResourceId")
        @BindView(R.id.image_name)
        public TextView title;
        @SuppressLint("NonConstantResourceId")
        @BindView(R.id.image_size)
        public TextView size;
        @SuppressLint("NonConstantResourceId")
        @BindView(R.id.image_checkbox)
        public CheckBox status;
        @SuppressLint("NonConstantResourceId")
        @BindView(R.id.image_thumbnail)
        public ImageView thumbnail;


        /**
         * ButterKnife.bind fills the four fields through the generated
         * ZipAdapter$MyViewHolder_ViewBinding.
         */
        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public class HeaderViewHolder extends RecyclerView.ViewHolder {

        public TextView headerText;

        public HeaderViewHolder(View view) {
            super(view);
            // Header rows find their one view directly instead of through ButterKnife.
            headerText = (TextView) view.findViewById(R.id.header_text);
        }
    }

}
