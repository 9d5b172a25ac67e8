// Stand-in for the Google Mobile Ads SDK (not served here): an ad request built from its parameters.
package e.d.b.b.e.a;

public class ot {
    public ot(nt params) {
    }
}
