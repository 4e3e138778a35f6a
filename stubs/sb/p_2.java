// Stand-in for the Retrofit-like client: builds a GET from a service method's annotations and
// arguments and hands it to OkHttp.
package sb;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.function.BiFunction;
import java.util.function.Function;

import bb.s_2;
import bb.w_2;
import http.GET;
import http.Query;
import okhttp3.HttpUrl;
import okhttp3.Request;

public class p_2 {
    public final boolean g;
    private final w_2 httpClient;
    private final s_2 baseUrl;
    private final List<?> converterFactories;
    private final List<?> adapterFactories;
    private final Map<Method, Function<Object[], Object>> methods = new ConcurrentHashMap<>();

    // The callback executor already rides in the platform's call adapter, which is used instead.
    public p_2(w_2 httpClient, s_2 baseUrl, List<?> converterFactories, List<?> adapterFactories,
               Executor callbackExecutor, boolean validateEagerly) {
        this.httpClient = httpClient;
        this.baseUrl = baseUrl;
        this.converterFactories = converterFactories;
        this.adapterFactories = adapterFactories;
        this.g = validateEagerly;
    }

    // Loads (once) the method's request description: arguments in, http.Call out.
    public Function<Object[], Object> b(Method method) {
        return methods.computeIfAbsent(method, this::load);
    }

    @SuppressWarnings("unchecked")
    private Function<Object[], Object> load(Method method) {
        GET get = method.getAnnotation(GET.class);
        // Only @GET is recognised in this stub, while Retrofit also accepts @POST, @PUT and its
        // other HTTP method annotations.
        if (get == null) {
            throw new IllegalArgumentException("HTTP method annotation is required (e.g., @GET): " + method);
        }
        if (!(method.getGenericReturnType() instanceof ParameterizedType returnType)
                || returnType.getRawType() != http.Call.class) {
            throw new IllegalArgumentException("Service methods must return http.Call<T>: " + method);
        }
        Annotation[][] parameterAnnotations = method.getParameterAnnotations();
        String[] queryNames = new String[parameterAnnotations.length];
        for (int i = 0; i < queryNames.length; i++) {
            for (Annotation annotation : parameterAnnotations[i]) {
                if (annotation instanceof Query query) {
                    queryNames[i] = query.value();
                }
            }
            if (queryNames[i] == null) {
                throw new IllegalArgumentException("No @Query on parameter " + (i + 1) + " of " + method);
            }
        }
        Function<String, Object> converter = converter(returnType.getActualTypeArguments()[0]);
        // This always takes the first adapter factory, while Retrofit asks each factory in turn
        // for one that fits the return type.
        BiFunction<okhttp3.Call, Function<String, Object>, Object> adapter =
                (BiFunction<okhttp3.Call, Function<String, Object>, Object>) adapterFactories.get(0);
        return args -> {
            HttpUrl.Builder url = baseUrl.url.resolve(get.value()).newBuilder();
            for (int i = 0; i < queryNames.length; i++) {
                // A null argument is sent here as the text "null", while Retrofit leaves a null
                // @Query parameter out.
                url.addQueryParameter(queryNames[i], String.valueOf(args[i]));
            }
            Request request = new Request.Builder().url(url.build()).get().build();
            return adapter.apply(httpClient.client.newCall(request), converter);
        };
    }

    // The first converter factory that answers for the type.
    @SuppressWarnings("unchecked")
    private Function<String, Object> converter(Type type) {
        for (Object factory : converterFactories) {
            Function<String, Object> converter =
                    ((Function<Type, Function<String, Object>>) factory).apply(type);
            if (converter != null) {
                return converter;
            }
        }
        throw new IllegalArgumentException("No converter for " + type);
    }
}
