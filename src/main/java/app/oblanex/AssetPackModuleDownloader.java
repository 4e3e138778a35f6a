package app.oblanex;

import app.common.Provider;
import app.manifest.ManifestSignature;

import java.util.concurrent.Executor;

/**
 * Downloads asset pack modules; the registry comes as its placeholder provider. No caller reads it.
 */
public final class AssetPackModuleDownloader {
    public AssetPackModuleDownloader(AssetPackStorage storage, Provider<AssetPackRegistry> registry, AssetPackExtractionService extractionService, Executor backgroundExecutor, DeviceInfo deviceInfo, ManifestSignature signature) {
    }
}
