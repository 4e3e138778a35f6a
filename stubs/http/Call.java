// Stand-in for the Retrofit-like client's call: one GET handed on to an OkHttp call.
package http;

import java.io.IOException;
import java.util.concurrent.Executor;
import java.util.function.Function;

import okhttp3.Callback;

public class Call<T> {
    private final okhttp3.Call raw;
    private final Function<String, T> converter;
    private final Executor callbackExecutor;

    public Call(okhttp3.Call raw, Function<String, T> converter, Executor callbackExecutor) {
        this.raw = raw;
        this.converter = converter;
        this.callbackExecutor = callbackExecutor;
    }

    // Enqueues the request; the callback runs through the callback executor. A network failure,
    // a non-2xx reply or a body the converter rejects all reach onFailure.
    public void J(ResponseCallback<T> callback) {
        raw.enqueue(new Callback() {
            @Override
            public void onFailure(okhttp3.Call call, IOException e) {
                callbackExecutor.execute(() -> callback.onFailure(Call.this, e));
            }

            @Override
            public void onResponse(okhttp3.Call call, okhttp3.Response reply) {
                try (reply) {
                    if (!reply.isSuccessful()) {
                        throw new IOException("HTTP " + reply.code() + " " + reply.message());
                    }
                    T body = converter.apply(reply.body().string());
                    callbackExecutor.execute(() -> callback.onResponse(Call.this, new Response<>(body)));
                } catch (IOException | RuntimeException e) {
                    callbackExecutor.execute(() -> callback.onFailure(Call.this, e));
                }
            }
        });
    }
}
