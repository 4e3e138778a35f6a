package app.oblanex;

import app.manifest.ManifestSignature;

/**
 * Updates extraction sessions. No caller reads it.
 */
public final class AssetPackExtractionSessionUpdater {
    public AssetPackExtractionSessionUpdater(AssetPackExtractionService extractionService, AssetPackStorage storage, SessionLookup sessionLookup, ManifestSignature signature) {
    }
}
