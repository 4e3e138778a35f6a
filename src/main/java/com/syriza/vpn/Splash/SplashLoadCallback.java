/*
 * Carries an interstitial load result back to the splash: a failure moves straight on to the main
 * splash, and a loaded ad is stored on the splash and shown over it.
 */
package com.syriza.vpn.Splash;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import splash.SplashAdCallback;

public class SplashLoadCallback extends InterstitialAdLoadCallback {
    public final ARY_Splash splash;

    public SplashLoadCallback(ARY_Splash splash) {
        this.splash = splash;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        // goToMainSplash runs before interstitialAd is cleared, so the splash has already called
        // startActivity and finish by then.
        splash.goToMainSplash();
        splash.interstitialAd = null;
    }

    @Override
    public void onAdLoaded(InterstitialAd ad) {
        splash.interstitialAd = ad;
        splash.interstitialAd.show(splash);
        splash.interstitialAd.setFullScreenContentCallback(new SplashAdCallback(this));
    }
}
