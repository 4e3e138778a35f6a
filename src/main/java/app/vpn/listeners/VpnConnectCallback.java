/*
 * Receives the result of a VPN connect started by ConnectHandler. Both outcomes start the
 * activity's VPN check; an error first sets the country code to an empty string, and the error is
 * shown last.
 */
package app.vpn.listeners;

import com.syriza.vpn.Activity.VpnActivity;
import com.syriza.vpn.Activity.ConnectHandler;

import callbacks.ConnectionListener;
import errors.ApiError;

public class VpnConnectCallback implements ConnectionListener {
    public final ConnectHandler owner;

    public VpnConnectCallback(ConnectHandler connectHandler) {
        this.owner = connectHandler;
    }

    @Override
    public void onSuccess() {
        VpnActivity.startVpnCheck(this.owner.activity);
    }

    @Override
    public void onError(ApiError apiError) {
        this.owner.activity.countryCode = "";
        VpnActivity.startVpnCheck(this.owner.activity);
        this.owner.activity.showVpnError(apiError);
    }
}
