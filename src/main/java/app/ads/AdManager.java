/*
 * Loads and shows Google Mobile Ads interstitial, adaptive banner and native ads, gated on a
 * network check and on ad unit ids read from AdConfig. Interstitials rely on three static fields
 * shared by every caller: the cached ad, plus load and show flags that a CountDownTimer turns back
 * on after the AM_Time delay. loadInterstitial fills the cache, and showInterstitial consumes it,
 * clears it and triggers the next load, reporting to the caller's AdCloseListener whether or not
 * an ad appeared. Banner and native loads build their views on demand and toggle a shimmer or
 * placeholder view as load events arrive. Both native loaders hand a loaded ad to
 * populateNativeAdView to bind its assets.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.CountDownTimer;
import android.os.RemoteException;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.syriza.vpn.R;
import com.syriza.vpn.Splash.MyApplication;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.List;

import o6.aq;
import o6.ar;
import o6.bq;
import o6.ho;
import o6.km;
import o6.kq;
import o6.ln;
import o6.nq;
import o6.on;
import o6.oq;
import o6.qn;
import o6.rm;
import o6.w10;
import o6.wt;
import o6.x40;
import o6.y40;

import app.config.AdConfig;

/**
 * Holds no instance state; the static fields below are shared by all screens that call it, so they
 * share one interstitial cache and one pair of cooldown flags.
 */
public class AdManager {

    /**
     * Single cached interstitial, set by the load callback and cleared as soon as the ad is shown,
     * fails to show or is dismissed; while it is non-null, loadInterstitial skips requesting
     * another.
     */
    public static InterstitialAd interstitialAd;
    /**
     * Cleared when an interstitial is dismissed and set back after AM_Time milliseconds, so
     * showInterstitial will not show a second ad inside that window.
     */
    public static boolean showAllowed = true;
    /**
     * Cleared when an interstitial fails to load and set back after AM_Time milliseconds, which
     * stops a failing unit from being re-requested on every call during that window.
     */
    public static boolean loadAllowed = true;

    /**
     * Returns false when there is no active network, for example in airplane mode, and true while
     * the active network is connected or still connecting, so a connection that is being set up
     * already counts as available.
     */
    public static boolean isNetworkAvailable(final Context context) {
        final NetworkInfo activeNetworkInfo = ((ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return activeNetworkInfo != null
                && activeNetworkInfo.isConnectedOrConnecting();
    }

    /**
     * Requests one interstitial into the static cache. It returns without doing anything when
     * offline, while loadAllowed is false, when the AM_Interstitial lookup is null, or when an ad
     * is already cached. Loading is asynchronous: the result lands in interstitialAd later through
     * the callback, and any exception thrown while setting up is swallowed.
     */
    public static void loadInterstitial(Activity activity) {
        try {
            if (!isNetworkAvailable(MyApplication.appContext)) {
                return;
            }
            if (loadAllowed) {
                if (AdConfig.getString(activity, "AM_Interstitial") != null) {
                    if (interstitialAd == null) {
                        InterstitialAdLoadCallback callback = new InterstitialAdLoadCallback() {

                            @Override
                            public void onAdFailedToLoad(LoadAdError loadAdError) {
                                // Handle the error
                                interstitialAd = null;

                                // A failure starts a cooldown. With AM_Time set to 30000, for
                                // example, further load calls return early for 30 seconds, after
                                // which onFinish re-enables them; the one-second tick interval
                                // does nothing because onTick is empty.
                                loadAllowed = false;
                                CountDownTimer countDownTimer = new CountDownTimer(
                                        AdConfig.getInteger(activity, "AM_Time"), 1000) {
                                    @Override
                                    public void onTick(long millisUntilFinished) {

                                    }

                                    @Override
                                    public void onFinish() {
                                        loadAllowed = true;
                                    }
                                };
                                countDownTimer.start();
                            }

                            @Override
                            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                                // Assigns through the class name because the parameter shadows the
                                // static field of the same name.
                                AdManager.interstitialAd = interstitialAd;
                                // The interstitialAd reference will be null until
                                // the interstitialAd has loaded
                            }
                        };
                        AdRequest adRequest = new AdRequest.Builder().build();
                        // Load the InterstitialAd and set the callback
                        InterstitialAd.load(activity, AdConfig.getString(activity, "AM_Interstitial"), adRequest, callback);
                    }
                }
            }
        } catch (Exception e) {
        }
    }


    /**
     * Shows the cached interstitial when one exists and showAllowed is true; otherwise it starts a
     * load for later and calls listener.onAdClosed right away so the caller can carry on. When an
     * ad is shown, the listener runs on dismissal or on a failure to show, and an exception in
     * this method also ends in onAdClosed.
     */
    public static void showInterstitial(Activity activity, AdCloseListener listener) {
        try {
            if (interstitialAd != null && showAllowed) {
                // The callback is attached before show so it is in place when the first
                // full-screen event fires; it closes over activity and listener for the dismissal
                // work.
                interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                        // Called when the ad failed to show full screen content.
                        if (listener != null) {
                            listener.onAdClosed();
                        }
                        // Drops the unusable ad so the next showInterstitial call falls to the
                        // load branch instead of retrying it.
                        interstitialAd = null;
                    }

                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Called when fullscreen content is dismissed.
                        interstitialAd = null;
                        // Dismissal starts the show cooldown, but loadInterstitial runs
                        // immediately afterwards, so a fresh ad can be cached during the cooldown
                        // and becomes showable once showAllowed returns to true.
                        showAllowed = false;
                        CountDownTimer countDownTimer = new CountDownTimer(
                                AdConfig.getInteger(activity, "AM_Time"), 1000) {
                            @Override
                            public void onTick(long millisUntilFinished) {

                            }

                            @Override
                            public void onFinish() {
                                showAllowed = true;
                            }
                        };
                        countDownTimer.start();
                        loadInterstitial(activity);
                        if (listener != null) {
                            listener.onAdClosed();
                        }
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        // Clearing the cache as soon as the ad appears means a second
                        // showInterstitial call during display finds nothing and takes the load
                        // branch.
                        interstitialAd = null;
                    }
                });

