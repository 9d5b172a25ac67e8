/*
 * Application startup hook that gets the Firebase Analytics instance, keeps it in a public field
 * and turns collection on. It then calls m.l with this context and a callback whose body is empty.
 */
package com.garritia.duplicationfile;

import android.app.Application;

import com.google.firebase.analytics.FirebaseAnalytics;

import e.d.b.b.a.m;
import e.d.b.b.a.w.b_2;
import e.d.b.b.a.w.c_2;

public class MainApplication extends Application {

    public FirebaseAnalytics analytics;

    public void onCreate() {
        super.onCreate();

        analytics = FirebaseAnalytics.getInstance(this);
        analytics.setAnalyticsCollectionEnabled(true);

        m.l(this, new c_2 () {
            @Override
            public void a(b_2 status) {
            }
        });
    }
}
