// Stand-in for the Google Mobile Ads SDK (not served here): AdLoader, as AdManager reads its fields.
package e.d.b.b.a;

import android.content.Context;

import e.d.b.b.e.a.au;
import e.d.b.b.e.a.cq;

public class d_2 {
    public final cq a;
    public final Context b;
    public final au c;

    public d_2(Context context, au loader, cq requests) {
        a = requests;
        b = context;
        c = loader;
    }
}
