// Stand-in for AndroidX's generated lifecycle adapter: passes each event to its observer's methods.
package androidx.lifecycle;

public interface GeneratedAdapter {
    void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger);
}
