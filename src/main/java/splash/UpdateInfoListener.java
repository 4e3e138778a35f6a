/*
 * Handles the update-info result for the main splash. If availability is 2 and an update intent
 * exists for type 0, it starts the update flow with request code 11. Otherwise, when install
 * status is 11, it shows the update snackbar.
 */
package splash;

import android.content.IntentSender;

import com.syriza.vpn.Splash.ARY_MainSplash;

import updatetasks.OnSuccessListener;

import appupdate.AppUpdateInfo;
import appupdate.AppUpdateOptions;

public final class UpdateInfoListener implements OnSuccessListener {
    public final ARY_MainSplash splash;

    public UpdateInfoListener(ARY_MainSplash splash) {
        this.splash = splash;
    }

    @Override
    public final void onSuccess(Object obj) {
        ARY_MainSplash activity = this.splash;
        AppUpdateInfo appUpdateInfo = (AppUpdateInfo) obj;
        boolean updateAllowed = false;
        if (appUpdateInfo.updateAvailability() == 2) {
            AppUpdateOptions forType = AppUpdateOptions.forType(0);
            if (appUpdateInfo.updateIntentFor(forType) != null) {
                updateAllowed = true;
            }
        }
        if (updateAllowed) {
            try {
                // A SendIntentException is only printed, so the splash carries on without an
                // update flow.
                activity.appUpdateManager.startUpdateFlowForResult(appUpdateInfo, 0, activity, 11);
            } catch (IntentSender.SendIntentException e) {
                e.printStackTrace();
            }
        } else if (appUpdateInfo.installStatus() == 11) {
            activity.showUpdateSnackbar();
        }
    }
}
