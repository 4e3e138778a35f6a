// Stand-in for the Retrofit-like client's JSON converter factory: parses any type with Gson.
package tb;

import java.lang.reflect.Type;
import java.util.function.Function;

import la.k_2;

public class a implements Function<Type, Function<String, Object>> {
    private final k_2 json;

    public a(k_2 json) {
        this.json = json;
    }

    @Override
    public Function<String, Object> apply(Type type) {
        return text -> json.gson.fromJson(text, type);
    }
}
