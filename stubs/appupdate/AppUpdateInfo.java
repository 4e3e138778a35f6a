// Stand-in for Play in-app update's info (no store here: no update is available).
package appupdate;

import android.app.PendingIntent;

public class AppUpdateInfo {
    /** 1: no update available. */
    public int updateAvailability() {
        return 1;
    }

    /** No update, so no intent to start one. */
    public PendingIntent updateIntentFor(AppUpdateOptions options) {
        return null;
    }

    /** 0: nothing being installed. */
    public int installStatus() {
        return 0;
    }
}
