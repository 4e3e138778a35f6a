// Stand-in for the Play task: a task that already succeeded with its result.
package i8;

import java.util.concurrent.Executor;

import updatetasks.OnSuccessListener;

public class o_2<T> {
    private final T result;

    public o_2(T result) {
        this.result = result;
    }

    /** Hands the result to the listener through the executor. */
    public o_2<T> b(Executor executor, OnSuccessListener listener) {
        executor.execute(() -> listener.onSuccess(result));
        return this;
    }
}
