package app.util;

public final class Requirements {
    // A component is built only from a module that is set.
    public static void checkBuilderRequirement(Object value, Class<?> type) {
        if (value == null) {
            throw new IllegalStateException(type.getCanonicalName() + " must be set");
        }
    }
}
