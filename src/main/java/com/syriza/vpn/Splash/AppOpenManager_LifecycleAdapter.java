/*
 * Routes process lifecycle events to AppOpenManager. Only an ON_START that is not an any-event
 * dispatch reaches its onStart, and every other event is ignored.
 */
package com.syriza.vpn.Splash;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class AppOpenManager_LifecycleAdapter implements GeneratedAdapter {

    public final AppOpenManager mReceiver;

    public AppOpenManager_LifecycleAdapter(AppOpenManager owner) {
        this.mReceiver = owner;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        if (onAny) {
            // AppOpenManager has no handler for any-event dispatch, so such calls do nothing.
            return;
        }
        if (event == Lifecycle.Event.ON_START) {
            if (hasLogger) {
                // the logger keeps a bit mask of already called methods per name
                Integer calls = logger.mCalledMethods.get("onStart");
                int mask = calls != null ? calls : 0;
                // For example, with no entry the mask is 0, so the call goes through and 1 is
                // stored. A second ON_START with the same logger sees bit 1 and returns.
                boolean wasCalled = (mask & 1) != 0;
                logger.mCalledMethods.put("onStart", mask | 1);
                if (wasCalled) {
                    return;
                }
            }
            this.mReceiver.onStart();
        }
    }
}
