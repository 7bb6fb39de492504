// Stand-in for the ads SDK's native ad options; the placeholder loader applies none of them.
package r4;

public final class st {
    public st(int version, boolean returnUrlsForImages, int imageOrientation, boolean requestMultipleImages,
              int adChoicesPlacement, Object videoOptions, boolean customMuteThisAd, int mediaAspectRatio) {
    }
}
