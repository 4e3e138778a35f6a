package com.syriza.vpn.Splash;

import o5.m_2;

import splash.SplashAdCallback;

import x5.a;
import x5.b;

/**
 * Reports back to the splash; on error it advances at once and drops interstitialAd so a later
 * load starts fresh.
 */
public class SplashLoadCallback extends b {
    public final ARY_Splash splash;

    public SplashLoadCallback(ARY_Splash splash) {
        this.splash = splash;
    }

    @Override
    public void a(m_2 error) {
        splash.goToMainSplash();
        splash.interstitialAd = null;
    }

    @Override
    public void b(Object ad) {
        splash.interstitialAd = ((a) ad);
        splash.interstitialAd.d(splash);
        splash.interstitialAd.b(new SplashAdCallback(this));
    }
}
