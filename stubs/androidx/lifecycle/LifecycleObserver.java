// Stand-in for AndroidX's LifecycleObserver: what a lifecycle's observers are.
package androidx.lifecycle;

public interface LifecycleObserver {
}
