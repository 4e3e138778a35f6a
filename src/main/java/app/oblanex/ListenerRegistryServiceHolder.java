package app.oblanex;

import android.content.Context;

import app.common.Provider;

import java.util.concurrent.Executor;

/**
 * Holds the listener registry service; the registry comes as its placeholder provider. No caller reads it.
 */
public final class ListenerRegistryServiceHolder {
    public ListenerRegistryServiceHolder(Context context, AssetPackExtractionService extractionService, AssetPackSessionManager sessionManager, Provider<AssetPackRegistry> registry, DeviceInfo deviceInfo, AssetPackLocaleManager localeManager, Executor backgroundExecutor, Executor serialExecutor) {
    }
}
