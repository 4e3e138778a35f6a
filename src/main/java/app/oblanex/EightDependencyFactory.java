/*
 * Builds one of two asset pack objects from eight providers: kind 0 gives an
 * AssetPackSessionManager, kind 1 a ListenerRegistryServiceHolder. get asks the providers for
 * their values only when it runs, in argument order, except the registry, which goes on unasked as
 * a provider.
 */
package app.oblanex;

import android.content.Context;

import app.common.Provider;

import java.util.concurrent.Executor;

// The null last argument only selects the overload, and with it the object made.
@SuppressWarnings({"unchecked", "rawtypes"})
public final class EightDependencyFactory extends DependencyFactory {
    public EightDependencyFactory(Provider extractionService, Provider registry, Provider verifier, Provider downloadStateFactory, Provider manifestFactory, Provider moduleDownloader, Provider stateFactory, Provider sessionUpdater) {
        super(0, extractionService, registry, verifier, downloadStateFactory, manifestFactory, moduleDownloader, stateFactory, sessionUpdater);
    }

    // Both executors arrive as separate providers, and the holder receives them in this order,
    // background first, then serial.
    public EightDependencyFactory(Provider context, Provider extractionService, Provider sessionManager, Provider registry, Provider deviceInfo, Provider localeManager, Provider backgroundExecutor, Provider serialExecutor, byte[] unused) {
        super(1, context, extractionService, sessionManager, registry, deviceInfo, localeManager, backgroundExecutor, serialExecutor);
    }

    @Override
    public Object get() {
        if (kind == 1) {
            // dependencies[3] is the registry provider, passed unread, so the holder can be built
            // before the registry exists.
            return new ListenerRegistryServiceHolder((Context) value(0), (AssetPackExtractionService) value(1), (AssetPackSessionManager) value(2), dependencies[3], (DeviceInfo) value(4), (AssetPackLocaleManager) value(5), (Executor) value(6), (Executor) value(7));
        }
        // Here the registry sits at index 1: indexes 0 and 2 to 7 are fetched, and index 1 is
        // handed on as a provider.
        return new AssetPackSessionManager((AssetPackExtractionService) value(0), dependencies[1], (AssetPackVerifier) value(2), (DownloadStateFactory) value(3), (AssetPackManifestFactory) value(4), (AssetPackModuleDownloader) value(5), (AssetPackStateFactory) value(6), (AssetPackExtractionSessionUpdater) value(7));
    }
}
