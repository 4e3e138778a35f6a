package app.manifest;

/**
 * The asset pack state manifest's signature; no caller reads it.
 */
public final class ManifestSignature {
}
