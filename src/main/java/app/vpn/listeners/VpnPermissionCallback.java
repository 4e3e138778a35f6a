/*
 * Runs after the VPN permission request. When permission is granted, it builds a session config
 * with three transports, the activity's country code and one bypass routing rule, then connects
 * through the application's VPN client, and VpnConnectedCallback gets the outcome. When permission
 * is refused, it shows a toast asking for a restart.
 */
package app.vpn.listeners;

import android.widget.Toast;

import com.anchorfree.sdk.SessionConfig;
import com.syriza.vpn.Activity.VpnActivity;
import com.syriza.vpn.Splash.MyApplication;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.Map;

import callbacks.ResultListener;
import errors.ApiError;
import routing.RouteRules;
import sdk.SessionProvider;
import sdk.VpnSession;

public class VpnPermissionCallback implements ResultListener {
    public final VpnActivity activity;

    public VpnPermissionCallback(VpnActivity vpnActivity) {
        this.activity = vpnActivity;
    }

    @Override
    public void onSuccess(Object o) {
        // The result must be a non-null Boolean, since the cast and unboxing throw otherwise.
        if ((Boolean) o) {

            ArrayList transports = new ArrayList();
            transports.add("hydra");
            transports.add("openvpn_tcp");
            transports.add("openvpn_udp");

            LinkedList<String> linkedList = new LinkedList<>();
            // Domain list for the bypass rule built below.
            linkedList.add("*wtfismyip.com");

            VpnSession session = MyApplication.instance.getVpnClient();
            SessionConfig.b builder = new SessionConfig.b();
            builder.d = "m_ui";
            // The builder's list is cleared first, so it holds exactly these three transport names
            // in this order.
            builder.n.clear();
            builder.n.addAll(transports);
            builder.h = "hydra";
            builder.e = activity.countryCode;
            // The rule gets an empty map from Collections.emptyMap, which cannot be modified.
            Map<String, Object> map = Collections.emptyMap();
            RouteRules.Rule bypassRule = new RouteRules.Rule("bypass", map, linkedList);
            builder.b.add(bypassRule);
            SessionConfig sessionConfig = builder.a();

            // The connect outcome goes to this callback, which keeps a reference back here to
            // reach the activity.
            VpnConnectedCallback callback = new VpnConnectedCallback(this);
            ((SessionProvider) session).connect(sessionConfig, callback);

        } else {
            Toast.makeText(activity, "Restart DORA VPN", Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void onError(ApiError apiError) {
        activity.showVpnError(apiError);
    }
}
