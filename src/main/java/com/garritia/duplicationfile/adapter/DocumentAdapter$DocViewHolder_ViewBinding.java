/*
 * Sets the four view fields of a DocumentAdapter.DocViewHolder by finding each one by id in the
 * row view and casting it to the field's type. ButterKnife.bind in DocViewHolder reaches this
 * class through its name. A missing view, or one of the wrong class, makes the constructor throw,
 * naming the quoted field in the error.
 */
package com.garritia.duplicationfile.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.garritia.duplicationfile.R;

import butterknife.internal.Utils;

public class DocumentAdapter$DocViewHolder_ViewBinding implements Unbinder {
    public DocumentAdapter$DocViewHolder_ViewBinding(DocumentAdapter.DocViewHolder docViewHolder, View view) {
        docViewHolder.size = Utils.castView(Utils.findRequiredView(view, R.id.image_size, "field 'size'"), R.id.image_size, "field 'size'", TextView.class);
        docViewHolder.status = Utils.castView(Utils.findRequiredView(view, R.id.image_checkbox, "field 'status'"), R.id.image_checkbox, "field 'status'", CheckBox.class);
        docViewHolder.thumbnail = Utils.castView(Utils.findRequiredView(view, R.id.image_thumbnail, "field 'thumbnail'"), R.id.image_thumbnail, "field 'thumbnail'", ImageView.class);
        docViewHolder.title = Utils.castView(Utils.findRequiredView(view, R.id.image_name, "field 'title'"), R.id.image_name, "field 'title'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
