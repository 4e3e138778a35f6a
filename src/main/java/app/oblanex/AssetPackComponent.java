/*
 * Builds the object graph for asset pack handling from one LocalTestingModule, exposing each piece
 * as a public Provider field. Most providers go through cached, so each value is made once and
 * then reused. Factories are handed the providers they depend on, not built objects. The registry
 * and the listener registry holder start as empty DelegateProvider placeholders because factories
 * built earlier need them before their own factories exist; initialize fills each one once,
 * further down. Callers mostly use assetPackManagerProvider, which chooses between a
 * service-backed manager and a local testing manager.
 */
package app.oblanex;

import android.content.Context;

import app.common.CachingProvider;
import app.common.DelegateProvider;
import app.common.Provider;
import app.connectivity.ServiceConnectivity;
import app.core.ConnectivityFactory;
import app.manifest.ManifestSignature;
import app.manifest.ManifestSignatureFactoryHolder;

import java.util.concurrent.Executor;

/**
 * The suppression covers the raw Provider and DelegateProvider types and casts used to wire
 * factories with different type arguments.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AssetPackComponent {
  public final LocalTestingModule localTestingModule;

  public Provider<Context> contextProvider;

  public Provider<FileStorage> providesFileStorageProvider;

  public Provider<AssetPackStorage> assetPackStorageProvider;

  public Provider<DeviceInfo> deviceInfoProvider;

  public Provider<AssetPackServiceClient> assetPackServiceClientProvider;

  public Provider<String> packageNameProvider;

  public Provider<AssetPackRegistry> assetPackRegistryProvider;

  public Provider<Executor> backgroundExecutorProvider;

  public Provider<AssetPackExtractionService> assetPackExtractionServiceProvider;

  public Provider<ListenerRegistryServiceHolder> bindListenerRegistryServiceHolderProvider;

  public Provider<AssetPackVerifier> assetPackVerifierProvider;

  public Provider<DownloadStateFactory> providesDownloadStateFactoryProvider;

  public Provider<AssetPackManifestFactory> providesAssetPackManifestFactoryProvider;

  public Provider<ManifestSignature> providesAssetPackStateManifestSignatureProvider;

  public Provider<AssetPackModuleDownloader> assetPackModuleDownloadProvider;

  public Provider<AssetPackStateFactory> assetPackStateFactoryProvider;

  public Provider<SessionLookup> providesSessionLookupProvider;

  public Provider<AssetPackExtractionSessionUpdater> assetPackExtractionSessionUpdaterProvider;

  public Provider<AssetPackSessionManager> assetPackSessionManagerProvider;

  public Provider<AssetPackLocaleManager> assetPackLocaleManagerProvider;

  public Provider<Executor> bindSerialExecutorProvider;

  public Provider<AssetPackListenerService> assetPackListenerServiceProvider;

  public Provider<ServiceConnectivity> providesAssetPackServiceConnectivityProvider;

  public Provider<AssetPackService> assetPackServiceProvider;

  public Provider<AssetPackManagerImpl> assetPackManagerProvider;

  // Stores the module and wires every provider field before returning; this class assigns no field
  // after construction.
  public AssetPackComponent(LocalTestingModule localTestingModuleParam) {
    this.localTestingModule = localTestingModuleParam;
    initialize(localTestingModuleParam);

  }

  private void initialize(final LocalTestingModule localTestingModuleParam) {
    this.contextProvider = new ModuleContextProvider(localTestingModuleParam);
    // The file storage factory is wrapped just below and shared by the storage provider and the
    // listener service.
    Provider fileStorage = new SingleDependencyFactory(contextProvider, (char[]) null);
    Object uninitialized = CachingProvider.UNINITIALIZED;
    this.providesFileStorageProvider = cached(fileStorage);
    this.assetPackStorageProvider = cached(new TwoDependencyFactory(contextProvider, providesFileStorageProvider, (short[]) null));
    this.deviceInfoProvider = cached(DeviceInfoFactory.INSTANCE);
    this.assetPackServiceClientProvider = cached(new TwoDependencyFactory(contextProvider, deviceInfoProvider, (char[]) null));
    this.packageNameProvider = cached(new PackageNameFactory(contextProvider));
    // Placeholder that breaks a cycle: the registry's factory needs the listener service, which
    // needs the listener registry holder, which needs the session manager, which needs the
    // registry again.
    this.assetPackRegistryProvider = new DelegateProvider<>();
    this.backgroundExecutorProvider = cached(BackgroundExecutorFactory.INSTANCE);
    // Receives the registry placeholder while it is still empty, so no get may reach it until its
    // delegate is set later in this method.
    this.assetPackExtractionServiceProvider = cached(new FourDependencyFactory(assetPackStorageProvider, assetPackRegistryProvider, deviceInfoProvider, backgroundExecutorProvider));
    // Second placeholder: the verifier, and through it the session manager, need this holder
    // before its own factory can be built from the session manager.
    this.bindListenerRegistryServiceHolderProvider = new DelegateProvider<>();
    this.assetPackVerifierProvider = cached(new FourDependencyFactory(assetPackStorageProvider, assetPackRegistryProvider, bindListenerRegistryServiceHolderProvider, deviceInfoProvider, (byte[]) null));
    this.providesDownloadStateFactoryProvider = cached(new SingleDependencyFactory(assetPackStorageProvider, (short[]) null));
    this.providesAssetPackManifestFactoryProvider = cached(new SingleDependencyFactory(assetPackStorageProvider));
    this.providesAssetPackStateManifestSignatureProvider = cached(ManifestSignatureFactoryHolder.INSTANCE);
    this.assetPackModuleDownloadProvider = cached(new SixDependencyFactory(assetPackStorageProvider, assetPackRegistryProvider, assetPackExtractionServiceProvider, backgroundExecutorProvider, deviceInfoProvider, providesAssetPackStateManifestSignatureProvider));
    this.assetPackStateFactoryProvider = cached(new TwoDependencyFactory(assetPackStorageProvider, assetPackRegistryProvider, (int[]) null));
    this.providesSessionLookupProvider = cached(new SingleDependencyFactory(assetPackRegistryProvider, (byte[]) null));
    this.assetPackExtractionSessionUpdaterProvider = cached(new FourDependencyFactory(assetPackExtractionServiceProvider, assetPackStorageProvider, providesSessionLookupProvider, providesAssetPackStateManifestSignatureProvider, (char[]) null));
    this.assetPackSessionManagerProvider = cached(new EightDependencyFactory(assetPackExtractionServiceProvider, assetPackRegistryProvider, assetPackVerifierProvider, providesDownloadStateFactoryProvider, providesAssetPackManifestFactoryProvider, assetPackModuleDownloadProvider, assetPackStateFactoryProvider, assetPackExtractionSessionUpdaterProvider));
    this.assetPackLocaleManagerProvider = cached(LocaleManagerFactory.INSTANCE);
    this.bindSerialExecutorProvider = cached(SerialExecutorFactoryHolder.INSTANCE);
    // The factory for the listener registry holder, built once the session manager it depends on
    // exists, then installed into the placeholder.
    Provider listenerRegistryServiceHolder = cached(new EightDependencyFactory(contextProvider, assetPackExtractionServiceProvider, assetPackSessionManagerProvider, assetPackRegistryProvider, deviceInfoProvider, assetPackLocaleManagerProvider, backgroundExecutorProvider, bindSerialExecutorProvider, null));
    DelegateProvider listenerRegistryDelegate = (DelegateProvider) bindListenerRegistryServiceHolderProvider;
    // Each delegate may be set only once; a second assignment throws IllegalStateException rather
    // than silently replacing the wiring.
    if (listenerRegistryDelegate.delegate != null) {
      throw new IllegalStateException();
    }
    listenerRegistryDelegate.delegate = listenerRegistryServiceHolder;
    this.assetPackListenerServiceProvider = cached(new SixDependencyFactory(packageNameProvider, bindListenerRegistryServiceHolderProvider, deviceInfoProvider, contextProvider, providesFileStorageProvider, backgroundExecutorProvider, null));
    // The real registry factory, possible only now that the listener service it needs exists; it
    // goes into the first placeholder below.
    Provider assetPackRegistry = cached(new ThreeDependencyFactory(contextProvider, assetPackServiceClientProvider, assetPackListenerServiceProvider));
    DelegateProvider assetPackRegistryDelegate = (DelegateProvider) assetPackRegistryProvider;
    // Same single-assignment guard as for the listener registry holder.
    if (assetPackRegistryDelegate.delegate != null) {
      throw new IllegalStateException();
    }
    assetPackRegistryDelegate.delegate = assetPackRegistry;
    this.providesAssetPackServiceConnectivityProvider = cached(new ConnectivityFactory(contextProvider, (short[]) null));
    this.assetPackServiceProvider = cached(new NineDependencyFactory(assetPackStorageProvider, assetPackRegistryProvider, bindListenerRegistryServiceHolderProvider, providesAssetPackServiceConnectivityProvider, assetPackExtractionServiceProvider, deviceInfoProvider, assetPackLocaleManagerProvider, backgroundExecutorProvider, providesAssetPackStateManifestSignatureProvider));
    // The manager talks to the asset pack service, unless the app names a local testing folder:
    // then it is made from the storage.
    Provider serviceManager = new TwoDependencyFactory(assetPackServiceProvider, contextProvider);
    Provider localTestingManager = new TwoDependencyFactory(contextProvider, assetPackStorageProvider, (byte[]) null);
    // The metadata check runs on the first get only, because the result is cached; a later change
    // to the metadata has no effect on this component. Example: with no local_testing_dir entry,
    // getLocalTestingDir returns null and serviceManager supplies the value.
    this.assetPackManagerProvider = cached(() -> LocalTestingModule.getLocalTestingDir(contextProvider.get()) == null ? serviceManager.get() : localTestingManager.get());
  }

  // Wraps a provider so that it creates its value only once, unless it is already wrapped.
  private static Provider cached(Provider provider) {
    return provider instanceof CachingProvider ? provider : new CachingProvider<>(provider);
  }
}
