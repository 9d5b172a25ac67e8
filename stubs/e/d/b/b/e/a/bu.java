// Stand-in for the Google Mobile Ads SDK (not served here): an ad loader builder with no listeners
// yet; also the fallback builder of a loader that failed to build.
package e.d.b.b.e.a;

public class bu {
    public w80 loadedListener;
    public up adListener;
}
