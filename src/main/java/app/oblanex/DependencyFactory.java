package app.oblanex;

import app.common.Provider;

/**
 * Base of the dependency factories: the dependencies, and which object get makes from their
 * values. A dependency wired through a DelegateProvider placeholder is handed on as the provider,
 * to be asked later: that is what breaks the registry / listener service cycle.
 */
@SuppressWarnings("rawtypes")
abstract class DependencyFactory implements Provider<Object> {
    final int kind;
    final Provider[] dependencies;

    DependencyFactory(int kind, Provider... dependencies) {
        this.kind = kind;
        this.dependencies = dependencies;
    }

    Object value(int index) {
        return dependencies[index].get();
    }
}
