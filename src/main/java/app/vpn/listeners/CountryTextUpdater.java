/*
 * Refreshes VpnActivity's country label and flag image from the activity's countryName and
 * countryCode, reached through an ActivityRef.
 */
package app.vpn.listeners;

import android.widget.TextView;

import com.syriza.vpn.Activity.VpnActivity;
import com.syriza.vpn.Activity.ActivityRef;

public final class CountryTextUpdater implements Runnable {
    public final ActivityRef owner;

    public CountryTextUpdater(ActivityRef owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        TextView textView = this.owner.activity.countryText;
        String str = this.owner.activity.countryName;
        // A null name is shown as UNKNOWN rather than left blank.
        if (str == null) {
            str = "UNKNOWN";
        }
        textView.setText(str);
        VpnActivity vpnActivity = this.owner.activity;
        // The flag is looked up as a drawable named after the country code, so code "de" asks for
        // drawable/de; getIdentifier returns 0 when no such drawable exists.
        vpnActivity.flagImage.setImageResource(vpnActivity.getResources().getIdentifier("drawable/" + this.owner.activity.countryCode, "drawable", this.owner.activity.getPackageName()));
    }
}
