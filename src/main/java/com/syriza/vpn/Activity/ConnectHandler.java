package com.syriza.vpn.Activity;

/**
 * The VPN state callback that reconnects VpnActivity to a newly picked country.
 */
public abstract class ConnectHandler extends ActivityRef {
    public ConnectHandler(VpnActivity activity) {
        super(activity);
    }
}
