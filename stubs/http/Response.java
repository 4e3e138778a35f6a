// Stand-in for the Retrofit-like client's successful reply: the converted body.
package http;

public class Response<T> {
    public final T body;

    public Response(T body) {
        this.body = body;
    }
}
