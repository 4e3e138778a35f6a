package app.oblanex;

import app.tasks.TaskSource;

/**
 * Receives the service's answer to notifyModuleCompleted and completes the listener's task. The
 * session, module and error code name the call; the answer alone completes the task.
 */
public final class ModuleCompletedCallback extends ServiceCallback<Object> {
    @SuppressWarnings("unchecked")
    public ModuleCompletedCallback(AssetPackServiceClient client, TaskSource task, int sessionId, String moduleName, int errorCode) {
        super(client, task, null);
    }
}
