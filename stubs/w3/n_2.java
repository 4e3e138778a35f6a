// Stand-in for the VPN SDK's VPN error.
package w3;

import errors.ApiError;

public class n_2 extends ApiError {
    public n_2(String message) {
        super(message);
    }
}
