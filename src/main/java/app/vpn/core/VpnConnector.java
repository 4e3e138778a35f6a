package app.vpn.core;

import android.content.Context;

/**
 * The VPN connector; ContextBinder builds it and attaches it to the context it works in.
 */
public final class VpnConnector {
    public Context context;

    public VpnConnector(Builder builder, Provider provider) {
    }

    public void attach(Context context) {
        this.context = context;
    }

    public static final class Builder {
        public Builder(Provider provider) {
        }
    }
}
