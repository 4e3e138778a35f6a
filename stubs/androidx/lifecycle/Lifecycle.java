// Stand-in for AndroidX's Lifecycle: its events, and observers that get each event through their generated <Class>_LifecycleAdapter.
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.List;

public class Lifecycle {
    public enum Event { ON_CREATE, ON_START, ON_RESUME, ON_PAUSE, ON_STOP, ON_DESTROY, ON_ANY }

    private final LifecycleOwner owner;
    private final List<GeneratedAdapter> adapters = new ArrayList<>();

    public Lifecycle(LifecycleOwner owner) {
        this.owner = owner;
    }

    /** Adds an observer, through its generated adapter class. */
    public void addObserver(LifecycleObserver observer) {
        Class<?> type = observer.getClass();
        try {
            Class<?> adapter = Class.forName(type.getName() + "_LifecycleAdapter", true, type.getClassLoader());
            adapters.add((GeneratedAdapter) adapter.getConstructor(type).newInstance(observer));
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("No lifecycle adapter for " + type.getName(), e);
        }
    }

    /** Sends the event to every observer. */
    public void dispatch(Event event) {
        for (GeneratedAdapter adapter : adapters) {
            adapter.callMethods(owner, event, false, new MethodCallsLogger());
        }
    }
}
