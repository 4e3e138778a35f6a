package app.ads;

/**
 * Told when an interstitial step is over (closed, failed or skipped), so the caller continues.
 */
public interface AdCloseListener {
    void onAdClosed();
}
