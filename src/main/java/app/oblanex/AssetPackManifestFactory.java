package app.oblanex;

/**
 * Makes asset pack manifests from the asset pack storage. No caller reads it.
 */
public final class AssetPackManifestFactory {
    public AssetPackManifestFactory(AssetPackStorage storage) {
    }
}
