// Stand-in for the ads SDK's main-thread handler holder.
package o6;

import android.os.Handler;
import android.os.Looper;

public class ib0 {
    public static final Handler b = new Handler(Looper.getMainLooper());
}
