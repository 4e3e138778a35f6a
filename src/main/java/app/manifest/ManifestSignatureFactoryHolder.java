/*
 * A single stateless INSTANCE serves all callers; every get makes a new, empty ManifestSignature.
 */
package app.manifest;

import app.common.Provider;

public final class ManifestSignatureFactoryHolder implements Provider<ManifestSignature> {
    public static final ManifestSignatureFactoryHolder INSTANCE = new ManifestSignatureFactoryHolder();

    @Override
    public ManifestSignature get() {
        return new ManifestSignature();
    }
}
