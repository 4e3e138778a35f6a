// Stand-in for the VPN SDK's entry point: makes the current client and answers for it; every
// callback runs on the main thread.
package e3;

import android.os.Handler;
import android.os.Looper;

import com.anchorfree.partner.api.ClientInfo;
import com.anchorfree.sdk.NotificationConfig;

import i4.t2_2;

import java.util.ArrayList;
import java.util.List;

import u3.h_2;

public class b6_2 {
    private static d6_2 current;

    // Makes a fresh client (idle, logged out, no listeners) and makes it the current one.
    public static d6_2 d(ClientInfo info) {
        current = new d6_2(info);
        return current;
    }

    public static d6_2 c() {
        return current;
    }

    public static void h(List<a6_2> transports, u3.b callback) {
        current.transports = new ArrayList<>(transports);
    }

    public static void g(NotificationConfig config) {
        current.notification = config;
    }

    public static void f(int logLevel) {
        current.logLevel = logLevel;
    }

    // Adds a state listener and tells it the current state (n0) on the main thread.
    public static void a(h_2 listener) {
        i6_2 sdk = i6_2.c();
        synchronized (sdk.b_3) {
            sdk.b_3.add(listener);
        }
        t2_2 state = sdk.state;
        new Handler(Looper.getMainLooper()).post(() -> listener.n0(state));
    }

    // Answers the current state through b(Object).
    public static void e(u3.a callback) {
        t2_2 state = i6_2.c().state;
        new Handler(Looper.getMainLooper()).post(() -> callback.b(state));
    }
}
