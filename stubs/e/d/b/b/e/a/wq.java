// Stand-in for the Google Mobile Ads SDK (not served here): the call that creates an ad loader builder for an ad unit.
package e.d.b.b.e.a;

import android.content.Context;

public class wq {
    public wq(br broker, Context context, String adUnitId, q50 adapterFactory) {
    }

    public ur d(Context context, boolean remote) {
        return new ur();
    }
}
