// Stand-in for the VPN SDK's callback for a call that answers a value.
package callbacks;

import errors.ApiError;

public interface ResultListener {
    void onSuccess(Object result);

    void onError(ApiError error);
}
