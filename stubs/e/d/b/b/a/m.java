// Stand-in for the Google Mobile Ads SDK (not served here): MobileAds, with the ads a test hands in.
// It serves no ad: each load fails unless a test's own call has put an ad in a field below, which
// the next load of that kind takes.
package e.d.b.b.a;

import android.content.Context;

import e.d.b.b.a.w.b_2;
import e.d.b.b.a.w.c_2;
import e.d.b.b.e.a.u80;

public class m {
    public static boolean banner;
    public static e.d.b.b.a.y.a interstitial;
    public static u80 nativeAd;
    /** What initialisation reported, null before it ran. */
    public static b_2 initializationStatus;

    public static <T> T h(T reference, String message) {
        if (reference == null) {
            throw new NullPointerException(message);
        }
        return reference;
    }

    /** Initialises the SDK and reports it complete. */
    public static void l(Context context, c_2 listener) {
        initializationStatus = new b_2();
        listener.a(initializationStatus);
    }
}
