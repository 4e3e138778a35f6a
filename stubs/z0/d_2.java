// Stand-in for AndroidX's generated lifecycle adapter: passes each event to its observer's methods.
package z0;

public interface d_2 {
    void a(i_2 owner, e_2.a event, boolean onAny, n_2 logger);
}
