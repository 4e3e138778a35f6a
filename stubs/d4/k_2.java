// Stand-in for the VPN SDK's transport error; b is the transport's error code.
package d4;

import w3.n_2;

public class k_2 extends n_2 {
    public final int b;

    public k_2(int code) {
        super("VPN transport error " + code);
        this.b = code;
    }
}
