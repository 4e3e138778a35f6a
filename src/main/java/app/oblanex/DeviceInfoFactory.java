/*
 * A single stateless INSTANCE serves all callers; every get returns a new DeviceInfo.
 */
package app.oblanex;

import app.common.Provider;

public final class DeviceInfoFactory implements Provider<DeviceInfo> {
    public static final DeviceInfoFactory INSTANCE = new DeviceInfoFactory();

    @Override
    public DeviceInfo get() {
        return new DeviceInfo();
    }
}
