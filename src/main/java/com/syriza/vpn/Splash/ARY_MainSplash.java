/*
 * Runs the app's start screen: it loads ads, sets up remote config when AM_Time is 0, and checks
 * for an app update whose install status 11 brings up an Install snackbar. The rate, share, start,
 * more and privacy handlers open the store, a share sheet, an interstitial followed by
 * OpenHomeCallback, the developer page and ARY_WebActivity. start and share need both storage
 * permissions. Without them they request the pair with codes 100 and 200, and
 * onRequestPermissionsResult resumes the matching action. installStateListener is registered in
 * onCreate and onRestart and removed in onStop or on status 4.
 */
package com.syriza.vpn.Splash;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.content.pm.PackageManager;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.syriza.vpn.R;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.google.android.play.core.install.InstallState;

import app.ads.AdCloseListener;
import app.ads.AdManager;

import splash.ConfigFetchListener;
import splash.InstallActionListener;
import splash.SplashFailureIgnorer;
import splash.OpenHomeCallback;
import splash.UpdateInfoListener;

import app.config.AdConfig;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.io.ByteArrayOutputStream;

import k6.f_2;

import t7.o_2;
import t7.p_2;

import z7.g_2;
import z7.u_2;

public class ARY_MainSplash extends AppCompatActivity
{
    public ja.j_2 remoteConfig;

    public LinearLayout bannerLayout;

    /**
     * Read by installStateListener, onRestart and onStop after onCreate assigns it.
     */
    public z7.b appUpdateManager;

    /**
     * Status 11 shows the Install snackbar, status 4 unregisters this listener, and other statuses
     * are ignored.
     */
    public d8.b installStateListener = new d8.b() {
        @Override
        public void a(Object o) {
            InstallState state = (InstallState) o;
            if (state.c() == 11) {
                showUpdateSnackbar();
            } else if (state.c() == 4) {
                if (appUpdateManager != null) {
                    appUpdateManager.e(installStateListener);
                }
            }
        }
    };

