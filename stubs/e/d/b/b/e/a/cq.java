// Stand-in for the Google Mobile Ads SDK (not served here): the converter of an ad request into the parcel a load sends.
package e.d.b.b.e.a;

import android.content.Context;

public class cq {
    public static final cq a = new cq();

    public ot a(Context context, ot request) {
        return request;
    }
}
