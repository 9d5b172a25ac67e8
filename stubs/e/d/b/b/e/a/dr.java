// Stand-in for the Google Mobile Ads SDK (not served here): the client singletons (dr.f) holding the broker (b).
package e.d.b.b.e.a;

public class dr {
    public static final dr f = new dr();
    public final br b = new br();
}