    public String pendingText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.ary_activity_main);

        bannerLayout = findViewById(R.id.llBanner);
        // bannerLayout must be assigned before loadBannerAds, which changes its visibility.
        loadBannerAds();

        // Remote config is set up only when AdConfig reports 0 for AM_Time; otherwise remoteConfig
        // stays null.
        if (AdConfig.get(this, "AM_Time").intValue() == 0) {
            // Get Remote Config instance.
            remoteConfig = ja.j_2.c();
            ja.o_2.b settingsBuilder = new ja.o_2.b();
            settingsBuilder.b(3600L);
            ja.o_2 configSettings = settingsBuilder.a();

            ja.j_2 config = remoteConfig;
            // The settings are applied by f_2.b, which is given config.c and a ja.a built from the
            // config and the settings. This happens before the defaults from R.xml.remote_config
            // are loaded and before the task from a() is started.
            f_2.b(config.c, new ja.a(config, configSettings));
            remoteConfig.e(R.xml.remote_config);
            // The task from a() gets ConfigFetchListener together with this activity, and
            // SplashFailureIgnorer is attached through c.
            remoteConfig.a().b(ARY_MainSplash.this, new ConfigFetchListener(this)).c(new SplashFailureIgnorer(this));
        }

        // Check for an app update
        u_2 updateComponent;
        // The shared u_2 in w6.a.a_4 is built once under the w6.a class lock, so concurrent
        // callers get the same instance. It uses the application context, or this activity when
        // that context is null.
        synchronized (w6.a.class) {
            if (w6.a.a_4 == null) {
                Context applicationContext = getApplicationContext();
                g_2 updateModule = new g_2(applicationContext == null ? this : applicationContext);
                w6.a.E(updateModule, g_2.class);
                w6.a.a_4 = new u_2(updateModule);
            }
            updateComponent = w6.a.a_4;
        }
        appUpdateManager = updateComponent.f.a();

        // Registered here and again in onRestart. It is removed in onStop and on status 4.
        appUpdateManager.c(installStateListener);

        i8.o_2<z7.a> appUpdateInfoTask = appUpdateManager.b();
        // The update info result is delivered to UpdateInfoListener on the i8.d_2.a executor.
        appUpdateInfoTask.b(i8.d_2.a, new UpdateInfoListener(this));

        // Load Ad
        AdManager.showBanner(this, findViewById(R.id.fl_Admob_Banner_Ads_Container), findViewById(R.id.llAdmobBannerAds));
    }

    /**
     * Builds a snackbar with an Install action and queues it with the shared p_2 manager.
     */
    public final void showUpdateSnackbar() {
        View view = findViewById(R.id.coordinatorLayout_main);
        ViewGroup parentGroup = null;
        // Walk up to a CoordinatorLayout or the content view, remembering the last FrameLayout on the way
        do {
            if (view instanceof CoordinatorLayout) {
                parentGroup = (ViewGroup) view;
                break;
            }
            // Example: a view inside FrameLayout A inside the content FrameLayout records A first,
            // then stops at content, so content is used. A CoordinatorLayout reached first wins at
            // once.
            if (view instanceof FrameLayout) {
                if (view.getId() == android.R.id.content) {
                    parentGroup = (ViewGroup) view;
                    break;
                }
                parentGroup = (ViewGroup) view;
            }
            if (view != null) {
                ViewParent parent = view.getParent();
                view = parent instanceof View ? (View) parent : null;
            }
        } while (view != null);
        // parentGroup is null here only when no CoordinatorLayout or FrameLayout lies on the path
        // up to the root.
        if (parentGroup == null) {
            throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
        }
        Context context = parentGroup.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        // Both attributes from Snackbar.u must resolve to a resource (not -1) for the mtrl layout
        // to be used; otherwise the design layout is inflated.
        TypedArray array = context.obtainStyledAttributes(Snackbar.u);
        int firstResourceId = array.getResourceId(0, -1);
        int secondResourceId = array.getResourceId(1, -1);
        array.recycle();
        SnackbarContentLayout contentLayout = (SnackbarContentLayout) inflater.inflate(
                firstResourceId != -1 && secondResourceId != -1
                        ? R.layout.mtrl_layout_snackbar_include : R.layout.design_layout_snackbar_include,
                parentGroup, false);
        Snackbar snackbar = new Snackbar(context, parentGroup, contentLayout, contentLayout);
        ((SnackbarContentLayout) snackbar.c.getChildAt(0)).getMessageView().setText("New app is ready!");
        snackbar.e = -2;
        InstallActionListener installListener = new InstallActionListener(this);
        TextView actionView = ((SnackbarContentLayout) snackbar.c.getChildAt(0)).getActionView();
        snackbar.t = true;
        actionView.setVisibility(View.VISIBLE);
        actionView.setText("Install");
        // The Install click goes through o_2, which gets both the snackbar and
        // InstallActionListener.
        actionView.setOnClickListener(new o_2(snackbar, installListener));
        int color = getResources().getColor(R.color.colorPrimary);
        ((SnackbarContentLayout) snackbar.c.getChildAt(0)).getActionView().setTextColor(color);
        // Queue the snackbar for display
        p_2 snackbarManager = p_2.b();
        int duration = snackbar.i();
        p_2.b managerCallback = snackbar.n;
        // If this snackbar is already current, its duration is updated and its queued messages
        // cleared before g reschedules it. Otherwise it becomes, or updates, the next entry, and h
        // shows it when there is no current entry or a(current, 4) returns false.
        synchronized (snackbarManager.a) {
            if (snackbarManager.c(managerCallback)) {
                p_2.c_2 current = snackbarManager.c;
                current.b = duration;
                snackbarManager.b.removeCallbacksAndMessages(current);
                snackbarManager.g(snackbarManager.c);
            } else {
                if (snackbarManager.d(managerCallback)) {
                    snackbarManager.d.b = duration;
                } else {
                    snackbarManager.d = new p_2.c_2(duration, managerCallback);
                }
                p_2.c_2 current = snackbarManager.c;
                if (current == null || !snackbarManager.a(current, 4)) {
                    snackbarManager.c = null;
                    snackbarManager.h();
                }
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int i, String[] strArr, int[] iArr) {
        super.onRequestPermissionsResult(i, strArr, iArr);
        // Both requests in this class ask for write and then read storage, so iArr[0] and iArr[1]
        // hold those two results; if either is denied, a toast is shown and no action runs.
        if (iArr.length > 0) {
            final boolean grantWr;
            final boolean grantRe;

            if (iArr[0] == PackageManager.PERMISSION_GRANTED) {
                grantWr = true;
            } else {
                grantWr = false;
            }

            if (iArr[1] == PackageManager.PERMISSION_GRANTED) {
                grantRe = true;
            } else {
                grantRe = false;
            }

            if (!(grantWr && grantRe)){
                Toast.makeText(this, "Not Assign Permission.", Toast.LENGTH_SHORT).show();
            } else if (i == 100) {
                AdManager.showInterstitial(this, new OpenHomeCallback(this));
            } else if (i == 200) {
                shareApp();
            }
        }
    }

    public void rate(View view)
    {
        // The duration is chosen before the store launch, so the offline toast is short and the
        // not-installed toast is long; a successful launch returns before any toast.
        int duration;
        String msg;
        if(!isNetworkAvailable()){
            duration=Toast.LENGTH_SHORT;
            msg="Please Check Your Internet Connection..";
        } else {
            duration=Toast.LENGTH_LONG;
            Uri uri = Uri.parse("market://details?id=" + getPackageName());
            Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
            try {
                startActivity(myAppLinkToMarket);
                return;
            } catch (ActivityNotFoundException e) {

                msg="You don't have Google Play installed.";
            }
        }
        Toast.makeText(ARY_MainSplash.this, msg, duration).show();
    }

    public void share(View view)
    {
        try
        {
            if (hasStoragePermission())
            {
                shareApp();
            }
            else
            {
                // Request code 200 makes onRequestPermissionsResult call shareApp once both
                // permissions are granted.
                ActivityCompat.requestPermissions(this, new String[] {"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"}, 200);
            }
        }
        catch (java.lang.Exception e)
        {
            e.getMessage();
        }
    }

    public void start(View view)
    {
        if (hasStoragePermission())
        {
            AdManager.showInterstitial(this, new OpenHomeCallback(this));

        }
        else
        {
            // Request code 100 makes onRequestPermissionsResult show the interstitial with
            // OpenHomeCallback once both permissions are granted.
            ActivityCompat.requestPermissions(this, new String[] {"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"},
                    100);
        }
    }

    public final void loadBannerAds()
    {
        // When online, bannerLayout is hidden and passed to loadNativeAdWithFallback as the
        // fallback. When offline, it is shown and no load is attempted.
        if (isNetworkAvailable())
        {
            LinearLayout am_native_ad_layout = findViewById(R.id.ll_Admob_Native_Ads_Container);
            LinearLayout am_native_ad_parenetlayout = findViewById(R.id.llAdmobNativeAds);
            bannerLayout.setVisibility(View.GONE);
            AdManager.loadNativeAdWithFallback(this, am_native_ad_layout, am_native_ad_parenetlayout, bannerLayout, false, true);
        }
        else
        {
            bannerLayout.setVisibility(View.VISIBLE);
        }
    }

    public void shareApp()
    {
        try
        {
            // The logo is inserted into the media store, and its URI is shared together with a
            // store link. Any exception switches to sharing the drawable's android.resource URI
            // without the link.
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ary_logo_128);
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("image/*");
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, bytes);
            Uri uri = Uri.parse(MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, "Title", null));
            share.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.example.vpn&hl=en");
            share.putExtra(Intent.EXTRA_STREAM, uri);
            startActivity(Intent.createChooser(share, "Share"));
            return;
        }
        catch (Exception e)
        {
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("image/*");
            share.putExtra(Intent.EXTRA_STREAM, Uri.parse("android.resource://" + getPackageName() + "/" + R.drawable.ary_logo_128));
            startActivity(Intent.createChooser(share, "Share Image using"));
            e.printStackTrace();
        }
    }

    public void more(View view)
    {
        Uri parse = Uri.parse("https://play.google.com/store/apps/developer?id=Example+Developer");
        Intent intent = new Intent(Intent.ACTION_VIEW, parse);
        try
        {
            startActivity(intent);
        }
        catch (ActivityNotFoundException e)
        {
            Toast.makeText(ARY_MainSplash.this, "You don't have Google Play installed", Toast.LENGTH_LONG).show();
        }
    }

    public void onBackPressed()
    {
        // The intent is built here but started from onAdClosed, and this activity is not finished.
        Intent intent = new Intent(ARY_MainSplash.this, ARY_Thank.class);

        AdManager.showInterstitial(this, new AdCloseListener() {
            public void onAdClosed() {
                startActivity(intent);
            }
        });
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // onStop removed the listener, so without this a return from the background would get no
        // further install status updates.
        appUpdateManager.c(installStateListener);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Pairs with the registration in onCreate or onRestart. The field is still null if onCreate
        // never reached it.
        if (appUpdateManager != null) {
            appUpdateManager.e(installStateListener);
        }
    }

    public void privacy(View view)
    {
        startActivity(new Intent(ARY_MainSplash.this, ARY_WebActivity.class));
    }

    public boolean isNetworkAvailable() {
        // A network that is still connecting also counts as available; with no active network the
        // result is false.
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }

    public boolean hasStoragePermission()
    {
        // Both must be granted for true.
        int i = ContextCompat.checkSelfPermission(getApplicationContext(), "android.permission.WRITE_EXTERNAL_STORAGE");
        int j = ContextCompat.checkSelfPermission(getApplicationContext(), "android.permission.READ_EXTERNAL_STORAGE");
        return i == PackageManager.PERMISSION_GRANTED && j == PackageManager.PERMISSION_GRANTED;
    }
}
