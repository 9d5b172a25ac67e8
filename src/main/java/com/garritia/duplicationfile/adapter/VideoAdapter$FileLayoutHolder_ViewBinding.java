package com.garritia.duplicationfile.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.garritia.duplicationfile.R;

import debounce.c_2;

public class VideoAdapter$FileLayoutHolder_ViewBinding implements Unbinder {
    public VideoAdapter$FileLayoutHolder_ViewBinding(VideoAdapter.FileLayoutHolder fileLayoutHolder, View view) {
        fileLayoutHolder.size = c_2.a(c_2.b(view, R.id.image_size, "field 'size'"), R.id.image_size,"field 'size'", TextView.class);
        fileLayoutHolder.status = c_2.a(c_2.b(view, R.id.image_checkbox, "field 'status'"), R.id.image_checkbox,"field 'status'", CheckBox.class);
        fileLayoutHolder.thumbnail = c_2.a(c_2.b(view, R.id.image_thumbnail, "field 'thumbnail'"), R.id.image_thumbnail,"field 'thumbnail'", ImageView.class);
        fileLayoutHolder.title = c_2.a(c_2.b(view, R.id.image_name, "field 'title'"), R.id.image_name,"field 'title'", TextView.class);
    }
}
