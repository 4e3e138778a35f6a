// Stand-in for the store's asset pack service (not reachable here): answers each call at once.
package assetservice;

import android.os.Bundle;

// Each call is answered through the callback it was given, with the session bundle it carried.
public final class LocalAssetModuleService implements AssetModuleService {
    @Override
    public void notifyModuleCompleted(String packageName, Bundle session, Bundle options, AssetModuleServiceCallback callback) {
        callback.onNotifyModuleCompleted(session);
    }

    @Override
    public void notifySessionFailed(String packageName, Bundle session, Bundle options, AssetModuleServiceCallback callback) {
        callback.onNotifySessionFailed(session);
    }
}
