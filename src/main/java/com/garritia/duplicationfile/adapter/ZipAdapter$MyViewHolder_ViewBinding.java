/*
 * Fills a ZipAdapter row holder's four view fields by finding each id in the row view and casting
 * it to its widget type. Because each lookup is the required kind, a row layout that lacks one of
 * these ids fails when the holder is built rather than leaving a field null.
 */
package com.garritia.duplicationfile.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.garritia.duplicationfile.R;

import butterknife.internal.Utils;

public class ZipAdapter$MyViewHolder_ViewBinding implements Unbinder {
  public ZipAdapter$MyViewHolder_ViewBinding(ZipAdapter.MyViewHolder target, View source) {
    target.size = Utils.castView(Utils.findRequiredView(source, R.id.image_size, "field 'size'"), R.id.image_size, "field 'size'", TextView.class);
    target.status = Utils.castView(Utils.findRequiredView(source, R.id.image_checkbox, "field 'status'"), R.id.image_checkbox, "field 'status'", CheckBox.class);
    target.thumbnail = Utils.castView(Utils.findRequiredView(source, R.id.image_thumbnail, "field 'thumbnail'"), R.id.image_thumbnail, "field 'thumbnail'", ImageView.class);
    target.title = Utils.castView(Utils.findRequiredView(source, R.id.image_name, "field 'title'"), R.id.image_name, "field 'title'", TextView.class);
  }

  /**
   * Nothing is released here, so the holder keeps its views after unbinding.
   */
  @Override
  public void unbind() {
  }
}
