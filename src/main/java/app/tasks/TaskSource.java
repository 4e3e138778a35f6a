package app.tasks;

import java.util.concurrent.CountDownLatch;

/**
 * The task a caller waits on; the service's answer completes it with a result.
 */
public final class TaskSource<T> {
    private final CountDownLatch done = new CountDownLatch(1);
    private T result;

    public void setResult(T result) {
        this.result = result;
        done.countDown();
    }

    public boolean isComplete() {
        return done.getCount() == 0;
    }

    // Blocks until the task is complete, then gives its result.
    public T await() throws InterruptedException {
        done.await();
        return result;
    }
}
