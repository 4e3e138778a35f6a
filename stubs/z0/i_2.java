// Stand-in for AndroidX's LifecycleOwner: what has a lifecycle.
package z0;

public interface i_2 {
}
