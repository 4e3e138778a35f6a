// Stand-in for AndroidX's LifecycleObserver: what a lifecycle's observers are.
package z0;

public interface h_2 {
}
