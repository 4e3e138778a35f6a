// Stand-in for the Firebase task: work that succeeds or fails once; its listeners run on the main thread.
package tasks;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class Task<T> {
    private final List<Runnable> waiting = new ArrayList<>();
    private boolean complete;
    private Exception failure;

    public synchronized boolean isSuccessful() {
        return complete && failure == null;
    }

    /** Calls the listener once the task is complete. */
    public Task<T> b(Activity activity, OnCompleteListener<T> listener) {
        whenComplete(() -> listener.onComplete(this));
        return this;
    }

    /** Calls the listener if the task fails. */
    public Task<T> c(OnFailureListener listener) {
        whenComplete(() -> {
            if (failure != null) {
                listener.onFailure(failure);
            }
        });
        return this;
    }

    /** Completes the task: a success when failure is null. */
    public void finish(Exception failure) {
        List<Runnable> listeners;
        synchronized (this) {
            this.failure = failure;
            complete = true;
            listeners = new ArrayList<>(waiting);
            waiting.clear();
        }
        for (Runnable listener : listeners) {
            new Handler(Looper.getMainLooper()).post(listener);
        }
    }

    private void whenComplete(Runnable listener) {
        synchronized (this) {
            if (!complete) {
                waiting.add(listener);
                return;
            }
        }
        new Handler(Looper.getMainLooper()).post(listener);
    }
}
