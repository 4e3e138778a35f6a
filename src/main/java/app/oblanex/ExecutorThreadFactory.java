/*
 * Thread factory with two shared instances that differ only in the name given to new threads: kind
 * 0 comes from the no-argument constructor, kind 1 from the byte-array one.
 */
package app.oblanex;

import java.util.concurrent.ThreadFactory;

public final class ExecutorThreadFactory implements ThreadFactory {
    public static final ThreadFactory updateListenerThreadFactory = new ExecutorThreadFactory();
    public static final ThreadFactory assetPackThreadFactory = new ExecutorThreadFactory(null);

    public final int kind;

    public ExecutorThreadFactory() {
        kind = 0;
    }

    /**
     * The array only selects this overload; its value is never read.
     */
    public ExecutorThreadFactory(byte[] unused) {
        kind = 1;
    }

    @Override
    public Thread newThread(Runnable r) {
        switch (kind) {
            case 0: return new Thread(r, "UpdateListenerExecutor");
            default: return new Thread(r, "AssetPackBackgroundExecutor");
        }
    }
}
