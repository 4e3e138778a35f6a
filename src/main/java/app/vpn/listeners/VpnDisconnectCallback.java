/*
 * Receives the result of a VPN disconnect for VpnActivity: success stops the upload and download
 * graphs and shows a toast, and an error goes to the activity's error display.
 */
package app.vpn.listeners;

import android.widget.Toast;

import com.syriza.vpn.Activity.VpnActivity;

import callbacks.ConnectionListener;
import errors.ApiError;

public class VpnDisconnectCallback implements ConnectionListener {

    public final VpnActivity activity;

    @Override
    public void onSuccess() {
        activity.uploadingGraph.stop();
        activity.downloadingGraph.stop();
        Toast.makeText(activity, "VPN Disconnect", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onError(ApiError error) {
        activity.showVpnError(error);
    }

    public VpnDisconnectCallback(VpnActivity vpnActivity) {
        this.activity = vpnActivity;
    }
}
