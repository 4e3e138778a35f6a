package app.oblanex;

import android.content.Context;

/**
 * The registry of asset packs, made from the context, the service client and the listener service. No caller reads it.
 */
public final class AssetPackRegistry {
    public AssetPackRegistry(Context context, AssetPackServiceClient client, AssetPackListenerService listenerService) {
    }
}
