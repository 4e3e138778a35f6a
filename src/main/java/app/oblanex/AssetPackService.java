package app.oblanex;

import app.common.Provider;
import app.connectivity.ServiceConnectivity;
import app.manifest.ManifestSignature;

import java.util.concurrent.Executor;

/**
 * The asset pack service; the registry and the listener registry come as placeholder providers. No caller reads it.
 */
public final class AssetPackService {
    public AssetPackService(AssetPackStorage storage, Provider<AssetPackRegistry> registry, Provider<ListenerRegistryServiceHolder> listenerRegistry, ServiceConnectivity connectivity, AssetPackExtractionService extractionService, DeviceInfo deviceInfo, AssetPackLocaleManager localeManager, Executor backgroundExecutor, ManifestSignature signature) {
    }
}
