// Stand-in for the Google Mobile Ads SDK (not served here): its logging helper.
package e.d.b.b.b.k;

import android.util.Log;

public class h {
    public static void W2(String message, Throwable error) {
        Log.w("Ads", message, error);
    }

    public static void G2(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
