package app.common;

import app.tasks.TaskSource;

/**
 * One call to the remote asset pack service, made by execute.
 */
public abstract class RemoteTask {
    public final TaskSource task;

    protected RemoteTask(TaskSource task) {
        this.task = task;
    }

    public abstract void execute();
}
