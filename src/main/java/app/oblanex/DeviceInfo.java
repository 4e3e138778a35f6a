package app.oblanex;

/**
 * Made with no dependencies. No caller reads it.
 */
public final class DeviceInfo {
}
