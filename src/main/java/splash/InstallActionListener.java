/*
 * Click handler that calls completeUpdate on the splash's AppUpdateManager, read at click time.
 * When that field is null, the click does nothing.
 */
package splash;

import android.view.View;

import com.syriza.vpn.Splash.ARY_MainSplash;

import appupdate.AppUpdateManager;

public final class InstallActionListener implements View.OnClickListener {
    public final ARY_MainSplash splash;

    public InstallActionListener(ARY_MainSplash splash) {
        this.splash = splash;
    }

    @Override
    public final void onClick(View view) {
        AppUpdateManager appUpdateManager = splash.appUpdateManager;
        if (appUpdateManager != null) {
            appUpdateManager.completeUpdate();
        }
    }
}
