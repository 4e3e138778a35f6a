package app.common;

/**
 * Gives a value when asked; the asset pack component wires its object graph from these.
 */
public interface Provider<T> {
    T get();
}
