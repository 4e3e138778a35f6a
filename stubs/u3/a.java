// Stand-in for the VPN SDK's one-shot callback: a value through b, a VPN error through a.
package u3;

import w3.n_2;

public abstract class a {
    public a() {
    }

    public abstract void b(Object result);

    public abstract void a(n_2 error);
}
