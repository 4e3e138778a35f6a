// Stand-in for the VPN SDK's VPN permission revoked error.
package w3;

public class q_2 extends n_2 {
    public q_2(String message) {
        super(message);
    }
}
