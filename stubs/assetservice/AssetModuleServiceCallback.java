// Stand-in for the store's asset pack service callback, through which the service answers.
package assetservice;

import android.os.Bundle;

public interface AssetModuleServiceCallback {
    void onNotifyModuleCompleted(Bundle answer);

    void onNotifySessionFailed(Bundle answer);
}
