// Stand-in for the Google Mobile Ads SDK (not served here): NativeAdOptions' parcel.
package e.d.b.b.e.a;

public class kx {
    public kx(int version, boolean returnUrlsForImageAssets, int imageOrientation, boolean requestMultipleImages,
            int adChoicesPlacement, Object videoOptions, boolean customMuteThisAd, int mediaAspectRatio) {
    }
}
