// Stand-in for the VPN SDK's connect call on the VPN object (the stand-in object is e3.s3_2).
package sdk;

import callbacks.ConnectionListener;
import com.anchorfree.sdk.SessionConfig;

public interface SessionProvider {
    void connect(SessionConfig config, ConnectionListener listener);
}
