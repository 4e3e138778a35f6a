package app.vpn.listeners;

import android.widget.TextView;

import model.ServerEntry;
import sdk.ServerResponse;

/**
 * Runs on the UI thread with a successful server response. It stores and shows the first server's
 * IP, if any, then the country name and flag.
 */
public final class ServerTextUpdater implements Runnable {
    public final VpnServerCallback owner;
    public final ServerResponse response;

    public ServerTextUpdater(VpnServerCallback owner, ServerResponse response) {
        this.owner = owner;
        this.response = response;
    }

    @Override
    public final void run() {
        // Only the first server entry is used. An empty list keeps the IP shown before.
        if (!this.response.data.getServers().isEmpty()) {
            this.owner.owner.activity.placeholderIp = ((ServerEntry) this.response.data.getServers().get(0)).getIp();
        }
        this.owner.owner.activity.serverIpText.setText(this.owner.owner.activity.placeholderIp);
        TextView textView = this.owner.owner.activity.countryText;
        String str = this.owner.owner.activity.countryName;
        if (str == null) {
            str = "UNKNOWN";
        }
        textView.setText(str);
        this.owner.owner.activity.flagImage.setImageResource(this.owner.owner.activity.getResources().getIdentifier("drawable/" + this.owner.owner.activity.countryCode, "drawable", this.owner.owner.activity.getPackageName()));
    }
}
