// Stand-in for the Google Mobile Ads SDK (not served here): NativeAd and its OnNativeAdLoadedListener
// (b_2.c_2).
package e.d.b.b.a.a0;

public abstract class b_2 {
    /** The star rating, null when the ad has none. */
    public abstract Double a();

    public interface c_2 {
        void a(b_2 nativeAd);
    }
}
