// Stand-in for the VPN SDK's callback for a connect or stop call.
package callbacks;

import errors.ApiError;

public interface ConnectionListener {
    void onSuccess();

    void onError(ApiError error);
}
