/*
 * Builds an AssetPackModuleDownloader (kind 0) or, through the byte[] overload, an
 * AssetPackListenerService (kind 1), each from six providers whose values are fetched when get
 * runs.
 */
package app.oblanex;

import android.content.Context;

import app.common.Provider;
import app.manifest.ManifestSignature;

import java.util.concurrent.Executor;

// The null last argument only selects the overload, and with it the object made.
@SuppressWarnings({"unchecked", "rawtypes"})
public final class SixDependencyFactory extends DependencyFactory {
    public SixDependencyFactory(Provider storage, Provider registry, Provider extractionService, Provider executor, Provider deviceInfo, Provider signature) {
        super(0, storage, registry, extractionService, executor, deviceInfo, signature);
    }

    public SixDependencyFactory(Provider packageName, Provider listenerRegistry, Provider deviceInfo, Provider context, Provider fileStorage, Provider executor, byte[] unused) {
        super(1, packageName, listenerRegistry, deviceInfo, context, fileStorage, executor);
    }

    @Override
    public Object get() {
        if (kind == 1) {
            // Index 1 is the listener registry provider, handed on unasked; this breaks the cycle,
            // since the registry is built from a finished listener service and the listener
            // registry in turn refers back to the registry.
            return new AssetPackListenerService((String) value(0), dependencies[1], (DeviceInfo) value(2), (Context) value(3), (FileStorage) value(4), (Executor) value(5));
        }
        // The registry at index 1 stays a provider; storage, extraction service, executor, device
        // info and signature are fetched in that order.
        return new AssetPackModuleDownloader((AssetPackStorage) value(0), dependencies[1], (AssetPackExtractionService) value(2), (Executor) value(3), (DeviceInfo) value(4), (ManifestSignature) value(5));
    }
}
