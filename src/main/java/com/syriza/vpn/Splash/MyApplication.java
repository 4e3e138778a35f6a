/*
 * Sets up the process at launch: the ad SDK, lifecycle tracking, app-open ads, preferences and the
 * VPN client, in that order. It also keeps static handles shared with other classes. Among them is
 * currentActivity, which the activity callbacks set to the screen last created, started or
 * resumed, and which ARY_Splash uses as its ad load context. Every created activity also triggers
 * AdManager.loadInterstitial.
 */
package com.syriza.vpn.Splash;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;

import app.ads.AdManager;

import androidx.lifecycle.ProcessLifecycleOwner;

import com.anchorfree.partner.api.ClientInfo;
import com.anchorfree.sdk.NotificationConfig;
import com.syriza.vpn.R;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.firebase.analytics.FirebaseAnalytics;

import e3.a6_2;
import e3.b6_2;
import e3.d6_2;

import java.util.ArrayList;

import sdk.Backend;
import sdk.VpnSession;

import p2.a;

import u3.b;

public class MyApplication extends Application implements Application.ActivityLifecycleCallbacks {
    public static Activity currentActivity;
    public static Context appContext;
    /**
     * Set only in initVpnClient, and getVpnClient and getAuthProvider read it, so they need
     * onCreate to have run first.
     */
    public static d6_2 vpnClient;
    public static MyApplication instance;

    /**
     * The VPN session object of the client built in initVpnClient.
     */
    public VpnSession getVpnClient() {
        return (VpnSession) vpnClient.a();
    }

    /**
     * The backend that logs in and checks the login.
     */
    public Backend getAuthProvider() {
        return vpnClient.b();
    }

    public void initVpnClient() {
        String baseUrl = "https://backend.northghost.com/";
        String carrierId = "YOUR_CARRIER_ID";

        ClientInfo.b clientInfoBuilder = ClientInfo.newBuilder();
        clientInfoBuilder.a(baseUrl);
        clientInfoBuilder.c(carrierId);

        // The client is built from the ClientInfo holding the base URL and carrier id, and is kept
        // in vpnClient before the notification, feature list and other b6_2 calls that follow.
        vpnClient = b6_2.d(clientInfoBuilder.b());
        b6_2.c();

        // Notification channels exist only from API 26, and the id created here must match the
        // channelId given to NotificationConfig below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String channelId = "global-vpn-pro";
            String title = "VPN Active";
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            NotificationChannel channel = new NotificationChannel(channelId, this.getResources().getString(R.string.app_name), importance);
            channel.setDescription(title);
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel);
        }
        ArrayList<a6_2> vpnFeatures = new ArrayList<>();
        vpnFeatures.add(a.m());
        vpnFeatures.add(a.x());
        vpnFeatures.add(a.y());
        b6_2.h(vpnFeatures, b.a_4);

        b6_2.g(
                NotificationConfig.newBuilder()
                        .title(this.getResources().getString(R.string.app_name))
                        .channelId("global-vpn-pro")
                        .build()
        );

        b6_2.f(2);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        this.registerActivityLifecycleCallbacks(this);
        // A VmPolicy built with no detections replaces any earlier VM policy, so no VM violations
        // are reported.
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        appContext = getApplicationContext();
        MobileAds.initialize(MyApplication.this, new OnInitializationCompleteListener() {
            public void onInitializationComplete(InitializationStatus status) {
            }
        });

        // Initialized before AppOpenManager is created, because its constructor adds an observer
        // through ProcessLifecycleOwner.get().
        ProcessLifecycleOwner.init(MyApplication.this);

        // The instance is not stored, and its registrations with this application and the process
        // lifecycle keep it alive.
        new AppOpenManager(MyApplication.this);

        String prefName = getPackageName();

        // The preferences are in place before the a.t call and before initVpnClient runs.
        a.a_4 = getSharedPreferences(prefName + "_preferences", Context.MODE_PRIVATE);
        a.t("pw1", "PW1_SECRET_PLACEHOLDER");

        initVpnClient();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        FirebaseAnalytics instance = FirebaseAnalytics.getInstance(MyApplication.this);
        instance.a(true);
        // Each created activity is recorded as current before an interstitial load is started for
        // it.
        currentActivity = activity;
        AdManager.loadInterstitial(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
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
        // Only the screen that is still recorded is cleared; a later one in front stays.
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }
}
