package app.oblanex;

import android.os.Bundle;

import app.tasks.TaskSource;
import assetservice.AssetModuleServiceCallback;

/**
 * Receives the service's answer and completes the listener's task with it.
 */
public class ServiceCallback<T> implements AssetModuleServiceCallback {
    private final TaskSource<T> task;

    // The last argument only selects this overload.
    public ServiceCallback(AssetPackServiceClient client, TaskSource<T> task, int[] unused) {
        this.task = task;
    }

    @Override
    public void onNotifyModuleCompleted(Bundle answer) {
        complete(answer);
    }

    @Override
    public void onNotifySessionFailed(Bundle answer) {
        complete(answer);
    }

    @SuppressWarnings("unchecked")
    private void complete(Bundle answer) {
        task.setResult((T) answer);
    }
}
