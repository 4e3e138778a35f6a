/*
 * Reacts to the VPN session opened by VpnPermissionCallback. On success it starts the upload and
 * download graphs, shows a toast and increments the stored countConnection counter; on error it
 * only shows a toast.
 */
package app.vpn.listeners;

import android.content.SharedPreferences;
import android.widget.Toast;

import callbacks.ConnectionListener;
import errors.ApiError;
import prefs.Prefs;

public class VpnConnectedCallback implements ConnectionListener {
    public final VpnPermissionCallback parent;

    public VpnConnectedCallback(VpnPermissionCallback vpnPermissionCallback) {
        this.parent = vpnPermissionCallback;
    }

    @Override
    public void onSuccess() {
        parent.activity.uploadingGraph.start();
        parent.activity.downloadingGraph.start();
        Toast.makeText(parent.activity, "VPN Connected", Toast.LENGTH_SHORT).show();
        // Read, add one, write back: a first connection turns the default 0 into 1, and apply
        // saves the change asynchronously.
        int countConnection = Prefs.getInt("countConnection", 0) + 1;
        SharedPreferences.Editor editor = Prefs.getPreferences().edit();
        editor.putInt("countConnection", countConnection);
        editor.apply();
    }

    @Override
    public void onError(ApiError apiError) {
        Toast.makeText(parent.activity, "Error Connecting", Toast.LENGTH_SHORT).show();
    }
}
