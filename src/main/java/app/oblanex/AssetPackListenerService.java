package app.oblanex;

import android.content.Context;

import app.common.Provider;

import java.util.concurrent.Executor;

/**
 * Tells listeners about asset packs; the listener registry comes as its placeholder provider. No caller reads it.
 */
public final class AssetPackListenerService {
    public AssetPackListenerService(String packageName, Provider<ListenerRegistryServiceHolder> listenerRegistry, DeviceInfo deviceInfo, Context context, FileStorage fileStorage, Executor backgroundExecutor) {
    }
}
