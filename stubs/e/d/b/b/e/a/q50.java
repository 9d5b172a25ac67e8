// Stand-in for the Google Mobile Ads SDK (not served here): the mediation adapter factory.
package e.d.b.b.e.a;

public class q50 {
}
