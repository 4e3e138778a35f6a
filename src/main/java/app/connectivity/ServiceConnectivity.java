package app.connectivity;

import android.content.Context;

/**
 * The asset pack service's connectivity, made from the app context; no caller reads it.
 */
public final class ServiceConnectivity {
    public ServiceConnectivity(Context context) {
    }
}
