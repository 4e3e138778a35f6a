package app.oblanex;

import android.content.Context;

/**
 * Where asset packs are kept, made from the context and the file storage. No caller reads it.
 */
public final class AssetPackStorage {
    public AssetPackStorage(Context context, FileStorage fileStorage) {
    }
}
