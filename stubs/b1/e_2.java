// Stand-in for AndroidX's startup initializer: hooks the process lifecycle (z0.r_2.s) to the application's activities.
package b1;

import android.app.Application;
import android.content.Context;

import z0.r_2;

public class e_2 {
    /** Called once as the application starts: a fresh process lifecycle that counts this application's started activities. */
    public static void e(Context context) {
        r_2.s = new r_2();
        ((Application) context.getApplicationContext()).registerActivityLifecycleCallbacks(r_2.s);
    }
}
