// Stand-in for the ads SDK's video options (no ad server here, so they are never sent anywhere).
package com.google.android.gms.ads;

public class VideoOptions {
    public static class Builder {
        public boolean startMuted;

        public VideoOptions build() {
            return new VideoOptions();
        }
    }
}
