/*
 * Handles a tap on the country picker by asking the application's auth provider whether the user
 * is logged in; the answer goes to a new LoginResultCallback bound to this activity.
 */
package app.vpn.listeners;

import android.view.View;

import com.syriza.vpn.Activity.VpnActivity;
import com.syriza.vpn.Splash.MyApplication;

public final class CountryPickClickListener implements View.OnClickListener {
    public final VpnActivity activity;

    public CountryPickClickListener(VpnActivity vpnActivity) {
        this.activity = vpnActivity;
    }

    @Override
    public final void onClick(View view) {
        VpnActivity vpnActivity = this.activity;
        MyApplication.instance.getAuthProvider().checkLogin(new LoginResultCallback(vpnActivity));
    }
}
