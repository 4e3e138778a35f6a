// Stand-in for the ads SDK's video controller of a native ad's media (no ad server here, so none exists).
package com.google.android.gms.ads;

public interface VideoController {
    void setVideoLifecycleCallbacks(VideoLifecycleCallback callback);

    void setVideoSource(Object videoSource);
}
