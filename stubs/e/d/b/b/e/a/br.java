// Stand-in for the Google Mobile Ads SDK (not served here): the client broker that ad loaders are built through.
package e.d.b.b.e.a;

public class br {
}
