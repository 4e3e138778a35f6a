package app.vpn.listeners;

import android.view.View;

import app.ads.AdCloseListener;
import app.ads.AdManager;
import com.syriza.vpn.Activity.VpnActivity;

/**
 * Shows an interstitial and starts the connect flow at the same moment.
 */
public class ConnectClickListener implements View.OnClickListener {
    public final VpnActivity activity;

    public ConnectClickListener(VpnActivity vpnActivity) {
        this.activity = vpnActivity;
    }

    @Override
    public void onClick(View view) {
        // The close callback does nothing. connectVpn below runs without waiting for the
        // ad to close.
        AdManager.showInterstitial(activity, new AdCloseListener() {
            @Override
            public void onAdClosed() {
            }
        });
        activity.connectVpn();
    }
}
