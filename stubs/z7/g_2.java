// Stand-in for Play in-app update's module: provides the one update manager.
package z7;

import android.content.Context;

public class g_2 {
    private b manager;

    /** The context would reach the store; there is none here. */
    public g_2(Context context) {
    }

    public synchronized b a() {
        if (manager == null) {
            manager = new b();
        }
        return manager;
    }
}
