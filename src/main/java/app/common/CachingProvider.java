package app.common;

/**
 * Wraps a provider so its value is made once, on the first get, and shared after that.
 */
public final class CachingProvider<T> implements Provider<T> {
    // Marks a value not made yet (null may be a real value).
    public static final Object UNINITIALIZED = new Object();

    private final Provider<T> provider;
    private Object value = UNINITIALIZED;

    public CachingProvider(Provider<T> provider) {
        this.provider = provider;
    }

    @Override
    @SuppressWarnings("unchecked")
    public synchronized T get() {
        if (value == UNINITIALIZED) {
            value = provider.get();
        }
        return (T) value;
    }
}
