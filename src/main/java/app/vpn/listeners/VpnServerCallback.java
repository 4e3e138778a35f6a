/*
 * Receives the server request result and passes UI work to the activity's UI thread: a
 * ServerResponse goes to ServerTextUpdater, and an error goes to ServerFailureTextUpdater.
 */
package app.vpn.listeners;

import com.syriza.vpn.Activity.ActivityRef;

import callbacks.ResultListener;
import errors.ApiError;
import sdk.ServerResponse;

public class VpnServerCallback implements ResultListener {
    public final ActivityRef owner;

    public VpnServerCallback(ActivityRef activityRef) {
        this.owner = activityRef;
    }

    @Override
    public void onSuccess(Object o) {
        // The result must be a ServerResponse, or this cast throws ClassCastException.
        ServerResponse serverResponse = (ServerResponse) o;
        this.owner.activity.runOnUiThread(new ServerTextUpdater(this, serverResponse));
    }

    @Override
    public void onError(ApiError apiError) {
        this.owner.activity.runOnUiThread(new ServerFailureTextUpdater(this));
    }
}
