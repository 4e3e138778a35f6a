// Stand-in for Firebase Analytics (no analytics service here: nothing is collected or sent).
package com.google.firebase.analytics;

import android.content.Context;

public class FirebaseAnalytics {
    private static final FirebaseAnalytics INSTANCE = new FirebaseAnalytics();

    public static FirebaseAnalytics getInstance(Context context) {
        return INSTANCE;
    }

    /** Turns collection on or off; there is nothing to collect. */
    public void a(boolean enabled) {
    }
}
