/*
 * Binds the four view fields of an AudioAdapter.MyVideoHolder by finding each view in the row by
 * its id and casting it to the field's declared type. ButterKnife.bind in MyVideoHolder locates
 * this class by name. A view that is absent or of another class makes the constructor throw, and
 * the quoted field name goes into the message.
 */
package com.garritia.duplicationfile.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.garritia.duplicationfile.R;

import butterknife.internal.Utils;

public class AudioAdapter$MyVideoHolder_ViewBinding implements Unbinder {
    public AudioAdapter$MyVideoHolder_ViewBinding(AudioAdapter.MyVideoHolder myVideoHolder, View view) {
        myVideoHolder.size = Utils.castView(Utils.findRequiredView(view, R.id.image_size, "field 'size'"), R.id.image_size, "field 'size'", TextView.class);
        myVideoHolder.status = Utils.castView(Utils.findRequiredView(view, R.id.image_checkbox, "field 'status'"), R.id.image_checkbox, "field 'status'", CheckBox.class);
        myVideoHolder.thumbnail = Utils.castView(Utils.findRequiredView(view, R.id.image_thumbnail, "field 'thumbnail'"), R.id.image_thumbnail, "field 'thumbnail'", ImageView.class);
        myVideoHolder.title = Utils.castView(Utils.findRequiredView(view, R.id.image_name, "field 'title'"), R.id.image_name, "field 'title'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
