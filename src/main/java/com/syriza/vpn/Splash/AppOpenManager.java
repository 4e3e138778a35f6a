/*
 * Shows an app-open ad when the whole app comes to the foreground, and preloads the next one.
 * Activity callbacks record the activity in front. On a process ON_START, the cached ad is shown
 * on that activity or a load is started. Three static fields are shared with other code: the
 * cached ad, skipAppOpenAd, which the splash sets while it runs, and canShowAd, which a failed
 * load turns off for a configured time.
 */
package com.syriza.vpn.Splash;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.RemoteException;

import app.config.AdConfig;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import k6.f_2;

import o6.ah;
import o6.an;
import o6.aq;
import o6.bq;
import o6.in;
import o6.lo;
import o6.on;
import o6.qn;
import o6.rm;
import o6.sm;
import o6.w10;

import splash.AppOpenAdCallback;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

public class AppOpenManager implements Application.ActivityLifecycleCallbacks, LifecycleObserver {

    /**
     * Static, so the one loaded ad is shared across screens, and a load starts only while it is
     * null.
     */
    public static AppOpenAd appOpenAd;
    public static boolean skipAppOpenAd = false;
    public Activity currentActivity;
    public static boolean canShowAd = true;

    /**
     * Registering in the constructor means creating one instance is enough to wire it up, and the
     * application and the lifecycle owner keep it reachable.
     */
    public AppOpenManager(MyApplication myApplication) {
        myApplication.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    /**
     * Does nothing unless no ad is cached, AM_Open names a unit id and the failure back-off is not
     * running.
     */
    public void loadAd(Activity context) {
        if (appOpenAd == null) {
            if (AdConfig.getString(context, "AM_Open") != null) {
                if (canShowAd) {
                    AppOpenAd.AppOpenAdLoadCallback callback = new AppOpenAd.AppOpenAdLoadCallback() {
                        @Override
                        public void onAdLoaded(AppOpenAd ad) {
                            AppOpenManager.appOpenAd = ad;
                        }

                        @Override
                        public void onAdFailedToLoad(LoadAdError error) {
                            canShowAd = false;
                            // AM_Time is read as milliseconds, so a value of 30000 keeps loads and
                            // shows off for 30 seconds before onFinish turns canShowAd back on.
                            // The ticks do nothing.
                            new CountDownTimer(AdConfig.getInteger(context, "AM_Time").intValue(), 1000L) {
                                public void onTick(long millisUntilFinished) {
                                }

                                public void onFinish() {
                                    canShowAd = true;
                                }
                            }.start();
                        }
                    };
                    aq request = new aq();
                    request.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
                    bq build = new bq(request);
                    String adUnitId = AdConfig.getString(context, "AM_Open");
                    p2.a.h(context, "Context cannot be null.");
                    p2.a.h(adUnitId, "adUnitId cannot be null.");
                    w10 adapterCreator = new w10();
                    rm requestFactory = rm.a;

                    try {
                        sm adSize = sm.c();
                        on clientFactory = qn.f.b;
                        lo adLoader = (lo) (new in(clientFactory, context, adSize, adUnitId, adapterCreator)).d(context, false);
                        // With a null loader no request is sent and no callback runs, so canShowAd
                        // stays on and the next ON_START tries again.
                        if (adLoader != null) {
                            adLoader.D2(new an(1));
                            adLoader.E0(new ah(callback, adUnitId));
                            adLoader.X(requestFactory.a(context, build));
                        }
                    } catch (RemoteException e) {
                        // A remote call failure is only logged, and as with a null loader the next
                        // foreground event retries.
                        f_2.g3("#007 Could not call remote method.", e);
                    }
                }
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        Activity currentActivity = this.currentActivity;
        // The ad is shown only when the splash is not running, an ad is cached and no back-off is
        // active. Every other case goes to loadAd, which skips the load if an ad is already
        // cached.
        if (!skipAppOpenAd && appOpenAd != null && canShowAd) {
            appOpenAd.setFullScreenContentCallback(new AppOpenAdCallback(this, currentActivity));
            AppOpenManager.appOpenAd.show(currentActivity);
        } else {
            loadAd(currentActivity);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // The create, start and resume callbacks all record the activity, so onStart shows the ad
        // over the one the user sees.
        this.currentActivity = activity;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        this.currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        this.currentActivity = activity;
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Only a destroy of the recorded activity clears the reference; the next create, start or
        // resume sets it again.
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }
}
