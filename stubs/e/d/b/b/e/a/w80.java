// Stand-in for the Google Mobile Ads SDK (not served here): the wrapper that carries an OnNativeAdLoadedListener to the
// loader.
package e.d.b.b.e.a;

import e.d.b.b.a.a0.b_2;

public class w80 {
    public final b_2.c_2 listener;

    public w80(b_2.c_2 listener) {
        this.listener = listener;
    }
}
