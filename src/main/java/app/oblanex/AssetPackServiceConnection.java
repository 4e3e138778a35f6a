package app.oblanex;

import assetservice.AssetModuleService;
import assetservice.LocalAssetModuleService;

/**
 * The client's link to the store's asset pack service. The store is not here, so the link holds
 * the local stand-in.
 */
public final class AssetPackServiceConnection {
    public AssetModuleService service = new LocalAssetModuleService();
}
