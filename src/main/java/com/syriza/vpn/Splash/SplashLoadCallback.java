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
    public final ARY_Splash outer;

    public SplashLoadCallback(ARY_Splash splash) {
        outer = splash;
    }

    @Override
    public void a(m_2 error) {
        outer.goToMainSplash();
        outer.interstitialAd = null;
    }

    @Override
    public void b(Object ad) {
        outer.interstitialAd = ((a) ad);
        outer.interstitialAd.d(outer);
        outer.interstitialAd.b(new SplashAdCallback(this));
    }
}
