// Stand-in for the VPN SDK's VPN permission denied error.
package w3;

public class o_2 extends n_2 {
    public o_2(String message) {
        super(message);
    }
}
