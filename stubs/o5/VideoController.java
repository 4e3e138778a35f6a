// Stand-in for the ads SDK's video controller of a native ad's media (no ad server here, so none exists).
package o5;

public interface VideoController {
    void a(VideoLifecycleCallback callback);

    void b(Object videoSource);
}
