// Stand-in for the ads SDK's media content source (no ad server here, so none exists).
package o6;

public interface MediaSource {
    Object h(); // the video source the controller binds, or null

    boolean i(); // has video

    void b();

    void f();
}
