package app.oblanex;

import app.common.Provider;

/**
 * Looks sessions up in the registry, which comes as its placeholder provider. No caller reads it.
 */
public final class SessionLookup {
    public SessionLookup(Provider<AssetPackRegistry> registry) {
    }
}
