// Stand-in for AndroidX's LifecycleOwner: what has a lifecycle.
package androidx.lifecycle;

public interface LifecycleOwner {
}
