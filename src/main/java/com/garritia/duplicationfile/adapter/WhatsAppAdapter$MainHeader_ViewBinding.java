package com.garritia.duplicationfile.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.garritia.duplicationfile.R;

import debounce.c_2;

public class WhatsAppAdapter$MainHeader_ViewBinding implements Unbinder {
    public WhatsAppAdapter$MainHeader_ViewBinding(WhatsAppAdapter.MainHeader mainHeader, View view) {
        mainHeader.headerText = c_2.a(c_2.b(view, R.id.header_text, "field 'headerText'"), R.id.header_text,"field 'headerText'", TextView.class);
    }
}
