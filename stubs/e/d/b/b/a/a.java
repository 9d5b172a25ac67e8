// Stand-in for the Google Mobile Ads SDK (not served here): AdError, under the name the app imports.
package e.d.b.b.a;

public class a {
}
