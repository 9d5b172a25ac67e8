/*
 * Sets a WhatsAppAdapter.MainHeader's headerText from the header_text view, throwing an exception
 * that names the field if it is missing or not a TextView.
 */
package com.garritia.duplicationfile.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.garritia.duplicationfile.R;

import butterknife.internal.Utils;

public class WhatsAppAdapter$MainHeader_ViewBinding implements Unbinder {
    public WhatsAppAdapter$MainHeader_ViewBinding(WhatsAppAdapter.MainHeader mainHeader, View view) {
        mainHeader.headerText = Utils.castView(Utils.findRequiredView(view, R.id.header_text, "field 'headerText'"), R.id.header_text,"field 'headerText'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
