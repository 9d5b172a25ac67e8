/*
 * Shows a RecyclerView list that mixes section headers with image file rows, and lets the user
 * tick file rows. Each FileListModel's getLayout value picks the row kind: 0 gives a file row, any
 * other value gives a header. Ticking or unticking a row flips the model's status and adds or
 * subtracts the file's byte length in the static ImageFileActivity.totalDuplicateSize. It then
 * writes the ticked count into ImageFileActivity.sizeText and hands selectedItems to the listener.
 * The constructor keeps the caller's list itself, not a copy, so later edits to it need a matching
 * notify call.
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
import com.garritia.duplicationfile.model.FileListModel;

import com.bumptech.glide.Glide;
import app.common.selection.listener.ItemSelectionListener;

import java.util.ArrayList;

public class ImageAdapter extends RecyclerView.Adapter {
    /**
     * One entry per row, header or file; adapter positions index straight into this list.
     */
    public ArrayList<FileListModel> items;
    public Context context;
    public ItemSelectionListener listener;
    /**
     * Ticked file models in the order they were ticked. Only the checkbox listener changes it, so
     * models whose status was already true when passed in are not in it.
     */
    public ArrayList<FileListModel> selectedItems = new ArrayList<>();

    public ImageAdapter(Context context, ArrayList<FileListModel> items, ItemSelectionListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public long getItemId(int position) {
        // No row has a stable id, so RecyclerView cannot match rows by id across data changes.
        return RecyclerView.NO_ID;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, int type) {

        // The type comes from getItemViewType, that is the model's getLayout value.
        if (type != 0) {
            return new HeaderViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.header, viewGroup, false));

        } else {

            return new FileLayoutHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_list, viewGroup, false));

        }
    }


    @Override
    public int getItemViewType(int position) {
        // For example, a model with layout 1 becomes a header row and one with layout 0 a file
        // row.
        return items.get(position).getLayout();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        // Non-zero view types are section headers
        if (holder.getItemViewType() != 0) {
            ((HeaderViewHolder) holder).headerText.setText(items.get(position).getHeaderText());
        } else {
            ((FileLayoutHolder) holder).title.setText(items.get(position).getName());
            // Glide shows a copy at a tenth of full size until the full image from the model's Uri
            // loads. The old listener is then cleared before setChecked, so a recycled holder's
            // listener, tied to another position, cannot fire while the box is set from this
            // model.
            Glide.with(context).load(items.get(position).getUri()).thumbnail(0.10f).into(((FileLayoutHolder) holder).thumbnail);
            ((FileLayoutHolder) holder).size.setText(String.valueOf(items.get(position).getSizeInMbs()));
            ((FileLayoutHolder) holder).status.setOnCheckedChangeListener(null);
            ((FileLayoutHolder) holder).status.setChecked(items.get(position).isStatus());
            ((FileLayoutHolder) holder).status.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @SuppressLint("SetTextI18n")
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // The early returns keep the model, the shared total and selectedItems in
                    // step: a callback whose state already matches the model changes nothing.
                    if (buttonView.isChecked()) {
                        if (items.get(position).isStatus()) {
                            return;
                        }
                        items.get(position).setStatus(true);
                        // Example: ticking a 2,000,000-byte file adds 2,000,000 to the total, and
                        // unticking it later subtracts the same 2,000,000.
                        ImageFileActivity.totalDuplicateSize += items.get(position).getFile().length();
                        // With three items ticked the label reads "(3)".
                        ImageFileActivity.sizeText.setText(new StringBuilder("(").append(getSelectedCountText()).append(")").toString());
                        // Rebinding reruns onBindViewHolder, which sets the checkbox from the
                        // updated model and attaches a fresh listener.
                        notifyItemChanged(position);
                        selectedItems.add(items.get(position));

                    } else {
                        if (!items.get(position).isStatus()) {
                            return;
                        }

                        items.get(position).setStatus(false);
                        ImageFileActivity.totalDuplicateSize -= items.get(position).getFile().length();
                        ImageFileActivity.sizeText.setText(new StringBuilder("(").append(getSelectedCountText()).append(")").toString());
                        notifyItemChanged(position);
                        // ArrayList.remove drops the first entry equal to this model.
                        selectedItems.remove(items.get(position));
                    }

                    // Runs after every real toggle and passes the live list, not a copy.
                    listener.onSelectionChanged(selectedItems);

                }

            });

        }
    }


    @Override
    public int getItemCount() {
        return this.items.size();
    }

    /**
     * Scans the whole list on every call and counts the items whose status is true, returning the
     * count as text, so an empty list gives "0".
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

    /**
     * Looks up its text view with findViewById instead of ButterKnife.
     */
    public class HeaderViewHolder extends RecyclerView.ViewHolder {
        public TextView headerText;

        public HeaderViewHolder(View view) {
            super(view);
            headerText = (TextView) view.findViewById(R.id.header_text);
        }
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
            // Fills the four annotated fields through ImageAdapter$FileLayoutHolder_ViewBinding;
            // any missing view throws here, at creation time.
            ButterKnife.bind(this, view);
        }
    }
}
