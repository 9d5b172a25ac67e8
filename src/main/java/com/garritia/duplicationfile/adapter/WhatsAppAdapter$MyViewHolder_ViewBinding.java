package com.garritia.duplicationfile.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.garritia.duplicationfile.R;

import debounce.c_2;

public class WhatsAppAdapter$MyViewHolder_ViewBinding implements Unbinder {
    public WhatsAppAdapter$MyViewHolder_ViewBinding(WhatsAppAdapter.MyViewHolder myViewHolder, View view) {
        myViewHolder.size = c_2.a(c_2.b(view, R.id.image_size, "field 'size'"), R.id.image_size,
                "field 'size'", TextView.class);
        myViewHolder.status = c_2.a(c_2.b(view, R.id.image_checkbox, "field 'status'"), R.id.image_checkbox,
                "field 'status'", CheckBox.class);
        myViewHolder.thumbnail = c_2.a(c_2.b(view, R.id.image_thumbnail, "field 'thumbnail'"), R.id.image_thumbnail,
                "field 'thumbnail'", ImageView.class);
        myViewHolder.title = c_2.a(c_2.b(view, R.id.image_name, "field 'title'"), R.id.image_name,
                "field 'title'", TextView.class);
    }
}
