/*
 * Keeps an application Context and builds a VpnConnector from a builder created with a null
 * argument, then attaches that connector to the same context.
 */
package app.vpn.core;

import android.content.Context;

public class ContextBinder {
    public final Context context;
    public final VpnConnector connector;

    public ContextBinder(Context context) {
        this.context = context;
        VpnConnector.Builder builder = new VpnConnector.Builder(null);
        connector = new VpnConnector(builder, null);
        connector.attach(context);
    }
}
