// Stand-in for the Google Mobile Ads SDK (not served here): the remote ad loader.
package e.d.b.b.e.a;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import e.d.b.b.a.k;
import e.d.b.b.a.m;

public class au {
    public final bu builder;

    public au(bu builder) {
        this.builder = builder;
    }

    /** Loads the native ad a test handed in, or fails; the answer comes on the main looper. */
    public void Z(ot request) throws RemoteException {
        final u80 ad = m.nativeAd;
        m.nativeAd = null;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                if (ad != null && builder.loadedListener != null) {
                    builder.loadedListener.listener.a(ad);
                } else if (ad == null && builder.adListener != null) {
                    builder.adListener.listener.c(new k());
                }
            }
        });
    }
}
