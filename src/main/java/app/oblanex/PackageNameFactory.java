package app.oblanex;

import android.content.Context;

import app.common.Provider;

// Gives the app's package name, from its context.
public final class PackageNameFactory implements Provider<String> {
    private final Provider<Context> context;

    public PackageNameFactory(Provider<Context> context) {
        this.context = context;
    }

    @Override
    public String get() {
        return context.get().getPackageName();
    }
}
