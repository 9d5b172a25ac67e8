/*
 * Presents files in a RecyclerView as header rows and selectable file rows. Each FileListModel's
 * getLayout value decides the row: 0 binds a MyViewHolder with name, size, thumbnail and checkbox,
 * and any other value binds a MainHeader. On a real checkbox toggle, the model's status flips and
 * the file's byte length is added to or taken from the static
 * ImageFileActivity.totalDuplicateSize. The ticked count is written into
 * WhatsAppActivity.fileSizeText, and selectedItems goes to the listener. The adapter keeps the
 * caller's list reference, so edits to that list show at the next bind.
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
import com.garritia.duplicationfile.activity.WhatsAppActivity;
import com.garritia.duplicationfile.model.FileListModel;

import com.bumptech.glide.Glide;
import app.common.selection.listener.ItemSelectionListener;

import java.util.ArrayList;

public class WhatsAppAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public ItemSelectionListener listener;
    /**
     * Every row's model, header or file; positions map directly onto this list.
     */
    public ArrayList<FileListModel> items;
    /**
     * File models ticked by the user, appended in ticking order and removed on untick; it starts
     * empty whatever the models' status.
     */
    public ArrayList<FileListModel> selectedItems = new ArrayList<>();


    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public long getItemId(int position) {
        // No stable ids are reported for any row.
        return RecyclerView.NO_ID;
    }

    @Override
    public int getItemViewType(int position) {
        return this.items.get(position).getLayout();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        // The type is the model's getLayout value: 0 inflates adapter_list, anything else the
        // header layout.
        if (type != 0) {
            return new MainHeader(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.header, viewGroup, false));

        } else {

            return new MyViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_list, viewGroup, false));

        }
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        // Non-zero view types are section headers
        if (holder.getItemViewType() != 0) {
            ((MainHeader) holder).headerText.setText(items.get(position).getHeaderText());

        } else {
            ((MyViewHolder) holder).title.setText(items.get(position).getName());
            // Glide displays a tenth-size copy until the full image from the model's Uri is ready.
            // Then the listener is removed before setChecked, so a recycled holder's old listener,
            // tied to another position, cannot react to the checkbox being set from this model.
            Glide.with(this.context).load(this.items.get(position).getUri()).thumbnail(0.10f).into(((MyViewHolder) holder).thumbnail);
            ((MyViewHolder) holder).size.setText(String.valueOf(this.items.get(position).getSizeInMbs()));
            ((MyViewHolder) holder).status.setOnCheckedChangeListener(null);
            ((MyViewHolder) holder).status.setChecked(this.items.get(position).isStatus());
            ((MyViewHolder) holder).status.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @SuppressLint("SetTextI18n")
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // The early returns mean only a change that disagrees with the model updates
                    // the total, the label and selectedItems, so a file is never counted twice.
                    if (buttonView.isChecked()) {
                        if (items.get(position).isStatus()) {
                            return;
                        }
                        items.get(position).setStatus(true);
                        // Example: ticking a 1,500,000-byte file adds 1,500,000 to the shared
                        // total, and unticking it subtracts 1,500,000.
                        ImageFileActivity.totalDuplicateSize += items.get(position).getFile().length();
                        // With four items ticked the label shows "(4)".
                        WhatsAppActivity.fileSizeText.setText(new StringBuilder("(").append(getSelectedCountText()).append(")").toString());
                        // The rebind sets the checkbox from the updated model and attaches a fresh
                        // listener for this position.
                        notifyItemChanged(position);
                        selectedItems.add(items.get(position));

                    } else {
                        if (!items.get(position).isStatus()) {
                            return;
                        }
                        items.get(position).setStatus(false);
                        ImageFileActivity.totalDuplicateSize -= items.get(position).getFile().length();
                        WhatsAppActivity.fileSizeText.setText(new StringBuilder("(").append(getSelectedCountText()).append(")").toString());
                        notifyItemChanged(position);
                        // Drops the first list entry equal to this model.
                        selectedItems.remove(items.get(position));
                    }

                    // Runs after every real toggle and hands over the live list rather than a
                    // copy.
                    listener.onSelectionChanged(selectedItems);

                }

            });

        }
    }


    public WhatsAppAdapter(Context context, ArrayList<FileListModel> items, ItemSelectionListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    /**
     * Walks all items, counts those with status true and returns the count as text, giving "0"
     * when the list is empty.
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


    public class MyViewHolder extends RecyclerView.ViewHolder {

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


        public MyViewHolder(View view) {
            super(view);
            // Fills the four annotated fields through WhatsAppAdapter$MyViewHolder_ViewBinding.
            ButterKnife.bind(this, view);

        }
    }

    public class MainHeader extends RecyclerView.ViewHolder {

        @SuppressLint("NonConstantResourceId")
        @BindView(R.id.header_text)
        public TextView headerText;

        public MainHeader(View view) {
            super(view);
            // Unlike the header holders in the other adapters, it sets headerText through
            // ButterKnife and WhatsAppAdapter$MainHeader_ViewBinding.
            ButterKnife.bind(this, view);
        }

    }

}
