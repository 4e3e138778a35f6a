// Stand-in for the ads SDK's video lifecycle callback (no ad server here, so it is never called).
package com.google.android.gms.ads;

public abstract class VideoLifecycleCallback {
}
