// Stand-in for the Play tasks' executors: a runs each command on the main thread (posted).
package i8;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public class d_2 {
    public static final Executor a = command -> new Handler(Looper.getMainLooper()).post(command);
}
