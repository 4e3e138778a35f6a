/*
 * Splash screen that starts a config load once per visit and then either loads an interstitial ad
 * or, after two seconds, opens ARY_MainSplash. The started flag stops onResume from starting the
 * load again until goToMainSplash resets it. While the splash runs, it sets
 * AppOpenManager.skipAppOpenAd so no app-open ad is shown over it. The config outcome goes to
 * ConfigLoadListener or SplashErrorListener with this activity, and the ad result goes to
 * SplashLoadCallback.
 */
package com.syriza.vpn.Splash;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.WindowManager;

import com.syriza.vpn.R;

import androidx.appcompat.app.AppCompatActivity;

import ja.o_2;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import splash.ConfigLoadListener;
import splash.SplashErrorListener;

import app.ads.AdManager;

import app.config.AdConfig;

public class ARY_Splash extends AppCompatActivity {
    public InterstitialAd interstitialAd;
    public String adUnitId;
    public boolean started = false;

    @Override
    public void onBackPressed() {
        // finishAffinity closes this activity and the ones below it in the task before
        // BackPressHandler runs, so back from the splash leaves the app instead of returning to an
        // earlier screen.
        finishAffinity();
        BackPressHandler.handle();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ary_activity_splash);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    public void onPause() {
        // Once the splash has handed on and is finishing, the task below it is finished too, so it
        // never stays in the back stack. A pause while it still loads keeps it, to advance later.
        if (isFinishing()) {
            finishAffinity();
        }
        super.onPause();
    }

    /**
     * A load starts only when there is a network, AM_Interstitial names a unit id and no ad is
     * already held. Every other case schedules goToMainSplash after 2000 ms.
     * AdManager.loadInterstitial runs first on every path.
     */
    public void loadSplashAd() {
        AdManager.loadInterstitial(this);
        if (AdManager.isNetworkAvailable(this)) {
            if (AdConfig.getString(ARY_Splash.this, "AM_Interstitial") != null) {
                if (interstitialAd == null) {
                    InterstitialAdLoadCallback callback = new SplashLoadCallback(ARY_Splash.this);
                    AdRequest adRequest = new AdRequest.Builder().build();
                    // The activity recorded by MyApplication is preferred as the load context, and
                    // this splash is used when none is recorded.
                    if (MyApplication.currentActivity != null) {
                        InterstitialAd.load(MyApplication.currentActivity, AdConfig.getString(ARY_Splash.this, "AM_Interstitial"), adRequest, callback);
                    } else {
                        InterstitialAd.load(ARY_Splash.this, AdConfig.getString(ARY_Splash.this, "AM_Interstitial"), adRequest, callback);
                    }
                } else {
                    // An ad is already held, so no new load starts and the splash just advances
                    // after two seconds.
                    new Handler(Looper.myLooper()).postDelayed(new Runnable() {
                        public void run() {
                            goToMainSplash();
                        }
                    }, 2000L);
                }
            } else {
                new Handler(Looper.myLooper()).postDelayed(new Runnable() {
                    public void run() {
                        goToMainSplash();
                    }
                }, 2000L);
            }
        } else {
            new Handler(Looper.myLooper()).postDelayed(new Runnable() {
                public void run() {
                    goToMainSplash();
                }
            }, 2000L);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Guarding on started keeps a resume after a pause, such as coming back from another app,
        // from starting a second config load while the first is pending.
        if (!started) {
            Runnable r = new Runnable() {
                public void run() {
                    // skip ad from appopen
                    AppOpenManager.skipAppOpenAd = true;
                    started = true;
                    ja.j_2 remoteConfig = ja.j_2.c();
                    o_2.b settingsBuilder = new o_2.b();
                    settingsBuilder.b(3600L);
                    o_2 configSettings = settingsBuilder.a();
                    k6.f_2.b(remoteConfig.c, new ja.a(remoteConfig, configSettings));
                    remoteConfig.e(R.xml.remote_config);
                    // Both listeners receive this activity, so whichever handles the outcome can
                    // call back into it.
                    remoteConfig.a().b(ARY_Splash.this, new ConfigLoadListener(ARY_Splash.this, remoteConfig)).c(new SplashErrorListener(ARY_Splash.this));
                }
            };
            runOnUiThread(r);
        }
    }

    public void goToMainSplash() {
        // Resetting both flags before leaving lets a later splash run the config step again and
        // lets app-open ads show once the next screen is up.
        started = false;
        AppOpenManager.skipAppOpenAd = false;
        Intent i1 = new Intent(this, ARY_MainSplash.class);
        startActivity(i1);
        finish();
    }
}
