package app.ads;

import com.google.android.gms.ads.VideoLifecycleCallback;

/**
 * Registered on each native ad's video controller in populateNativeAdView; it reacts to no video
 * event.
 */
public class VideoCallback extends VideoLifecycleCallback {
}
