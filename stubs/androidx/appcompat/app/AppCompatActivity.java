// Stand-in for AndroidX's activity base (AppCompatActivity), on the plain Activity.
package androidx.appcompat.app;

import android.app.Activity;

public class AppCompatActivity extends Activity {
    /** The "navigate up" hook: goes to the parent screen the manifest names, false when there is none. */
    public boolean onSupportNavigateUp() {
        return onNavigateUp();
    }
}
