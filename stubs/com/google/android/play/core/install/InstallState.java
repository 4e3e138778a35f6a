// Stand-in for Play in-app update's install state.
package com.google.android.play.core.install;

public class InstallState {
    private final int status;

    public InstallState(int status) {
        this.status = status;
    }

    /** The install status (4 installed, 11 downloaded). */
    public int c() {
        return status;
    }
}
