/*
 * Remote task that reports a failed session to the asset pack service, sending only the session id
 * with the client's package name and a fresh options bundle; the reply goes to a ServiceCallback
 * holding listener.
 */
package app.oblanex;

import android.os.Bundle;
import android.os.RemoteException;

import app.common.RemoteTask;
import app.tasks.TaskSource;

public final class SessionFailedTask extends RemoteTask {
    public final AssetPackServiceClient assetPackManager;
    public final TaskSource listener;
    public final int sessionId;

    public SessionFailedTask(
            AssetPackServiceClient assetPackManager,
            TaskSource task,
            int sessionId,
            TaskSource listener
    ) {
        super(task);
        this.assetPackManager = assetPackManager;
        this.sessionId = sessionId;
        this.listener = listener;
    }

    @Override
    public void execute() {
        try {
            Bundle bundle = new Bundle();
            bundle.putInt("session_id", sessionId);
            assetPackManager.connection.service.notifySessionFailed(assetPackManager.packageName, bundle, AssetPackServiceClient.createOptionsBundle(),
                    new ServiceCallback<>(assetPackManager, listener, (int[]) null));
        } catch (RemoteException e) {
            // As in ModuleCompletedTask, a remote error is only logged under the call name.
            AssetPackServiceClient.logger.error(e, "notifySessionFailed");
        }
    }
}
