/*
 * Supplies one shared, raw-typed Provider implementation through the static INSTANCE field.
 */
package app.vpn.core;

public class DefaultProvider implements Provider {
    public static final Provider INSTANCE = new DefaultProvider();
}
