package app.oblanex;

import app.common.Provider;

import java.util.concurrent.Executor;

/**
 * Extracts asset packs; the registry comes as its placeholder provider. No caller reads it.
 */
public final class AssetPackExtractionService {
    public AssetPackExtractionService(AssetPackStorage storage, Provider<AssetPackRegistry> registry, DeviceInfo deviceInfo, Executor backgroundExecutor) {
    }
}
