/*
 * Each get creates a new single-thread executor from the shared asset pack thread factory, so two
 * gets give two separate threads and task queues.
 */
package app.oblanex;

import app.common.Provider;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

// Gives the background executor, whose threads are named AssetPackBackgroundExecutor.
public final class BackgroundExecutorFactory implements Provider<Executor> {
    public static final BackgroundExecutorFactory INSTANCE = new BackgroundExecutorFactory();

    @Override
    public Executor get() {
        return Executors.newSingleThreadExecutor(ExecutorThreadFactory.assetPackThreadFactory);
    }
}
