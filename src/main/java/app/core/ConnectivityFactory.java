/*
 * Provides a ServiceConnectivity from the wrapped context provider; each get asks that provider
 * again and builds a new object, so nothing is cached here.
 */
package app.core;

import android.content.Context;

import app.common.Provider;
import app.connectivity.ServiceConnectivity;

public final class ConnectivityFactory implements Provider<ServiceConnectivity> {
    private final Provider<Context> context;

    // The last argument only selects this overload.
    public ConnectivityFactory(Provider<Context> context, short[] unused) {
        this.context = context;
    }

    @Override
    public ServiceConnectivity get() {
        return new ServiceConnectivity(context.get());
    }
}
