// Stand-in for the Retrofit-like client's platform (Android): main-thread callbacks.
package sb;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Method;
import java.util.concurrent.Executor;
import java.util.function.BiFunction;
import java.util.function.Function;

public class l_2 {
    public static final l_2 a = new l_2();

    // Posts each task to the main Looper.
    public Executor b() {
        Handler handler = new Handler(Looper.getMainLooper());
        return handler::post;
    }

    // The default call adapter factory: wraps an OkHttp call and its body converter into an
    // http.Call whose callbacks run through the given executor.
    public BiFunction<okhttp3.Call, Function<String, Object>, Object> a(Executor callbackExecutor) {
        return (raw, converter) -> new http.Call<>(raw, converter, callbackExecutor);
    }

    public boolean d(Method method) {
        return method.isDefault();
    }
}
