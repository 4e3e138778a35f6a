// Stand-in for the Retrofit-like client's built-in converter factory: a String body as is.
package sb;

import java.lang.reflect.Type;
import java.util.function.Function;

public class a implements Function<Type, Function<String, Object>> {
    // Null for any type it does not convert, so the next factory is asked.
    @Override
    public Function<String, Object> apply(Type type) {
        return type == String.class ? text -> text : null;
    }
}
