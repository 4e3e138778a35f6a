/*
 * Shows the result of an IP lookup in VpnActivity's serverIpText: the IP from the response body on
 * success, or the default_server_ip_text string resource on failure.
 */
package app.vpn.listeners;

import com.syriza.vpn.Activity.VpnActivity;
import com.syriza.vpn.R;

import http.Call;
import http.Response;
import http.ResponseCallback;
import ipinfo.IpResponse;

public class IpLookupCallback implements ResponseCallback<IpResponse> {
    public final VpnActivity activity;

    public IpLookupCallback(VpnActivity vpnActivity) {
        this.activity = vpnActivity;
    }

    @Override
    public void onResponse(Call<IpResponse> call, Response<IpResponse> response) {
        this.activity.serverIpText.setText(response.body.getIp());
    }

    @Override
    public void onFailure(Call<IpResponse> call, Throwable th) {
        this.activity.serverIpText.setText(R.string.default_server_ip_text);
    }
}
