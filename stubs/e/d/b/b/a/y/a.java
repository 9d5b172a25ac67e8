// Stand-in for the Google Mobile Ads SDK (not served here): InterstitialAd.
package e.d.b.b.a.y;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import e.d.b.b.a.e_2;
import e.d.b.b.a.j;
import e.d.b.b.a.k;
import e.d.b.b.a.m;

public class a {
    private j callback;

    /** Loads the interstitial a test handed in, or fails; the answer comes on the main looper. */
    public static void a(Context context, String adUnitId, e_2 request, final b_2 loadCallback) {
        final a ad = m.interstitial;
        m.interstitial = null;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                if (ad != null) {
                    loadCallback.b(ad);
                } else {
                    loadCallback.a(new k());
                }
            }
        });
    }

    public void b(j callback) {
        this.callback = callback;
    }

    /** Shows the ad, which the user then dismisses. */
    public void d(Activity activity) {
        if (callback != null) {
            callback.c();
            callback.a();
        }
    }
}
