// Stand-in for AndroidX's ProcessLifecycleOwner: ON_START when the app's first activity has started, ON_STOP when the last one
// has stopped, each sent after the activity's own started or stopped callbacks have all run.
package z0;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public class r_2 implements i_2, Application.ActivityLifecycleCallbacks {
    /** The process's lifecycle owner; b1.e_2.e sets a new one for each application start. */
    public static r_2 s = new r_2();

    public final e_2 p = new e_2(this);
    private int startedActivities;

    @Override
    public void onActivityPostStarted(Activity activity) {
        if (startedActivities++ == 0) {
            p.dispatch(e_2.a.ON_START);
        }
    }

    @Override
    public void onActivityPostStopped(Activity activity) {
        if (--startedActivities == 0) {
            p.dispatch(e_2.a.ON_STOP);
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
