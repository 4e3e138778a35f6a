package com.syriza.vpn.Activity;

/**
 * A VPN state callback that knows the VpnActivity it updates.
 */
public abstract class ActivityRef extends u3.a {
    public final VpnActivity activity;

    public ActivityRef(VpnActivity activity) {
        this.activity = activity;
    }
}
