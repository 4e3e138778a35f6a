// Stand-in for the ads SDK's native ad options (no ad server here, so they are never sent anywhere).
package o6;

public class wt {
    public wt(int version, boolean returnUrlsForImageAssets, int imageOrientation, boolean requestMultipleImages,
            int adChoicesPlacement, ar videoOptions, boolean customMuteThisAd, int mediaAspectRatio) {
    }
}
