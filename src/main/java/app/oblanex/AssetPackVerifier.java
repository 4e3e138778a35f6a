package app.oblanex;

import app.common.Provider;

/**
 * Verifies asset packs; the registry and the listener registry come as placeholder providers. No caller reads it.
 */
public final class AssetPackVerifier {
    public AssetPackVerifier(AssetPackStorage storage, Provider<AssetPackRegistry> registry, Provider<ListenerRegistryServiceHolder> listenerRegistry, DeviceInfo deviceInfo) {
    }
}
