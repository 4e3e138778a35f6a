// Stand-in for AndroidX's ProcessLifecycleOwner: ON_START when the app's first activity has started, ON_STOP when the last one
// has stopped, each sent after the activity's own started or stopped callbacks have all run.
package androidx.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

public class ProcessLifecycleOwner implements LifecycleOwner, Application.ActivityLifecycleCallbacks {
    /** The process's lifecycle owner; init sets a new one for each application start. */
    private static ProcessLifecycleOwner sInstance = new ProcessLifecycleOwner();

    private final Lifecycle mRegistry = new Lifecycle(this);
    private int startedActivities;

    public static ProcessLifecycleOwner get() {
        return sInstance;
    }

    /** Called once as the application starts: a fresh process lifecycle that counts this application's started activities. */
    public static void init(Context context) {
        sInstance = new ProcessLifecycleOwner();
        ((Application) context.getApplicationContext()).registerActivityLifecycleCallbacks(sInstance);
    }

    public Lifecycle getLifecycle() {
        return mRegistry;
    }

    @Override
    public void onActivityPostStarted(Activity activity) {
        if (startedActivities++ == 0) {
            mRegistry.dispatch(Lifecycle.Event.ON_START);
        }
    }

    @Override
    public void onActivityPostStopped(Activity activity) {
        if (--startedActivities == 0) {
            mRegistry.dispatch(Lifecycle.Event.ON_STOP);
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
