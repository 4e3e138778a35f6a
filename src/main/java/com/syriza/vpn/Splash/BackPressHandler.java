package com.syriza.vpn.Splash;

import android.app.Activity;

/**
 * Back from a screen that handles it itself: closes the screen in front.
 */
public class BackPressHandler {
    public static void handle() {
        Activity activity = MyApplication.currentActivity;
        if (activity != null) {
            activity.finish();
        }
    }
}
