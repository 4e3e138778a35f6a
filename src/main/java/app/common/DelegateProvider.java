package app.common;

/**
 * A placeholder provider: its delegate is set once, later, and must be set before get.
 */
public final class DelegateProvider<T> implements Provider<T> {
    public Provider<T> delegate;

    @Override
    public T get() {
        return delegate.get();
    }
}
