/*
 * Builds one of four objects from a single provider, kind set by the marker argument's type: none
 * gives an AssetPackManifestFactory, char[] a FileStorage, short[] a DownloadStateFactory, byte[]
 * a SessionLookup.
 */
package app.oblanex;

import android.content.Context;

import app.common.Provider;

// The typed-null last arguments only select the overload, and with it the object made.
@SuppressWarnings({"unchecked", "rawtypes"})
public final class SingleDependencyFactory extends DependencyFactory {
    public SingleDependencyFactory(Provider storage) {
        super(0, storage);
    }

    public SingleDependencyFactory(Provider context, char[] unused) {
        super(1, context);
    }

    public SingleDependencyFactory(Provider storage, short[] unused) {
        super(2, storage);
    }

    public SingleDependencyFactory(Provider registry, byte[] unused) {
        super(3, registry);
    }

    @Override
    public Object get() {
        switch (kind) {
            case 1: return new FileStorage((Context) value(0));
            case 2: return new DownloadStateFactory((AssetPackStorage) value(0));
            // SessionLookup takes the registry provider itself, which is never asked here and may
            // still be an unset placeholder.
            case 3: return new SessionLookup(dependencies[0]);
            default: return new AssetPackManifestFactory((AssetPackStorage) value(0));
        }
    }
}
