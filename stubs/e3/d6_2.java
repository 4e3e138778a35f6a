// Stand-in for the VPN SDK's client, built from a ClientInfo: b() is the backend, a() the VPN
// object; it keeps the transports, notification config and log level it is given.
package e3;

import com.anchorfree.partner.api.ClientInfo;
import com.anchorfree.sdk.NotificationConfig;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import sdk.Backend;

public class d6_2 {
    // The clients made, by carrier id.
    public static final Map<String, d6_2> a_4 = new HashMap<>();

    final ClientInfo info;
    final i6_2 sdk = new i6_2();
    List<a6_2> transports;
    NotificationConfig notification;
    int logLevel;

    d6_2(ClientInfo info) {
        this.info = info;
        a_4.put(info.getCarrierId(), this);
    }

    public Backend b() {
        return sdk.d();
    }

    public k6_2 a() {
        return sdk.vpn;
    }
}
