/*
 * Fills the four public view fields of an ImageAdapter.FileLayoutHolder from a file row view,
 * looking each child up by resource id. ButterKnife.bind in the holder's constructor reaches this
 * constructor, so the fields are set before onBindViewHolder first reads them.
 */
package com.garritia.duplicationfile.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.garritia.duplicationfile.R;

import butterknife.internal.Utils;

public class ImageAdapter$FileLayoutHolder_ViewBinding implements Unbinder {
    public ImageAdapter$FileLayoutHolder_ViewBinding(ImageAdapter.FileLayoutHolder fileLayoutHolder, View view) {
        // Each lookup throws an exception naming the field if the id is missing or the view has
        // another type, so a field is never left null.
        fileLayoutHolder.size = Utils.castView(Utils.findRequiredView(view, R.id.image_size, "field 'size'"), R.id.image_size,"field 'size'", TextView.class);
        fileLayoutHolder.status = Utils.castView(Utils.findRequiredView(view, R.id.image_checkbox, "field 'status'"), R.id.image_checkbox,"field 'status'", CheckBox.class);
        fileLayoutHolder.thumbnail = Utils.castView(Utils.findRequiredView(view, R.id.image_thumbnail, "field 'thumbnail'"), R.id.image_thumbnail,"field 'thumbnail'", ImageView.class);
        fileLayoutHolder.title = Utils.castView(Utils.findRequiredView(view, R.id.image_name, "field 'title'"), R.id.image_name,"field 'title'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
