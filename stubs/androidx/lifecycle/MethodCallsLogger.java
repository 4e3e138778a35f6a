// Stand-in for AndroidX's MethodCallsLogger: which observer methods one event dispatch has called (bit mask per name).
package androidx.lifecycle;

import java.util.HashMap;
import java.util.Map;

public class MethodCallsLogger {
    public final Map<String, Integer> mCalledMethods = new HashMap<>();
}
