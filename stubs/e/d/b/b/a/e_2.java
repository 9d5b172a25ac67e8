// Stand-in for the Google Mobile Ads SDK (not served here): AdRequest and its Builder (e_2.a).
package e.d.b.b.a;

public class e_2 {
    public e_2(a builder) {
    }

    public static class a {
    }
}
