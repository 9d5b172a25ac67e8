// Stand-in for the Google Mobile Ads SDK (not served here): OnInitializationCompleteListener.
package e.d.b.b.a.w;

public interface c_2 {
    void a(b_2 status);
}
