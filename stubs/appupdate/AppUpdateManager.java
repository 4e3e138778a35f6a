// Stand-in for Play in-app update's manager, as UpdateInfoListener and InstallActionListener name it; z7.b is the one.
package appupdate;

import android.app.Activity;
import android.content.IntentSender;

public interface AppUpdateManager {
    /** Finishes an update that is downloaded: listeners hear status 4 (installed). */
    void completeUpdate();

    /** Starts the update flow; false when none started. */
    boolean startUpdateFlowForResult(AppUpdateInfo info, int appUpdateType, Activity activity, int requestCode)
            throws IntentSender.SendIntentException;
}
