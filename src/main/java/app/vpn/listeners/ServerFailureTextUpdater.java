/*
 * Runs on the UI thread after the server request fails, reached through VpnServerCallback and its
 * ActivityRef. It shows the activity's country name, or UNKNOWN when that is null, and sets the
 * flag drawable named after the country code.
 */
package app.vpn.listeners;

import android.widget.TextView;

public final class ServerFailureTextUpdater implements Runnable {
    public final VpnServerCallback owner;

    public ServerFailureTextUpdater(VpnServerCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        TextView textView = this.owner.owner.activity.countryText;
        String str = this.owner.owner.activity.countryName;
        if (str == null) {
            str = "UNKNOWN";
        }
        textView.setText(str);
        this.owner.owner.activity.flagImage.setImageResource(this.owner.owner.activity.getResources().getIdentifier("drawable/" + this.owner.owner.activity.countryCode, "drawable", this.owner.owner.activity.getPackageName()));
    }
}
