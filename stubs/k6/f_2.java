// Stand-in for the Play services helpers: run a callable as a task on an executor, and the ads code's error log.
package k6;

import android.util.Log;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import tasks.Task;

public class f_2 {
    public static <T> Task<T> b(Executor executor, Callable<T> callable) {
        Task<T> task = new Task<>();
        executor.execute(() -> {
            try {
                callable.call();
                task.finish(null);
            } catch (Exception e) {
                task.finish(e);
            }
        });
        return task;
    }

    public static void g3(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
