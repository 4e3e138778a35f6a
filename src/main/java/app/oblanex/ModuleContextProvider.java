/*
 * Reads the module's context field on every get rather than copying it when built, so a later
 * change to that field is seen.
 */
package app.oblanex;

import android.content.Context;

import app.common.Provider;

// Gives the module's context.
public final class ModuleContextProvider implements Provider<Context> {
    private final LocalTestingModule module;

    public ModuleContextProvider(LocalTestingModule module) {
        this.module = module;
    }

    @Override
    public Context get() {
        return module.context;
    }
}
