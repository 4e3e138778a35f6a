// Stand-in for the VPN SDK's VPN object (no VPN server here): connect and stop only change the
// state kept in memory, tell the state listeners and report success on the main thread.
package e3;

import android.os.Handler;
import android.os.Looper;

import callbacks.ConnectionListener;

import com.anchorfree.sdk.SessionConfig;

import i4.t2_2;

import sdk.SessionProvider;
import sdk.VpnSession;

public class s3_2 implements k6_2, VpnSession, SessionProvider {
    private final i6_2 sdk;

    s3_2(i6_2 sdk) {
        this.sdk = sdk;
    }

    // Connects to the country the config names.
    @Override
    public void connect(SessionConfig config, ConnectionListener listener) {
        sdk.setState(t2_2.CONNECTED, config.country);
        new Handler(Looper.getMainLooper()).post(listener::onSuccess);
    }

    // Stops for the given reason.
    public void b(String reason, ConnectionListener listener) {
        sdk.setState(t2_2.IDLE, null);
        new Handler(Looper.getMainLooper()).post(listener::onSuccess);
    }
}
