package com.syriza.vpn.Splash;

import z0.d_2;
import z0.e_2;
import z0.i_2;
import z0.n_2;

/**
 * Passes lifecycle events to AppOpenManager; only ON_START reaches it.
 */
public class AppOpenManager_LifecycleAdapter implements d_2 {

    public final AppOpenManager mReceiver;

    public AppOpenManager_LifecycleAdapter(AppOpenManager owner) {
        this.mReceiver = owner;
    }

    @Override
    public void a(i_2 owner, e_2.a event, boolean onAny, n_2 logger) {
        boolean hasLogger = logger != null;
        // The receiver has no handler for any-event calls, so they are ignored.
        if (onAny) {
            return;
        }
        if (event == e_2.a.ON_START) {
            if (hasLogger) {
                // the logger keeps a bit mask of already called methods per name
                Integer calls = logger.a.get("onStart");
                int mask = calls != null ? calls : 0;
                // With a logger, only the first caller sets bit 1 and runs onStart; later callers
                // on that logger skip. Without one it always runs.
                boolean wasCalled = (mask & 1) != 0;
                logger.a.put("onStart", mask | 1);
                if (wasCalled) {
                    return;
                }
            }
            this.mReceiver.onStart();
        }
    }
}
