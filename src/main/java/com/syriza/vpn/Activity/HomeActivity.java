/*
 * Serves as the main menu. onCreate loads a native ad that can fall back to another layout, asks
 * for runtime permissions on API 23 and later, and wires four buttons. Three of them open
 * Activity_WifiSignal, Activity_IpInformation or DetailsActivity once an interstitial closes. The
 * VPN button shows a non-cancelable wait dialog while it makes a call on MyApplication.vpnClient
 * with a HomeLoginCallback. isCancelled is shared between that button and the dialog's Cancel
 * button, and back exits after an interstitial.
 */
package com.syriza.vpn.Activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.view.WindowManager;
import android.content.pm.PackageManager;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AlertDialog;

import app.ads.AdCloseListener;
import app.ads.AdManager;
import app.vpn.listeners.HomeLoginCallback;

import com.syriza.vpn.R;
import com.syriza.vpn.Splash.MyApplication;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

public class HomeActivity extends AppCompatActivity {

    /**
     * Reset to false on each VPN tap and set by the dialog's Cancel button; in this class it only
     * decides whether a synchronous failure is reported with a toast.
     */
    public boolean isCancelled = false;
    public ImageView vpnButton;
    public ImageView signalButton;
    public ImageView howToUseButton;
    public ImageView ipButton;
    /**
     * Built at the end of onCreate, after the click listeners are set; those listeners can run
     * only after onCreate returns, so the dialog exists by then.
     */
    public AlertDialog progressDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_home);
        LinearLayout nativeTopContainerLayout = (LinearLayout) findViewById(R.id.ll_Admob_Native_Ads_Container);
        LinearLayout nativeTopContentLayout = (LinearLayout) findViewById(R.id.llAdmobNativeAds);
        LinearLayout fullScreenAdFallbackLayout = (LinearLayout) findViewById(R.id.llTop);
        // The fallback stays hidden until loadNativeAdWithFallback decides to use it.
        fullScreenAdFallbackLayout.setVisibility(View.GONE);
        AdManager.loadNativeAdWithFallback(this, nativeTopContainerLayout, nativeTopContentLayout, fullScreenAdFallbackLayout, false, true);
        signalButton = findViewById(R.id.imgsignalstr);
        vpnButton = findViewById(R.id.vpn);
        howToUseButton = findViewById(R.id.ivHowToUse);
        ipButton = findViewById(R.id.imgip);
        // Runtime permission checks only apply from API 23, matching the check inside
        // addPermission.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            List<String> perms = new ArrayList<>();
            // permsArray collects the raw names of permissions not yet granted, and only these are
            // requested.
            List<String> permsArray = new ArrayList<>();
            if (!addPermission(permsArray, "android.permission.READ_EXTERNAL_STORAGE")) {
                perms.add("Read Storage");
            }
            if (!addPermission(permsArray, "android.permission.WRITE_EXTERNAL_STORAGE")) {
                perms.add("Write Storage");
            }
            if (!addPermission(permsArray, "android.permission.CHANGE_WIFI_STATE")) {
                perms.add("Change Wifi State");
            }
            if (!addPermission(permsArray, "android.permission.ACCESS_WIFI_STATE")) {
                perms.add("Access Wifi State");
            }
            if (!addPermission(permsArray, "android.permission.BLUETOOTH_ADMIN")) {
                perms.add("Bluetooth Admin");
            }
            if (!addPermission(permsArray, "android.permission.BLUETOOTH")) {
                perms.add("Bluetooth");
            }
            if (!addPermission(permsArray, "android.permission.CAMERA")) {
                perms.add("CAMERA");
            }
            if (!addPermission(permsArray, "android.permission.ACCESS_FINE_LOCATION")) {
                perms.add("Location");
            }
            if (!addPermission(permsArray, "android.permission.ACCESS_COARSE_LOCATION")) {
                perms.add("Location Coarse");
            }
            // Only a non-empty set is requested, under request code 101.
            if (permsArray.size() > 0) {
                requestPermissions(permsArray.toArray(new String[permsArray.size()]), 101);
            }
        }

        signalButton.setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {
                AdManager.showInterstitial(HomeActivity.this, new AdCloseListener() {
                    @Override
                    public void onAdClosed() {
                        // A failure to start the screen is logged rather than crashing the app.
                        try {
                            startActivity(new Intent(HomeActivity.this, Activity_WifiSignal.class));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        });
        ipButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                AdManager.showInterstitial(HomeActivity.this, new AdCloseListener() {
                    @Override
                    public void onAdClosed() {
                        startActivity(new Intent(HomeActivity.this, Activity_IpInformation.class));
                    }
                });
            }
        });
        howToUseButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                AdManager.showInterstitial(HomeActivity.this, new AdCloseListener() {
                    @Override
                    public void onAdClosed() {
                        startActivity(new Intent(HomeActivity.this, DetailsActivity.class));
                    }
                });
            }
        });
        this.vpnButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Cleared first so that a Cancel from an earlier attempt does not hide this
                // attempt's errors.
                HomeActivity.this.isCancelled = false;
                try {
                    // The dialog is shown before the call, so a failure thrown synchronously can
                    // dismiss it in the catch; results that come later go to HomeLoginCallback,
                    // which is handed this activity.
                    progressDialog.show();
                    MyApplication.vpnClient.b().d(new u2.a("anonymous"), new HomeLoginCallback(HomeActivity.this));
                } catch (Exception e) {
                    progressDialog.dismiss();
                    // When the user has already pressed Cancel, the error is dropped without a
                    // toast.
                    if (!isCancelled) {
                        e.printStackTrace();
                        Toast.makeText(HomeActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
        this.progressDialog = new AlertDialog.Builder(this).create();
        // The title goes into the controller's field and, when the title view already exists, into
        // that view as well.
        AlertController alert = this.progressDialog.alertController;
        alert.mTitle = "Please Wait Checking...";
        TextView titleView = alert.mTitleView;
        if (titleView != null) {
            titleView.setText("Please Wait Checking...");
        }
        // Not cancelable, so back presses and outside touches do not close it; only the Cancel
        // button or code dismisses it.
        this.progressDialog.setCancelable(false);
        // Cancel button
        this.progressDialog.alertController.setButton(DialogInterface.BUTTON_NEGATIVE, "Cancel", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // Marks the attempt as cancelled so a later failure stays silent, then closes the
                // dialog.
                isCancelled = true;
                dialog.dismiss();
            }
        }, null, null);
    }

    @Override
    public void onBackPressed() {
        AdManager.showInterstitial(this, new AdCloseListener() {
            @Override
            public void onAdClosed() {
                HomeActivity.this.finish();
            }
        });
    }

    /**
     * Adds the permission to wantedPermissions when not granted. Returns
     * true when it is granted or a rationale should be shown, false otherwise.
     */
    public final boolean addPermission(List<String> wantedPermissions, String permission) {
        // Below API 23 permissions are granted at install time, so true is returned without
        // checking.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        wantedPermissions.add(permission);
        // The rationale check is false for a permission never asked for before or denied with
        // don't ask again, so on a first launch each missing permission returns false.
        if (!shouldShowRequestPermissionRationale(permission)) {
            return false;
        }
        return true;
    }
}
