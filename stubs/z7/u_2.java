// Stand-in for Play in-app update's component: f provides the manager.
package z7;

public class u_2 {
    public final g_2 f;

    public u_2(g_2 module) {
        this.f = module;
    }
}
