// Stand-in for the Google Mobile Ads SDK (not served here): InterstitialAdLoadCallback.
package e.d.b.b.a.y;

import e.d.b.b.a.k;

public abstract class b_2 {
    /** The load failed. */
    public void a(k error) {
    }

    /** The interstitial (an e.d.b.b.a.y.a) loaded. */
    public void b(Object ad) {
    }
}
