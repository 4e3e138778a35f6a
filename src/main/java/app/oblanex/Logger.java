/*
 * Logs errors through Android's Log under a fixed tag, with the throwable's stack trace.
 */
package app.oblanex;

import android.util.Log;

public final class Logger {
    private final String tag;

    public Logger(String tag) {
        this.tag = tag;
    }

    public void error(Throwable error, String message) {
        Log.e(tag, message, error);
    }
}
