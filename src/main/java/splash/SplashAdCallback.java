package splash;

import android.os.CountDownTimer;

import com.syriza.vpn.Splash.SplashLoadCallback;

import app.ads.AdCloseListener;
import app.ads.AdManager;

import mobileads.AdEventCallback;
import mobileads.LoadAdError;

import app.config.AdConfig;

public class SplashAdCallback extends AdEventCallback {
    public final SplashLoadCallback holder;

    public SplashAdCallback(SplashLoadCallback adHolder) {
        this.holder = adHolder;
    }

    @Override
    public void onAdLoaded() {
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
    public void onAdLoadFailed(LoadAdError error) {
        // On load failure an interstitial show is attempted, and the main splash opens once its
        // close listener fires.
        AdManager.showInterstitial(holder.splash, new AdCloseListener() {
            @Override
            public void onAdClosed() {
                holder.splash.goToMainSplash();
            }
        });
    }

    @Override
    public void onAdClosed() {
        // Drops the ad reference after the ad closes.
        holder.splash.interstitialAd = null;
    }
}
