// Stand-in for the Google Mobile Ads SDK (not served here): FullScreenContentCallback.
package e.d.b.b.a;

public abstract class j {
    /** The ad was dismissed. */
    public void a() {
    }

    /** The ad failed to show. */
    public void b(a error) {
    }

    /** The ad showed. */
    public void c() {
    }
}
