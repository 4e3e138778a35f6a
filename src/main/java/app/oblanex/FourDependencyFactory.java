/*
 * Builds one of three asset pack objects from four providers, chosen by the constructor overload:
 * kind 0 gives an AssetPackExtractionService, kind 1 an AssetPackVerifier, kind 2 an
 * AssetPackExtractionSessionUpdater. get fetches values when it runs and hands registry providers
 * on unasked.
 */
package app.oblanex;

import app.common.Provider;
import app.manifest.ManifestSignature;

import java.util.concurrent.Executor;

// The typed-null last arguments only select the overload, and with it the object made.
@SuppressWarnings({"unchecked", "rawtypes"})
public final class FourDependencyFactory extends DependencyFactory {
    public FourDependencyFactory(Provider storage, Provider registry, Provider deviceInfo, Provider executor) {
        super(0, storage, registry, deviceInfo, executor);
    }

    public FourDependencyFactory(Provider storage, Provider registry, Provider listenerRegistry, Provider deviceInfo, byte[] unused) {
        super(1, storage, registry, listenerRegistry, deviceInfo);
    }

    public FourDependencyFactory(Provider extractionService, Provider storage, Provider sessionLookup, Provider signature, char[] unused) {
        super(2, extractionService, storage, sessionLookup, signature);
    }

    @Override
    public Object get() {
        switch (kind) {
            // The registry and the listener registry both go on as providers, since either may
            // still be an unset placeholder.
            case 1: return new AssetPackVerifier((AssetPackStorage) value(0), dependencies[1], dependencies[2], (DeviceInfo) value(3));
            case 2: return new AssetPackExtractionSessionUpdater((AssetPackExtractionService) value(0), (AssetPackStorage) value(1), (SessionLookup) value(2), (ManifestSignature) value(3));
            // default covers kind 0, the plain four-argument constructor; the registry at index 1
            // again stays a provider.
            default: return new AssetPackExtractionService((AssetPackStorage) value(0), dependencies[1], (DeviceInfo) value(2), (Executor) value(3));
        }
    }
}
