// Stand-in for AndroidX's Lifecycle: its events, and observers that get each event through their generated <Class>_LifecycleAdapter.
package z0;

import java.util.ArrayList;
import java.util.List;

public class e_2 {
    public enum a { ON_CREATE, ON_START, ON_RESUME, ON_PAUSE, ON_STOP, ON_DESTROY, ON_ANY }

    private final i_2 owner;
    private final List<d_2> adapters = new ArrayList<>();

    public e_2(i_2 owner) {
        this.owner = owner;
    }

    /** Adds an observer, through its generated adapter class. */
    public void a(h_2 observer) {
        Class<?> type = observer.getClass();
        try {
            Class<?> adapter = Class.forName(type.getName() + "_LifecycleAdapter", true, type.getClassLoader());
            adapters.add((d_2) adapter.getConstructor(type).newInstance(observer));
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("No lifecycle adapter for " + type.getName(), e);
        }
    }

    /** Sends the event to every observer. */
    public void dispatch(a event) {
        for (d_2 adapter : adapters) {
            adapter.a(owner, event, false, new n_2());
        }
    }
}
