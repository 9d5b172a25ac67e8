// Stand-in for the Google Mobile Ads SDK (not served here): InitializationStatus.
package e.d.b.b.a.w;

public class b_2 {
}
