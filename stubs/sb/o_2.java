// Stand-in for the Retrofit-like client's service proxy handler: a service call becomes an http.Call.
package sb;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

public class o_2 implements InvocationHandler {
    private final p_2 client;

    public o_2(p_2 client, Class<?> service) {
        this.client = client;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        if (method.getDeclaringClass() == Object.class) {
            return method.invoke(this, args);
        }
        if (l_2.a.d(method)) {
            return InvocationHandler.invokeDefault(proxy, method, args);
        }
        return client.b(method).apply(args);
    }
}
