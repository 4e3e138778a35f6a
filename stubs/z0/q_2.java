// Stand-in for AndroidX's OnLifecycleEvent: marks an observer method with the event it handles.
package z0;

public @interface q_2 {
    e_2.a value();
}
