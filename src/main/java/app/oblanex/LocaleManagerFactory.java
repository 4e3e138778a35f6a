/*
 * A single stateless INSTANCE serves all callers; every get returns a new AssetPackLocaleManager.
 */
package app.oblanex;

import app.common.Provider;

public final class LocaleManagerFactory implements Provider<AssetPackLocaleManager> {
    public static final LocaleManagerFactory INSTANCE = new LocaleManagerFactory();

    @Override
    public AssetPackLocaleManager get() {
        return new AssetPackLocaleManager();
    }
}
