// Stand-in for AndroidX's MethodCallsLogger: which observer methods one event dispatch has called (bit mask per name).
package z0;

import java.util.HashMap;
import java.util.Map;

public class n_2 {
    public final Map<String, Integer> a = new HashMap<>();
}
