// Stand-in for AndroidX's ContextCompat: checks one permission.
package androidx.core.content;

import android.content.Context;

public class ContextCompat {
    /** 0 when granted, -1 when not. */
    public static int checkSelfPermission(Context context, String permission) {
        return context.checkSelfPermission(permission);
    }
}
