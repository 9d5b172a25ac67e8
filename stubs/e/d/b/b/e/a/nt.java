// Stand-in for the Google Mobile Ads SDK (not served here): an ad request's parameters (d: the test device ids).
package e.d.b.b.e.a;

import java.util.HashSet;

public class nt {
    public final HashSet<String> d = new HashSet<>();
}
