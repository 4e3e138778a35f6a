package app.oblanex;

/**
 * Makes download states from the asset pack storage. No caller reads it.
 */
public final class DownloadStateFactory {
    public DownloadStateFactory(AssetPackStorage storage) {
    }
}
