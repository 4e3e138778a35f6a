// Stand-in for the VPN SDK's VPN state listener: n0 on a state change, o0 on a VPN error.
package u3;

import i4.t2_2;
import w3.n_2;

public interface h_2 {
    void n0(t2_2 state);

    void o0(n_2 error);
}
