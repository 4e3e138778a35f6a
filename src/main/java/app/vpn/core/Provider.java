/*
 * Declares a generic interface, parameterized by T, with no methods.
 */
package app.vpn.core;

public interface Provider<T> {
}
