// Stand-in for the VPN SDK's core of the current client: the VPN state, the connected country,
// the state listeners (b_3), the backend (d()) and the VPN object, kept in memory.
package e3;

import android.os.Handler;
import android.os.Looper;

import i4.t2_2;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import sdk.Backend;

import u3.h_2;

public class i6_2 {
    // The connection type the server lookup is asked for.
    public static final String l = "hydra";

    public final Set<h_2> b_3 = new LinkedHashSet<>();
    final Backend backend = new Backend();
    final s3_2 vpn = new s3_2(this);
    t2_2 state = t2_2.IDLE;
    String country;

    // The core of the current client.
    public static i6_2 c() {
        return b6_2.c().sdk;
    }

    public Backend d() {
        return backend;
    }

    // Tells every registered listener the new state (n0), each on the main thread.
    void setState(t2_2 newState, String newCountry) {
        state = newState;
        country = newCountry;
        List<h_2> listeners;
        synchronized (b_3) {
            listeners = new ArrayList<>(b_3);
        }
        Handler handler = new Handler(Looper.getMainLooper());
        for (h_2 listener : listeners) {
            handler.post(() -> listener.n0(newState));
        }
    }
}
