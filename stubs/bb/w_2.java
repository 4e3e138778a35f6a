// Stand-in for the HTTP library's client (hands on to okhttp3.OkHttpClient).
package bb;

import okhttp3.OkHttpClient;

public class w_2 {
    public final OkHttpClient client;

    public w_2(b builder) {
        this.client = builder.builder.build();
    }

    public static class b {
        final OkHttpClient.Builder builder = new OkHttpClient.Builder();
    }
}
