// Stand-in for the Google Mobile Ads SDK (not served here): LoadAdError, the error of a failed load.
package e.d.b.b.a;

public class k extends a {
}
