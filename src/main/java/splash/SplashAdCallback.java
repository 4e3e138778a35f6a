package splash;

import android.os.CountDownTimer;

import com.syriza.vpn.Splash.SplashLoadCallback;

import app.ads.AdCloseListener;
import app.ads.AdManager;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import app.config.AdConfig;

public class SplashAdCallback extends FullScreenContentCallback {
    public final SplashLoadCallback holder;

    public SplashAdCallback(SplashLoadCallback adHolder) {
        this.holder = adHolder;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Showing is blocked for AM_Time milliseconds, then re-enabled; for example, 30000 blocks
        // it for 30 seconds.
        AdManager.showAllowed = false;
        int timeMs = AdConfig.getInt(holder.splash, "AM_Time");
        CountDownTimer timer = new CountDownTimer(timeMs, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {}

            @Override
            public void onFinish() {
                AdManager.showAllowed = true;
            }
        };
        timer.start();
        holder.splash.goToMainSplash();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError error) {
        // When the ad fails to show, an interstitial show is attempted, and the main splash opens
        // once its close listener fires.
        AdManager.showInterstitial(holder.splash, new AdCloseListener() {
            @Override
            public void onAdClosed() {
                holder.splash.goToMainSplash();
            }
        });
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // Drops the ad reference once the ad is shown.
        holder.splash.interstitialAd = null;
    }
}
