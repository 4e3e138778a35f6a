// Stand-in for the VPN SDK's login method (e.g. "anonymous").
package u2;

public class a {
    private final String method;

    public a(String method) {
        this.method = method;
    }
}
