// Stand-in for the ads SDK's native ad (no ad server here, so none is ever delivered).
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;

public abstract class NativeAd {
    public abstract Object getMediaContent();

    // The star rating, or null.
    public abstract Double getStarRating();

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }

    public static class Image {
        public Drawable drawable;

        public Drawable getDrawable() {
            return drawable;
        }
    }
}
