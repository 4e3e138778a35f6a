// Stand-in for the store's asset pack service interface (the store is not here).
package assetservice;

import android.os.Bundle;
import android.os.RemoteException;

public interface AssetModuleService {
    void notifyModuleCompleted(String packageName, Bundle session, Bundle options, AssetModuleServiceCallback callback) throws RemoteException;

    void notifySessionFailed(String packageName, Bundle session, Bundle options, AssetModuleServiceCallback callback) throws RemoteException;
}