                interstitialAd.show(activity);
            } else {
                // Also reached during the show cooldown, when an ad may already be cached;
                // loadInterstitial then returns without a new request and the listener is called
                // at once.
                loadInterstitial(activity);
                if (listener != null) {
                    listener.onAdClosed();
                }
            }
        } catch (Exception e) {
            // The caller still gets its callback if anything above throws, for example while
            // attaching the callback or showing.
            if (listener != null) {
                listener.onAdClosed();
            }
        }
    }

    /**
     * Replaces the container's content with a new adaptive banner for the AM_Banner unit, showing
     * the shimmer view while it loads. Offline, or with a null or empty unit id, it returns
     * without touching either view.
     */
    public static void showBanner(Activity activity, FrameLayout admob_container, LinearLayout admob_banner_loading_shimmer) {
        if (isNetworkAvailable(activity)) {
            if (AdConfig.getString(activity, "AM_Banner") != null && !AdConfig.getString(activity, "AM_Banner").isEmpty()) {
                // The shimmer is shown first and hidden by any of the listener events below,
                // whether the load succeeds or fails.
                admob_banner_loading_shimmer.setVisibility(View.VISIBLE);
                BaseAdView adView = new AdView(activity);
                adView.setAdUnitId(AdConfig.getString(activity, "AM_Banner"));
                // Removing old children first means repeated calls keep one banner in the
                // container instead of stacking them.
                admob_container.removeAllViews();
                admob_container.addView(adView);
                // The size is computed after the view is added, from the container's current
                // width; getAdSize falls back to the display width when that width is still 0.
                AdSize adSize = getAdSize(activity, admob_container);
                adView.setAdSize(adSize);

                AdRequest adRequest = new AdRequest.Builder().build();

                adView.loadAd(adRequest);

                adView.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        admob_banner_loading_shimmer.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError adError) {
                        admob_banner_loading_shimmer.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAdImpression() {
                        admob_banner_loading_shimmer.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAdLoaded() {
                        // The container becomes visible only on onAdLoaded. Other events only hide
                        // the shimmer.
                        admob_container.setVisibility(View.VISIBLE);
                        admob_banner_loading_shimmer.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAdOpened() {
                        admob_banner_loading_shimmer.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAdClicked() {
                        admob_banner_loading_shimmer.setVisibility(View.GONE);
                    }
                });
            }
        }
    }

    /**
     * Computes an adaptive banner size in dp from the container width, or the display width, and
     * the screen height. Example: container width 0, display 1080 px wide and 2340 px high at
     * density 2.75 gives adWidth 392 and screenHeight 851; maxHeight is min(90, round(127.65)) =
     * 90, the narrow branch gives round(392 / 320 * 50) = 61, and the result is 392 x 61.
     */
    private static AdSize getAdSize(Activity activity, FrameLayout admob_container) {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float densityScale = outMetrics.density;
        // A container that has not been laid out yet reports width 0, in which case the full
        // display width is used.
        float adWidthPixels = admob_container.getWidth();
        if (adWidthPixels == 0) {
            adWidthPixels = outMetrics.widthPixels;
        }

        // Converts pixels to dp; the cast truncates, so 392.7 dp becomes 392.
        int adWidth = (int) (adWidthPixels / densityScale);

        // Falls back to the activity's own resources when there is no application context.
        Resources resources = (activity.getApplicationContext() != null ? activity.getApplicationContext() : activity)
                .getResources();
        DisplayMetrics displayMetrics;
        Configuration configuration;
        int screenHeight;
        if (resources != null && (displayMetrics = resources.getDisplayMetrics()) != null
                && (configuration = resources.getConfiguration()) != null) {
            // Screen height in dp, rounded; configuration is fetched only as part of the null
            // check.
            screenHeight = Math.round(displayMetrics.heightPixels / displayMetrics.density);
        } else {
            // -1 marks missing resources or metrics and selects the fixed AdSize.INVALID below.
            screenHeight = -1;
        }

        // Adaptive size: the height follows the width, capped at 15% of the screen height and at least 50dp.
        AdSize adSize;
        if (screenHeight == -1) {
            adSize = AdSize.INVALID;
        } else {
            // The cap is the smaller of 90 dp and 15% of screen height, so on short screens the
            // percentage wins: a 500 dp tall screen caps at 75 dp.
            int maxHeight = Math.min(90, Math.round(screenHeight * 0.15F));
            float widthRatio;
            float baseHeight;
            int scaledHeight;
            // Width bands scale from a reference shape: above 655 dp the 728 by 90 ratio, above
            // 526 dp the 468 by 60 ratio, otherwise 320 by 50, with fixed heights 81 and 68 for
            // the bands in between. An 800 dp width gives round(800 / 728 * 90) = 99, later capped
            // to 90.
            if (adWidth > 655) {
                widthRatio = adWidth / 728.0F;
                baseHeight = 90.0F;
                scaledHeight = Math.round(widthRatio * baseHeight);
            } else if (adWidth > 632) {
                // Covers widths 633 to 655 dp inclusive.
                scaledHeight = 81;
            } else if (adWidth > 526) {
                widthRatio = adWidth / 468.0F;
                baseHeight = 60.0F;
                scaledHeight = Math.round(widthRatio * baseHeight);
            } else if (adWidth > 432) {
                // Covers widths 433 to 526 dp inclusive.
                scaledHeight = 68;
            } else {
                widthRatio = adWidth / 320.0F;
                baseHeight = 50.0F;
                scaledHeight = Math.round(widthRatio * baseHeight);
            }
            // Clamps to the range 50 to maxHeight; when maxHeight is below 50, as on a screen
            // under 330 dp tall, the 50 dp floor wins.
            int adHeight = Math.max(Math.min(scaledHeight, maxHeight), 50);
            adSize = new AdSize(adWidth, adHeight);
        }
        // The flag is set on both branches, including AdSize.INVALID.
        adSize.isAdaptive = true;
        return adSize;
    }

    /**
     * Loads one native ad for the AM_Native unit into adLinear, with adNativeLayout acting as a
     * placeholder that is shown while loading and hidden once the load succeeds or fails. isMedium
     * gives the placeholder a fixed 250 px height with no weight and otherwise sets its height to
     * 0; showFullMedia is passed through to populateNativeAdView. Offline, or with a null or empty
     * unit id, the views are left as they are.
     */
    public static void loadNativeAd(Activity activity, final LinearLayout adLinear, LinearLayout adNativeLayout, boolean isMedium, boolean showFullMedia) {
        try {
            if (isNetworkAvailable(activity)) {
                if (AdConfig.getString(activity, "AM_Native") != null && !AdConfig.getString(activity, "AM_Native").isEmpty()) {
                    LinearLayout.LayoutParams layoutParams;
                    if (isMedium) {
                        // These casts expect adNativeLayout to sit inside a LinearLayout;
                        // otherwise the ClassCastException is caught at the bottom and both views
                        // are hidden. Heights set here are raw pixels, not dp.
                        layoutParams = (LinearLayout.LayoutParams) adNativeLayout.getLayoutParams();
                        layoutParams.height = 250;
                        layoutParams.weight = 0;
                        adNativeLayout.setLayoutParams(layoutParams);
                    } else {
                        layoutParams = (LinearLayout.LayoutParams) adNativeLayout.getLayoutParams();
                        layoutParams.height = 0;
                        adNativeLayout.setLayoutParams(layoutParams);
                    }
                    adNativeLayout.setVisibility(View.VISIBLE);
                    String unitId = AdConfig.getString(activity, "AM_Native");
                    p2.a.h(activity, "context cannot be null");
                    on adClientFactory = qn.f.b;
                    w10 adapterCreator = new w10();
                    // Each call on adLoaderBuilder below is wrapped in its own try block, so a
                    // RemoteException from one is ignored and the later steps still run.
                    ho adLoaderBuilder = (ho) new ln(adClientFactory, activity, unitId, adapterCreator).d(activity, false);

                    // reference the actual activity layout in res/layout for the ad view
                    NativeAd.OnNativeAdLoadedListener nativeAdListener = new NativeAd.OnNativeAdLoadedListener() {
                        @Override
                        public void onNativeAdLoaded(@NonNull final NativeAd nativeAd) {
                            // Inflated with a null parent, so it gets its layout params when added
                            // to adLinear; the old content is removed first so only the newest ad
                            // is shown.
                            NativeAdView adView = (NativeAdView) activity.getLayoutInflater()
                                    .inflate(R.layout.ary_ad_content_admob_native, null);

                            adLinear.removeAllViews();
                            adLinear.addView(adView);

                            LinearLayout.LayoutParams layoutParams;

                            // Medium drops adLinear's weight so its own height applies; otherwise
                            // the height is set to 0 and the existing weight is kept.
                            if (isMedium) {
                                layoutParams = (LinearLayout.LayoutParams) adLinear.getLayoutParams();
                                layoutParams.weight = 0;
                                adLinear.setLayoutParams(layoutParams);
                            } else {
                                layoutParams = (LinearLayout.LayoutParams) adLinear.getLayoutParams();
                                layoutParams.height = 0;
                                adLinear.setLayoutParams(layoutParams);
                            }

                            // Binding happens after the view is attached here; the fallback
                            // variant binds before attaching.
                            populateNativeAdView(nativeAd, adView, isMedium, showFullMedia);
                        }
                    };
                    try {
                        adLoaderBuilder.w3(new y40(nativeAdListener));
                    } catch (RemoteException e) {
                    }

                    VideoOptions.Builder reqOptionsBuilder = new VideoOptions.Builder();
                    reqOptionsBuilder.startMuted = false;  // false will enable audios
                    VideoOptions re = reqOptionsBuilder.build();
                    try {
                        adLoaderBuilder.K3(new wt(4, false, -1, false, 1, new ar(re), true, 0));
                    } catch (RemoteException e) {
                    }

                    // These load events swap the placeholder for the ad container on success, and
                    // hide both on failure so neither takes up space.
                    AdListener adListener = new AdListener() {
                        @Override
                        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {

                            adNativeLayout.setVisibility(View.GONE);
                            adLinear.setVisibility(View.GONE);
                        }

                        @Override
                        public void onAdLoaded() {

                            adNativeLayout.setVisibility(View.GONE);
                            adLinear.setVisibility(View.VISIBLE);
                        }
                    };
                    try {
                        adLoaderBuilder.v1(new km(adListener));
                    } catch (RemoteException e) {
                    }

                    AdLoader adLoader;
                    try {
                        // If building the loader throws a RemoteException, a substitute loader is
                        // built so the request below still has an object to call.
                        adLoader = new AdLoader(activity, adLoaderBuilder.b(), rm.a);
                    } catch (RemoteException e) {
                        adLoader = new AdLoader(activity, new nq(new oq()), rm.a);
                    }

                    aq requestBuilder = new aq();
                    requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
                    bq adRequest = new bq(requestBuilder);

                    try {
                        // Sends the request; a RemoteException here is ignored, and the
                        // placeholder set visible above stays visible.
                        adLoader.loader.X(adLoader.requestFactory.a(adLoader.context, adRequest));
                    } catch (RemoteException e) {
                    }
                }
            }
        } catch (Exception e) {
            // Any other exception, such as a failed layout-params cast, hides both views.
            adNativeLayout.setVisibility(View.GONE);
            adLinear.setVisibility(View.GONE);
        }
    }

    /**
     * Follows the same loading flow as loadNativeAd, but these outcomes show adFallbackLayout in
     * place of the ad: offline, a null or empty AM_Native id, a load failure, or an exception
     * during setup. Only the medium case resizes the placeholder here; otherwise its layout params
     * are left untouched.
     */
    public static void loadNativeAdWithFallback(Activity activity, final LinearLayout adLinear, LinearLayout
            adNativeLayout, LinearLayout adFallbackLayout, boolean isMedium, boolean showFullMedia) {
        try {

            if (isNetworkAvailable(activity)) {
                if (AdConfig.getString(activity, "AM_Native") != null && !AdConfig.getString(activity, "AM_Native").isEmpty()) {

                    LinearLayout.LayoutParams layoutParams;
                    if (isMedium) {
                        layoutParams = (LinearLayout.LayoutParams) adNativeLayout.getLayoutParams();
                        layoutParams.height = 250;
                        layoutParams.weight = 0;
                        adNativeLayout.setLayoutParams(layoutParams);
                    }

                    adNativeLayout.setVisibility(View.VISIBLE);
                    String unitId = AdConfig.getString(activity, "AM_Native");
                    p2.a.h(activity, "context cannot be null");
                    on adClientFactory = qn.f.b;
                    w10 adapterCreator = new w10();
                    ho adLoaderBuilder = (ho) new ln(adClientFactory, activity, unitId, adapterCreator).d(activity, false);

                    // reference the actual activity layout in res/layout for the ad view
                    NativeAd.OnNativeAdLoadedListener nativeAdListener = new NativeAd.OnNativeAdLoadedListener() {
                        @Override
                        public void onNativeAdLoaded(@NonNull final NativeAd nativeAd) {
                            NativeAdView adView = (NativeAdView) activity.getLayoutInflater()
                                    .inflate(R.layout.ary_ad_content_admob_native, null);

                            // Assets are bound before the view is added to adLinear, unlike in
                            // loadNativeAd.
                            populateNativeAdView(nativeAd, adView, isMedium, showFullMedia);

                            adLinear.removeAllViews();
                            adLinear.addView(adView);

                            LinearLayout.LayoutParams layoutParams;

                            if (isMedium) {
                                layoutParams = (LinearLayout.LayoutParams) adLinear.getLayoutParams();
                                layoutParams.weight = 0;
                                adLinear.setLayoutParams(layoutParams);
                            } else {
                                layoutParams = (LinearLayout.LayoutParams) adLinear.getLayoutParams();
                                layoutParams.height = 0;
                                adLinear.setLayoutParams(layoutParams);
                            }
                        }
                    };
                    try {
                        adLoaderBuilder.w3(new y40(nativeAdListener));
                    } catch (RemoteException e) {
                    }

                    VideoOptions.Builder reqOptionsBuilder = new VideoOptions.Builder();
                    reqOptionsBuilder.startMuted = false;  // false will enable audios
                    VideoOptions re = reqOptionsBuilder.build();
                    try {
                        adLoaderBuilder.K3(new wt(4, false, -1, false, 1, new ar(re), true, 0));
                    } catch (RemoteException e) {
                    }

                    AdListener adListener = new AdListener() {
                        @Override
                        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                            // On failure the fallback takes the slot and both ad views are hidden.
                            adFallbackLayout.setVisibility(View.VISIBLE);
                            adNativeLayout.setVisibility(View.GONE);
                            adLinear.setVisibility(View.GONE);
                        }

                        @Override
                        public void onAdLoaded() {
                            // Success also hides the fallback, in case an earlier call left it
                            // visible.
                            adFallbackLayout.setVisibility(View.GONE);
                            adNativeLayout.setVisibility(View.GONE);
                            adLinear.setVisibility(View.VISIBLE);
                        }
                    };
                    try {
                        adLoaderBuilder.v1(new km(adListener));
                    } catch (RemoteException e) {
                    }

                    AdLoader adLoader;
                    try {
                        adLoader = new AdLoader(activity, adLoaderBuilder.b(), rm.a);
                    } catch (RemoteException e) {
                        adLoader = new AdLoader(activity, new nq(new oq()), rm.a);
                    }

                    aq requestBuilder = new aq();
                    requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
                    bq adRequest = new bq(requestBuilder);

                    try {
                        adLoader.loader.X(adLoader.requestFactory.a(adLoader.context, adRequest));
                    } catch (RemoteException e) {
                    }
                } else {
                    // With no unit id there is nothing to request, so the fallback is shown at
                    // once.
                    adFallbackLayout.setVisibility(View.VISIBLE);
                    adNativeLayout.setVisibility(View.GONE);
                    adLinear.setVisibility(View.GONE);
                }
            } else {
                // Offline gives the same fallback state as a failed load.
                adFallbackLayout.setVisibility(View.VISIBLE);
                adNativeLayout.setVisibility(View.GONE);
                adLinear.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            // Exceptions, including a failed layout-params cast, end in the same fallback state.
            adFallbackLayout.setVisibility(View.VISIBLE);
            adNativeLayout.setVisibility(View.GONE);
            adLinear.setVisibility(View.GONE);
        }
    }

    /**
     * Fills an inflated native ad view from a loaded ad. It registers each asset view with the
     * NativeAdView, chooses video, a still image or no media according to showFullMedia and what
     * the ad holds, sets the text assets, hides optional assets that are absent, and finally
     * attaches the ad. It expects adView to contain every id looked up here; a missing id gives a
     * null view and a NullPointerException when that view is used.
     */
    public static void populateNativeAdView(NativeAd nativeAd, NativeAdView adView, boolean isMedium, boolean showFullMedia) {
        MediaView mediaView = adView.findViewById(R.id.ad_media);
        ImageView mediaImage = adView.findViewById(R.id.ad_image);

        // Hook the video controller of the media content.
        kq mediaContent = (kq) nativeAd.getMediaContent();
        // The video source is set only when the value read is non-null; a RemoteException skips
        // it, and the lifecycle callback below is still attached even when media will be hidden.
        try {
            if (mediaContent.a.h() != null) {
                mediaContent.b.setVideoSource(mediaContent.a.h());
            }
        } catch (RemoteException e) {
        }
        mediaContent.b.setVideoLifecycleCallbacks(new VideoCallback());

        // Set other ad assets.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        // Asset views are registered before any are filled because the getters further down, such
        // as getBodyView, read them back.
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

        // With showFullMedia false both media views are hidden and the body's line limit is left
        // as inflated.
        if (!showFullMedia) {
            mediaView.setVisibility(View.GONE);
            mediaImage.setVisibility(View.GONE);
        } else {
            boolean hasVideo = false;
            try {
                // A RemoteException leaves hasVideo false, so the ad goes to the image path.
                hasVideo = mediaContent.a.i();
            } catch (RemoteException e) {
            }
            if (hasVideo) {
                kq firstMediaContent = (kq) nativeAd.getMediaContent();
                try {
                    firstMediaContent.a.b();
                } catch (RemoteException e) {
                }
                kq secondMediaContent = (kq) nativeAd.getMediaContent();
                try {
                    secondMediaContent.a.f();
                } catch (RemoteException e) {
                }
                // Only the video path registers the MediaView with the ad; the image path
                // registers the ImageView instead.
                adView.setMediaView(mediaView);
                mediaView.setVisibility(View.VISIBLE);

                final TextView nativeAdContent = adView.findViewById(R.id.ad_body);
                nativeAdContent.setMaxLines(2);

                // Sets 300 px on the media view's existing params object.
                if (isMedium) {
                    LinearLayout.LayoutParams layoutParams;
                    layoutParams = (LinearLayout.LayoutParams) mediaView.getLayoutParams();
                    layoutParams.height = 300;
                }


                mediaImage.setVisibility(View.GONE);
            } else {

                // The first image is used. An empty list hides the image and leaves the
                // MediaView's visibility as inflated.
                List<NativeAd.Image> images = ((x40) nativeAd).b;
                if (images.size() != 0) {

                    mediaImage.setImageDrawable(images.get(0).getDrawable());
                    adView.setImageView(mediaImage);
                    mediaView.setVisibility(View.GONE);
                    mediaImage.setVisibility(View.VISIBLE);

                    final TextView nativeAdContent = adView.findViewById(R.id.ad_body);
                    nativeAdContent.setMaxLines(2);

                    if (isMedium) {
                        LinearLayout.LayoutParams layoutParams;
                        layoutParams = (LinearLayout.LayoutParams) mediaImage.getLayoutParams();
                        layoutParams.height = 300;
                    }
                } else {
                    mediaImage.setVisibility(View.GONE);
                }
            }
        }

        // The headline and media content are guaranteed to be in every native ad.
        x40 nativeAdImpl = (x40) nativeAd;
        String advertiser = null;
        String headline = null;
        try {
            // Each text getter is wrapped so a RemoteException leaves the value null, and
            // TextView.setText(null) then shows empty text.
            headline = nativeAdImpl.a.b();
        } catch (RemoteException e) {
        }
        ((TextView) adView.getHeadlineView()).setText(headline);

        String body = null;
        try {
            body = nativeAdImpl.a.e();
        } catch (RemoteException e) {
        }
        ((TextView) adView.getBodyView()).setText(body);

        String callToAction = null;
        try {
            callToAction = nativeAdImpl.a.j();
        } catch (RemoteException e) {
        }
        ((Button) adView.getCallToActionView()).setText(callToAction);

        // These assets aren't guaranteed to be in every native ad, so it's important to
        // check before trying to display them.
        if (nativeAdImpl.c == null) {
            // A missing icon is GONE, removing its space; the star rating and advertiser below use
            // INVISIBLE instead, keeping theirs.
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(
                    nativeAdImpl.c.drawable);
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        String price = null;
        try {
            price = nativeAdImpl.a.l();
        } catch (RemoteException e) {
        }
        // A null price, including one left by a RemoteException, hides the view.
        if (price == null) {
            adView.getPriceView().setVisibility(View.GONE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            String priceText = null;
            try {
                priceText = nativeAdImpl.a.l();
            } catch (RemoteException e) {
            }
            ((TextView) adView.getPriceView()).setText(priceText);
        }

        String store = null;
        try {
            store = nativeAdImpl.a.k();
        } catch (RemoteException e) {
        }
        // Store follows the same pattern as price: GONE when null, otherwise shown with its text.
        if (store == null) {
            adView.getStoreView().setVisibility(View.GONE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            String storeText = null;
            try {
                storeText = nativeAdImpl.a.k();
            } catch (RemoteException e) {
            }
            ((TextView) adView.getStoreView()).setText(storeText);
        }

        // A missing rating hides the bar but keeps its space; otherwise the Double is converted to
        // float for the RatingBar.
        if (nativeAd.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView())
                    .setRating(nativeAd.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        String advertiserCheck = null;
        try {
            advertiserCheck = nativeAdImpl.a.h();
        } catch (RemoteException e) {
        }
        // A null advertiser hides the view but keeps its space; otherwise the value is read again
        // into advertiser and shown.
        if (advertiserCheck == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            TextView advertiserView = (TextView) adView.getAdvertiserView();
            try {
                advertiser = nativeAdImpl.a.h();
            } catch (RemoteException e) {
            }
            advertiserView.setText(advertiser);
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        // Called last, once every asset view is registered and filled, so the ad is attached to a
        // finished view.
        adView.setNativeAd(nativeAd);
    }
}
