/*
 * Shows a mixed list of header rows and file rows in a RecyclerView and tracks which files the
 * user ticks. Each FileListModel's layout value picks the row kind: 0 gives a file row with name,
 * thumbnail, size and checkbox, and any other value gives a header row. Ticking or unticking a
 * file flips the model's status and adjusts the static total size on ImageFileActivity. It also
 * rewrites APKFileActivity's static count label, updates selectedFiles and then hands that list to
 * the listener. The constructor keeps the caller's list itself, not a copy.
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
import com.garritia.duplicationfile.activity.APKFileActivity;
import com.garritia.duplicationfile.activity.ImageFileActivity;
import com.garritia.duplicationfile.model.FileListModel;

import com.bumptech.glide.Glide;
import app.common.selection.listener.ItemSelectionListener;

import java.util.ArrayList;

public class APKAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String BRACKET_LEFT = "(";
    public Context context;
    public ArrayList<FileListModel> files;
    /**
     * Files ticked through this adapter, in the order they were ticked; the whole list goes to the
     * listener after each change.
     */
    public ArrayList<FileListModel> selectedFiles = new ArrayList<>();
    public ItemSelectionListener listener;

    public APKAdapter(Context context, ArrayList<FileListModel> fileArrayList, ItemSelectionListener listener) {
        this.context = context;
        this.files = fileArrayList;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return this.files.size();
    }

    @Override
    public long getItemId(int i) {
        // No row has a stable id.
        return RecyclerView.NO_ID;
    }

    @Override
    public int getItemViewType(int i) {
        // The model's layout value doubles as the view type: 0 for a file row, anything else for a
        // header, matching onCreateViewHolder.
        return this.files.get(i).getLayout();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        // Any nonzero view type maps to the header layout; only 0 yields a file row.
        if (i != 0) {
            return new APKHeaderViewHolder(from.inflate(R.layout.header, viewGroup, false));
        }
        return new MyViewHolder(from.inflate(R.layout.adapter_list, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int i) {
        // Branches on the holder's own type so the cast matches the layout that was inflated for
        // it.
        if (holder.getItemViewType() != 0) {
            ((APKHeaderViewHolder) holder).headerText.setText(this.files.get(i).getHeaderText());
            return;
        }
        final MyViewHolder myViewHolder = (MyViewHolder) holder;
        myViewHolder.title.setText(this.files.get(i).getName());
        // Glide first shows a copy at 10% of the target size, then the full image from the model's
        // URI.
        Glide.with(this.context).load(this.files.get(i).getUri()).thumbnail(0.1f).into(myViewHolder.thumbnail);
        myViewHolder.size.setText(String.valueOf(this.files.get(i).getSizeInMbs()));
        // The old listener is cleared before setChecked because a recycled holder still carries
        // the listener for its previous position, which would otherwise fire and change that other
        // file's selection.
        myViewHolder.status.setOnCheckedChangeListener(null);
        myViewHolder.status.setChecked(this.files.get(i).isStatus());
        myViewHolder.status.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            @SuppressLint("SetTextI18n")
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // The status checks make events that bring no real change return early, so the
                // total, the label and selectedFiles change once per real toggle.
                if (compoundButton.isChecked()) {
                    if (APKAdapter.this.files.get(i).isStatus()) {
                        return;
                    }
                    APKAdapter.this.files.get(i).setStatus(true);
                    // Adds the file's length to a static total shared with other screens; the
                    // untick branch subtracts the same amount.
                    ImageFileActivity.totalDuplicateSize += APKAdapter.this.files.get(i).getFile().length();
                    // Label shows the number of files whose status is true; for example, three
                    // ticked files give "(3)".
                    APKFileActivity.fileSizeText.setText(new StringBuilder(APKAdapter.BRACKET_LEFT).append(APKAdapter.this.getSelectedCountText()).append(")").toString());
                    APKAdapter.this.notifyItemChanged(i);
                    APKAdapter.this.selectedFiles.add(APKAdapter.this.files.get(i));
                } else if (APKAdapter.this.files.get(i).isStatus()) {
                    APKAdapter.this.files.get(i).setStatus(false);
                    ImageFileActivity.totalDuplicateSize -= APKAdapter.this.files.get(i).getFile().length();
                    APKFileActivity.fileSizeText.setText(new StringBuilder(APKAdapter.BRACKET_LEFT).append(APKAdapter.this.getSelectedCountText()).append(")").toString());
                    APKAdapter.this.notifyItemChanged(i);
                    APKAdapter.this.selectedFiles.remove(APKAdapter.this.files.get(i));
                } else {
                    return;
                }
                // Reached only when the status actually changed; the no-change case returns before
                // this.
                APKAdapter.this.listener.onSelectionChanged(APKAdapter.this.selectedFiles);
            }
        });
    }

    /**
     * Walks the whole list on every call and returns the count as text, "0" for an empty list.
     */
    public String getSelectedCountText() {
        int count = 0;
        for (int i = 0; i < this.files.size(); i++) {
            if (this.files.get(i).isStatus()) {
                count++;
            }
        }
        return "" + count;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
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

        public MyViewHolder(View view) {
            super(view);
            // Fills the four fields from the row view by id through
            // APKAdapter$MyViewHolder_ViewBinding.
            ButterKnife.bind(this, view);
        }
    }

    public class APKHeaderViewHolder extends RecyclerView.ViewHolder {
        public TextView headerText;

        public APKHeaderViewHolder(View view) {
            super(view);
            // Header rows look up their single view directly rather than through ButterKnife.
            this.headerText = (TextView) view.findViewById(R.id.header_text);
        }
    }
}
