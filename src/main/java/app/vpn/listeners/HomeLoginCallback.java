/*
 * Handles the result of a login request made from HomeActivity. On success it dismisses the
 * progress dialog, resets the shared launch counter, caches the backend's country list in VpnState
 * and, unless the activity is cancelled, shows an interstitial whose close opens VpnActivity
 * through VpnScreenNavigator. On error it also dismisses the dialog, then restarts HomeActivity or
 * shows a toast, depending on that counter.
 */
package app.vpn.listeners;

import android.content.Intent;
import android.widget.Toast;

import app.ads.AdManager;
import com.syriza.vpn.Activity.HomeActivity;
import com.syriza.vpn.Splash.MyApplication;

import callbacks.ResultListener;
import errors.ApiError;
import app.vpn.state.VpnState;

public class HomeLoginCallback implements ResultListener {
    public final HomeActivity activity;

    public HomeLoginCallback(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    @Override
    public void onSuccess(Object o) {
        this.activity.progressDialog.dismiss();
        // Resetting here gives the next error after a success one more restart instead of a toast.
        VpnState.launchCount = 0;
        // The country list shows the countries the backend serves.
        VpnState.countries = MyApplication.vpnClient.b().countries();
        if (!this.activity.isCancelled) {
            AdManager.showInterstitial(this.activity, new VpnScreenNavigator(this));
        }
    }

    @Override
    public void onError(ApiError apiError) {
        this.activity.progressDialog.dismiss();
        // The first error restarts HomeActivity and bumps the counter. Later errors show the
        // message as a short toast.
        if (VpnState.launchCount == 0) {
            VpnState.launchCount++;
            // The counter is bumped even when the activity is cancelled, so the next error shows a
            // toast.
            if (!this.activity.isCancelled) {
                this.activity.startActivity(new Intent(this.activity, HomeActivity.class));
            }
            return;
        }
        Toast.makeText(this.activity, apiError.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
