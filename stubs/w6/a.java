// Stand-in for Play in-app update's component holder: the cached component, and the builder's "module set" check.
package w6;

import z7.u_2;

public class a {
    public static u_2 a_4;

    public static void E(Object module, Class<?> type) {
        if (module == null) {
            throw new IllegalStateException(type.getCanonicalName() + " must be set");
        }
    }
}
