package app.oblanex;

import app.common.Provider;

/**
 * Makes asset pack states; the registry comes as its placeholder provider. No caller reads it.
 */
public final class AssetPackStateFactory {
    public AssetPackStateFactory(AssetPackStorage storage, Provider<AssetPackRegistry> registry) {
    }
}
