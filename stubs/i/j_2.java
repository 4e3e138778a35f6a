// Stand-in for AndroidX's activity base (AppCompatActivity), on the plain Activity.
package i;

import android.app.Activity;

public class j_2 extends Activity {
    /** The "navigate up" hook: goes to the parent screen the manifest names, false when there is none. */
    public boolean x() {
        return onNavigateUp();
    }
}
