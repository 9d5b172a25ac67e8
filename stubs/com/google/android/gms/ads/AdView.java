// Stand-in for the Google Mobile Ads SDK (not served here): the banner view, inflated from XML.
// A load fails unless a test's own call set e.d.b.b.a.m.banner; the answer comes on the main looper,
// so a listener set after the load call still hears it.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import e.d.b.b.a.c_2;
import e.d.b.b.a.e_2;
import e.d.b.b.a.k;
import e.d.b.b.a.m;

public class AdView extends FrameLayout {
    private c_2 listener;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Loads a banner. */
    public void a(e_2 request) {
        final boolean served = m.banner;
        m.banner = false;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                if (listener == null) {
                    return;
                }
                if (served) {
                    listener.f();
                } else {
                    listener.c(new k());
                }
            }
        });
    }

    public void setAdListener(c_2 listener) {
        this.listener = listener;
    }
}
