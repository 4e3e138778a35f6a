/*
 * Receives the login check started from the country picker. When the activity's canToggle flag is
 * set, a logged-in user sees an interstitial that leads to the country list, and anyone else gets
 * a "Login please" toast; errors go to the activity's VPN error display.
 */
package app.vpn.listeners;

import app.ads.AdManager;
import com.syriza.vpn.Activity.VpnActivity;

import callbacks.ResultListener;
import errors.ApiError;

public class LoginResultCallback implements ResultListener {
    public final VpnActivity activity;

    public LoginResultCallback(VpnActivity vpnActivity) {
        this.activity = vpnActivity;
    }

    @Override
    public void onSuccess(Object o) {
        Boolean isLoggedIn = (Boolean) o;
        // When canToggle is false, the answer is dropped without any feedback.
        if (this.activity.canToggle) {
            if (isLoggedIn.booleanValue()) {
                AdManager.showInterstitial(this.activity, new CountryListNavigator(this));
                return;
            }
            this.activity.showToast("Login please");
        }
    }

    @Override
    public void onError(ApiError apiError) {
        this.activity.showVpnError(apiError);
    }
}
