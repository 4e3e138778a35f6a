/*
 * Builds one of five objects from two providers, kind set by the marker type: none gives an
 * AssetPackManagerImpl from service and context, short[] an AssetPackStorage, char[] an
 * AssetPackServiceClient, int[] an AssetPackStateFactory, byte[] an AssetPackManagerImpl from
 * context and storage.
 */
package app.oblanex;

import android.content.Context;

import app.common.Provider;

// The typed-null last arguments only select the overload, and with it the object made.
@SuppressWarnings({"unchecked", "rawtypes"})
public final class TwoDependencyFactory extends DependencyFactory {
    public TwoDependencyFactory(Provider service, Provider context) {
        super(0, service, context);
    }

    public TwoDependencyFactory(Provider context, Provider fileStorage, short[] unused) {
        super(1, context, fileStorage);
    }

    public TwoDependencyFactory(Provider context, Provider deviceInfo, char[] unused) {
        super(2, context, deviceInfo);
    }

    public TwoDependencyFactory(Provider storage, Provider registry, int[] unused) {
        super(3, storage, registry);
    }

    public TwoDependencyFactory(Provider context, Provider storage, byte[] unused) {
        super(4, context, storage);
    }

    @Override
    public Object get() {
        switch (kind) {
            case 1: return new AssetPackStorage((Context) value(0), (FileStorage) value(1));
            case 2: return new AssetPackServiceClient((Context) value(0), (DeviceInfo) value(1));
            // The registry stays a provider, so the state factory can be made while the registry
            // is still a placeholder.
            case 3: return new AssetPackStateFactory((AssetPackStorage) value(0), dependencies[1]);
            case 4: return new AssetPackManagerImpl((Context) value(0), (AssetPackStorage) value(1));
            // Kind 0 lands here; its argument order differs from kind 4, with the service first
            // and then the context.
            default: return new AssetPackManagerImpl((AssetPackService) value(0), (Context) value(1));
        }
    }
}
