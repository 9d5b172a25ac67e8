/*
 * Fills the four view fields of an APKAdapter.MyViewHolder from one row view, looking each view up
 * by its id and casting it to the field's type. ButterKnife.bind in MyViewHolder finds this class
 * by its name. If a view is missing or has the wrong class, the constructor throws, and the quoted
 * field name appears in that error message.
 */
package com.garritia.duplicationfile.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.garritia.duplicationfile.R;

import butterknife.internal.Utils;

public class APKAdapter$MyViewHolder_ViewBinding implements Unbinder {
    public APKAdapter$MyViewHolder_ViewBinding(APKAdapter.MyViewHolder myViewHolder, View view) {
        myViewHolder.size = Utils.castView(Utils.findRequiredView(view, R.id.image_size, "field 'size'"), R.id.image_size, "field 'size'", TextView.class);
        myViewHolder.status = Utils.castView(Utils.findRequiredView(view, R.id.image_checkbox, "field 'status'"), R.id.image_checkbox, "field 'status'", CheckBox.class);
        myViewHolder.thumbnail = Utils.castView(Utils.findRequiredView(view, R.id.image_thumbnail, "field 'thumbnail'"), R.id.image_thumbnail, "field 'thumbnail'", ImageView.class);
        myViewHolder.title = Utils.castView(Utils.findRequiredView(view, R.id.image_name, "field 'title'"), R.id.image_name, "field 'title'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
