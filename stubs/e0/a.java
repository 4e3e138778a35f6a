// Stand-in for AndroidX's ContextCompat under its short name: checks one permission.
package e0;

import android.content.Context;

public class a {
    /** 0 when granted, -1 when not. */
    public static int a(Context context, String permission) {
        return context.checkSelfPermission(permission);
    }
}
