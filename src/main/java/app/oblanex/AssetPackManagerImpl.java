package app.oblanex;

import android.content.Context;

/**
 * The asset pack manager, made from the service and the context, or from the context and the
 * storage. No caller reads it.
 */
public final class AssetPackManagerImpl {
    public AssetPackManagerImpl(AssetPackService service, Context context) {
    }

    public AssetPackManagerImpl(Context context, AssetPackStorage storage) {
    }
}
