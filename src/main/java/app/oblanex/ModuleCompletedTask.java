/*
 * Remote task that tells the asset pack service a module finished in a session. It sends the
 * session id and module name in a Bundle, together with the client's package name and a fresh
 * options bundle. The service answers through a ModuleCompletedCallback built from the same
 * client, listener, session id, module name and errorCode.
 */
package app.oblanex;

import android.os.Bundle;
import android.os.RemoteException;

import app.common.RemoteTask;
import app.tasks.TaskSource;

public final class ModuleCompletedTask extends RemoteTask {
    public final AssetPackServiceClient assetPackManager;
    public final TaskSource listener;
    public final int sessionId;
    public final String moduleName;
    public final int errorCode;

    public ModuleCompletedTask(
            AssetPackServiceClient assetPackManager,
            TaskSource task,
            int sessionId,
            String moduleName,
            TaskSource listener,
            int errorCode
    ) {
        // The task given to the superclass is separate from listener, which only goes to the
        // callback.
        super(task);
        this.assetPackManager = assetPackManager;
        this.sessionId = sessionId;
        this.moduleName = moduleName;
        this.listener = listener;
        this.errorCode = errorCode;
    }

    @Override
    public void execute() {
        try {
            Bundle bundle = new Bundle();
            bundle.putInt("session_id", sessionId);
            bundle.putString("module_name", moduleName);
            assetPackManager.connection.service.notifyModuleCompleted(assetPackManager.packageName, bundle, AssetPackServiceClient.createOptionsBundle(),
                    new ModuleCompletedCallback(assetPackManager, listener, sessionId, moduleName, errorCode));
        } catch (RemoteException e) {
            // A RemoteException is logged under the call name and not rethrown from execute.
            AssetPackServiceClient.logger.error(e, "notifyModuleCompleted");
        }
    }
}
