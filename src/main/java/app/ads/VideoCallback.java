package app.ads;

/**
 * Registered on each native ad's video controller in populateNativeAdView; it reacts to no video
 * event.
 */
public class VideoCallback extends o5.VideoLifecycleCallback {
}
