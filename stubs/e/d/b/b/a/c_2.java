// Stand-in for the Google Mobile Ads SDK (not served here): AdListener, the banner and loader callbacks.
package e.d.b.b.a;

public abstract class c_2 {
    /** The load failed. */
    public void c(k error) {
    }

    /** The ad loaded. */
    public void f() {
    }
}
