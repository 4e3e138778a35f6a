// Stand-in for AndroidX's ActivityCompat under its short name: asks for runtime permissions.
package d0;

import android.app.Activity;

public class a {
    public static void d(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
