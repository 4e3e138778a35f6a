// Stand-in for Play in-app update's install state listener.
package d8;

public interface b {
    /** Gets a com.google.android.play.core.install.InstallState. */
    void a(Object state);
}
