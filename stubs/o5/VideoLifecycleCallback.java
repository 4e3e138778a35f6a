// Stand-in for the ads SDK's video lifecycle callback (no ad server here, so it is never called).
package o5;

public abstract class VideoLifecycleCallback {
}
