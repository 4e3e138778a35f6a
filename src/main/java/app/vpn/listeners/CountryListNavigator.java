/*
 * Opens the country list once an interstitial ad closes, starting it for a result from the
 * VpnActivity held by the LoginResultCallback that created this listener.
 */
package app.vpn.listeners;

import android.content.Intent;

import app.ads.AdCloseListener;
import com.syriza.vpn.Activity.CountryListActivity;

public class CountryListNavigator implements AdCloseListener {
    public final LoginResultCallback parent;

    public CountryListNavigator(LoginResultCallback loginResultCallback) {
        this.parent = loginResultCallback;
    }

    @Override
    public void onAdClosed() {
        // VpnActivity takes the pick in onActivityResult under request code 1200.
        parent.activity.startActivityForResult(new Intent(parent.activity, CountryListActivity.class), 1200);
    }
}
