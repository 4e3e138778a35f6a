/*
 * Builds an AssetPackService from nine providers, fetching seven of the values when get runs, in
 * constructor order.
 */
package app.oblanex;

import app.common.Provider;
import app.connectivity.ServiceConnectivity;
import app.manifest.ManifestSignature;

import java.util.concurrent.Executor;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class NineDependencyFactory extends DependencyFactory {
    public NineDependencyFactory(Provider storage, Provider registry, Provider listenerRegistry, Provider connectivity, Provider extractionService, Provider deviceInfo, Provider localeManager, Provider executor, Provider signature) {
        super(0, storage, registry, listenerRegistry, connectivity, extractionService, deviceInfo, localeManager, executor, signature);
    }

    @Override
    public Object get() {
        // Indexes 1 and 2, the registry and the listener registry, go on as providers rather than
        // values, so the service can be built before either exists.
        return new AssetPackService((AssetPackStorage) value(0), dependencies[1], dependencies[2], (ServiceConnectivity) value(3), (AssetPackExtractionService) value(4), (DeviceInfo) value(5), (AssetPackLocaleManager) value(6), (Executor) value(7), (ManifestSignature) value(8));
    }
}
