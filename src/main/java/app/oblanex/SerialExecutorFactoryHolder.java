package app.oblanex;

import app.common.Provider;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

// Gives an executor that runs its tasks one at a time, in order.
public final class SerialExecutorFactoryHolder implements Provider<Executor> {
    public static final SerialExecutorFactoryHolder INSTANCE = new SerialExecutorFactoryHolder();

    @Override
    public Executor get() {
        return Executors.newSingleThreadExecutor();
    }
}
