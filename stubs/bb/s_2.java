// Stand-in for the HTTP library's URL (hands on to okhttp3.HttpUrl).
package bb;

import java.util.List;

import okhttp3.HttpUrl;

public class s_2 {
    public final HttpUrl url;
    public final List<String> f;

    private s_2(HttpUrl url) {
        this.url = url;
        this.f = url.pathSegments();
    }

    // Parses an http(s) URL; null when it is not one.
    public static s_2 n(String url) {
        HttpUrl parsed = HttpUrl.parse(url);
        return parsed == null ? null : new s_2(parsed);
    }

    @Override
    public String toString() {
        return url.toString();
    }
}
