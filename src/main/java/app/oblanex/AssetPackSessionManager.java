package app.oblanex;

import app.common.Provider;

/**
 * Manages asset pack sessions; the registry comes as its placeholder provider. No caller reads it.
 */
public final class AssetPackSessionManager {
    public AssetPackSessionManager(AssetPackExtractionService extractionService, Provider<AssetPackRegistry> registry, AssetPackVerifier verifier, DownloadStateFactory downloadStateFactory, AssetPackManifestFactory manifestFactory, AssetPackModuleDownloader moduleDownloader, AssetPackStateFactory stateFactory, AssetPackExtractionSessionUpdater sessionUpdater) {
    }
}
