package app.oblanex;

import android.content.Context;

/**
 * The app's file storage, made from its context. No caller reads it.
 */
public final class FileStorage {
    public FileStorage(Context context) {
    }
}
