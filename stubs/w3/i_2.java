// Stand-in for the VPN SDK's network error (no connection).
package w3;

public class i_2 extends n_2 {
    public i_2(String message) {
        super(message);
    }
}
