/*
 * Feeds a RecyclerView of header rows and file rows and keeps track of the files the user ticks. A
 * FileListModel's layout value selects the row: 0 inflates a file row with name, thumbnail, size
 * and checkbox, and any other value inflates a header. When a checkbox really changes, the model's
 * status flips and the static ImageFileActivity total grows or shrinks by the file's length.
 * DocActivity's static label then shows the new count, selectedFiles gains or loses the model, and
 * the listener receives the list. The adapter works on the caller's own list.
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
import com.garritia.duplicationfile.activity.DocActivity;
import com.garritia.duplicationfile.activity.ImageFileActivity;
import com.garritia.duplicationfile.model.FileListModel;

import com.bumptech.glide.Glide;
import app.common.selection.listener.ItemSelectionListener;

import java.util.ArrayList;

public class DocumentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public ArrayList<FileListModel> files;
    /**
     * Files ticked through this adapter, in tick order; the listener receives this list after each
     * change.
     */
    public ArrayList<FileListModel> selectedFiles = new ArrayList<>();
    public ItemSelectionListener listener;

    public DocumentAdapter(Context context, ArrayList<FileListModel> fileArrayList, ItemSelectionListener listener) {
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
        // Every row reports NO_ID, so the list has no stable ids.
        return RecyclerView.NO_ID;
    }

    @Override
    public int getItemViewType(int i) {
        // Layout value is the view type: 0 for a file, any other value for a header.
        return this.files.get(i).getLayout();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        // Any nonzero view type falls through to the header layout.
        if (i != 0) {
            return new DocumentHeaderViewHolder(from.inflate(R.layout.header, viewGroup, false));
        }
        return new DocViewHolder(from.inflate(R.layout.adapter_list, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int i) {

        // Tests the holder's type so the cast matches the inflated view.
        if (holder.getItemViewType() != 0) {
            ((DocumentHeaderViewHolder) holder).headerText.setText(this.files.get(i).getHeaderText());
            return;
        }
        final DocViewHolder myViewHolder = (DocViewHolder) holder;
        myViewHolder.title.setText(this.files.get(i).getName());

        // Glide loads a 10%-size preview first, then the full image from the URI.
        Glide.with(this.context).load(this.files.get(i).getUri()).thumbnail(0.1f).into(myViewHolder.thumbnail);

        myViewHolder.size.setText(String.valueOf(this.files.get(i).getSizeInMbs()));
        // A recycled holder still holds the listener for its old position; clearing it before
        // setChecked stops that listener from changing the wrong file.
        myViewHolder.status.setOnCheckedChangeListener(null);
        myViewHolder.status.setChecked(this.files.get(i).isStatus());
        myViewHolder.status.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            @SuppressLint("SetTextI18n")
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // Comparing with the stored status turns events without a real change into early
                // returns, so totals and lists move once per toggle.
                if (compoundButton.isChecked()) {
                    if (DocumentAdapter.this.files.get(i).isStatus()) {
                        return;
                    }
                    DocumentAdapter.this.files.get(i).setStatus(true);
                    // File length goes into a static total on ImageFileActivity, and the untick
                    // branch takes the same amount off.
                    ImageFileActivity.totalDuplicateSize += DocumentAdapter.this.files.get(i).getFile().length();
                    // Label is the count of files with status true in brackets; for example, four
                    // ticked files show "(4)".
                    DocActivity.fileSizeText.setText(new StringBuilder("(").append(DocumentAdapter.this.getSelectedCountText()).append(")").toString());
                    DocumentAdapter.this.notifyItemChanged(i);
                    DocumentAdapter.this.selectedFiles.add(DocumentAdapter.this.files.get(i));
                } else if (DocumentAdapter.this.files.get(i).isStatus()) {
                    DocumentAdapter.this.files.get(i).setStatus(false);
                    ImageFileActivity.totalDuplicateSize -= DocumentAdapter.this.files.get(i).getFile().length();
                    DocActivity.fileSizeText.setText(new StringBuilder("(").append(DocumentAdapter.this.getSelectedCountText()).append(")").toString());
                    DocumentAdapter.this.notifyItemChanged(i);
                    DocumentAdapter.this.selectedFiles.remove(DocumentAdapter.this.files.get(i));
                } else {
                    return;
                }
                // Reached only on a real change; the no-change case returns first.
                DocumentAdapter.this.listener.onSelectionChanged(DocumentAdapter.this.selectedFiles);
            }
        });
    }

    /**
     * Rescans the full list on each call; "0" when the list is empty or nothing is ticked.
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

    public class DocViewHolder extends RecyclerView.ViewHolder {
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

        public DocViewHolder(View view) {
            super(view);
            // Binds the four annotated views through DocumentAdapter$DocViewHolder_ViewBinding.
            ButterKnife.bind(this, view);
        }
    }

    public class DocumentHeaderViewHolder extends RecyclerView.ViewHolder {
        public TextView headerText;

        public DocumentHeaderViewHolder(View view) {
            super(view);
            // Header rows fetch their one view directly, without ButterKnife.
            this.headerText = (TextView) view.findViewById(R.id.header_text);
        }
    }
}
