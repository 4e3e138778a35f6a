// Stand-in for AndroidX's OnLifecycleEvent: marks an observer method with the event it handles.
package androidx.lifecycle;

public @interface OnLifecycleEvent {
    Lifecycle.Event value();
}
