/*
 * Reacts to the app-open ad's full-screen events by updating static flags on AppOpenManager, which
 * the manager reads between shows. Dismissal starts a cooldown that keeps canShowAd false for the
 * configured time and requests the next ad. A failed show only clears the stored ad.
 */
package splash;

import android.app.Activity;
import android.os.CountDownTimer;

import com.syriza.vpn.Splash.AppOpenManager;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import app.config.AdConfig;

public class AppOpenAdCallback extends FullScreenContentCallback {
    public final AppOpenManager manager;
    public final Activity activity;

    public AppOpenAdCallback(AppOpenManager manager, Activity activity) {
        this.manager = manager;
        this.activity = activity;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        AppOpenManager.appOpenAd = null;
        AppOpenManager.skipAppOpenAd = false;
        AppOpenManager.canShowAd = false;
        // AM_Time is read as milliseconds, so with 30000 stored, canShowAd turns true again 30 s
        // after dismissal. Only onFinish matters; the one-second ticks do nothing.
        int timeMs = AdConfig.getInt(activity, "AM_Time");
        CountDownTimer timer = new CountDownTimer(timeMs, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {}

            @Override
            public void onFinish() {
                AppOpenManager.canShowAd = true;
            }
        };
        timer.start();
        manager.loadAd(activity);
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError error) {
        AppOpenManager.appOpenAd = null;
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // Marks the app-open ad as skipped once it is shown.
        AppOpenManager.skipAppOpenAd = true;
    }
}
