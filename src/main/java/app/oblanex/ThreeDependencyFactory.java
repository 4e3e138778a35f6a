/*
 * Builds the AssetPackRegistry and fetches every dependency, so the client and listener service
 * are built first; the cycle is broken on their side.
 */
package app.oblanex;

import android.content.Context;

import app.common.Provider;

@SuppressWarnings("rawtypes")
public final class ThreeDependencyFactory extends DependencyFactory {
    public ThreeDependencyFactory(Provider context, Provider client, Provider listenerService) {
        super(0, context, client, listenerService);
    }

    @Override
    public Object get() {
        return new AssetPackRegistry((Context) value(0), (AssetPackServiceClient) value(1), (AssetPackListenerService) value(2));
    }
}
