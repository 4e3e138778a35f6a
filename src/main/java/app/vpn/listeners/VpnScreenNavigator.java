/*
 * After the interstitial shown by HomeLoginCallback closes, starts VpnActivity from that
 * callback's HomeActivity, which is not finished here.
 */
package app.vpn.listeners;

import android.content.Intent;

import app.ads.AdCloseListener;
import com.syriza.vpn.Activity.VpnActivity;

public class VpnScreenNavigator implements AdCloseListener {
    public final HomeLoginCallback parent;

    public VpnScreenNavigator(HomeLoginCallback homeLoginCallback) {
        this.parent = homeLoginCallback;
    }

    @Override
    public void onAdClosed() {
        parent.activity.startActivity(new Intent(parent.activity, VpnActivity.class));
    }
}
