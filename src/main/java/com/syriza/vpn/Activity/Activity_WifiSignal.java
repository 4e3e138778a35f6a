/*
 * Shows the current Wi-Fi connection details and a circular signal gauge. onCreate finds the text
 * views and registers ConnectivityReceiver. It then fills the fields once with getWifiData, sets
 * the gauge once with signalStrength, and schedules MyTimerTask to redo the gauge every 10 seconds
 * on the main thread. Later connectivity broadcasts refresh or blank the fields through the same
 * getWifiData. Between onResume and onPause an endlessly repeating ValueAnimator drives
 * SignalAnimationListener. The timer is cancelled when the back-press interstitial closes or in
 * onDestroy, which also unregisters the receiver.
 */
package com.syriza.vpn.Activity;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.view.WindowManager;
import android.view.View;

import com.dinuscxj.progressbar.CircleProgressBar;
import com.syriza.vpn.R;

import app.ads.AdCloseListener;
import app.ads.AdManager;
import app.util.StringHelper;
import app.vpn.listeners.SignalAnimationListener;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

public class Activity_WifiSignal extends AppCompatActivity {
    public CircleProgressBar progressBar;
    public WifiManager wifiManager;
    public ConnectivityReceiver connectivityReceiver;
    public TextView speedText;
    public TextView ipText;
    public TextView macText;
    public TextView frequencyText;
    public TextView channelText;
    public TextView statusText;
    /**
     * Created with the activity and scheduled in onCreate; once cancelled, a java.util.Timer
     * rejects any later schedule call with IllegalStateException, so this instance cannot be
     * restarted.
     */
    public Timer timer = new Timer();
    /**
     * Set in onCreate after getWifiData; the timer task reads it on the main thread, by which time
     * it has been set.
     */
    public Context activityContext;
    public Random random;
    public ValueAnimator signalAnimator;

    /**
     * Runs on the Timer's own background thread and hands the gauge update to the main thread,
     * which reads activityContext when it runs.
     */
    public class MyTimerTask extends TimerTask {
        public void run() {
            runOnUiThread(() -> signalStrength(Activity_WifiSignal.this.activityContext));
        }
    }

    /**
     * Handles each connectivity change: it either refreshes every field and makes it visible, or
     * fills every field with "N/A" and leaves visibility unchanged.
     */
    public class ConnectivityReceiver extends BroadcastReceiver {
        public void onReceive(Context context, Intent intent) {
            // The action string is the platform's connectivity-change broadcast, the only action
            // added to the filter in onCreate.
            if (intent.getAction().equals("android.net.conn.CONNECTIVITY_CHANGE")) {
                // A missing noConnectivity extra defaults to false and is treated as connected.
                if (!intent.getBooleanExtra("noConnectivity", false)) {
                    Activity_WifiSignal.this.getWifiData();
                    Activity_WifiSignal.this.statusText.setVisibility(View.VISIBLE);
                    Activity_WifiSignal.this.speedText.setVisibility(View.VISIBLE);
                    Activity_WifiSignal.this.ipText.setVisibility(View.VISIBLE);
                    Activity_WifiSignal.this.macText.setVisibility(View.VISIBLE);
                    Activity_WifiSignal.this.frequencyText.setVisibility(View.VISIBLE);
                    Activity_WifiSignal.this.channelText.setVisibility(View.VISIBLE);
                    return;
                }
                Activity_WifiSignal.this.statusText.setText("N/A");
                Activity_WifiSignal.this.speedText.setText("N/A");
                Activity_WifiSignal.this.ipText.setText("N/A");
                Activity_WifiSignal.this.macText.setText("N/A");
                Activity_WifiSignal.this.frequencyText.setText("N/A");
                Activity_WifiSignal.this.channelText.setText("N/A");
            }
        }
    }

    public void onResume() {
        super.onResume();
        // Counts 0 to 100 over 4000 ms, repeating forever, and feeds each value to
        // SignalAnimationListener. onPause cancels it, and each resume starts a new one.
        signalAnimator = ValueAnimator.ofInt(0, 100);
        signalAnimator.addUpdateListener(new SignalAnimationListener(this));
        signalAnimator.setRepeatCount(ValueAnimator.INFINITE);
        signalAnimator.setDuration(4000);
        signalAnimator.start();
    }

    /**
     * Converts the current RSSI to a 0 to 100 gauge value, sets it on progressBar and returns it.
     * The RSSI is shifted up by 35 and then mapped piecewise: -50 dBm becomes -15, then -15 / 3 +
     * 100 = 95; -60 becomes -25, then 85; -70 becomes -35, then (-5) * 4 + 80 = 60; -85 becomes
     * -50, then (-5) * 2 + 20 = 10; at -90 dBm and below the result is 0.
     */
    public int signalStrength(Context activityContext) {
        try {
            WifiManager wifiManager = (WifiManager) activityContext.getSystemService("wifi");
            // A null WifiManager or connection info throws here, and the catch returns 0 without
            // moving the gauge.
            int rssi = (wifiManager != null ? wifiManager.getConnectionInfo() : null).getRssi() + 35;
            if (this.random == null) {
                this.random = new Random();
            }
            if (rssi >= 0) {
                // At -35 dBm or stronger the gauge shows 99 or 100 at random, so it jitters at
                // full strength.
                rssi = 100 - this.random.nextInt(2);
            } else if (rssi >= -20) {
                // Integer division truncates toward zero, so a shifted -16 gives -5 + 100 = 95 and
                // -20 gives 94.
                rssi = (rssi / 3) + 100;
            } else if (rssi >= -30) {
                rssi += 110;
            } else if (rssi >= -45) {
                // Shifted -31 to -45 map to 76 down to 20, four points per dB.
                rssi = (rssi + 30) * 4;
                rssi += 80;
            } else if (rssi >= -55) {
                // Shifted -46 to -55 map to 18 down to 0, two points per dB.
                rssi = (rssi + 45) * 2;
                rssi += 20;
            } else {
                rssi = 0;
            }
            // Any failure here also ends in the catch and returns 0.
            progressBar.setProgress(rssi);
            return rssi;
        } catch (Exception unused) {
            return 0;
        }
    }

    /**
     * Fills the status, speed, IP, BSSID, frequency and channel views from the current WifiInfo.
     * It writes to the text view fields, so onCreate calls it only after the lookups, and the
     * receiver calls it again on later connectivity changes.
     */
    @SuppressLint({"WifiManagerLeak", "NewApi"})
    public final void getWifiData() {
        this.wifiManager = (WifiManager) getSystemService("wifi");
        WifiInfo connectionInfo = this.wifiManager.getConnectionInfo();
        WifiManager wifiManager = (WifiManager) getSystemService("wifi");
        TextView textView = this.statusText;
        StringBuilder sb2 = new StringBuilder();
        sb2.append(connectionInfo.getRssi());
        sb2.append("dbm");
        textView.setText(sb2.toString());
        TextView textView2 = this.speedText;
        StringBuilder n = StringHelper.newBuilder(" ");
        n.append(String.valueOf((int) ((double) wifiManager.getConnectionInfo().getLinkSpeed())));
        n.append(" Mbps");
        textView2.setText(n.toString());
        TextView textView3 = this.ipText;
        StringBuilder n2 = StringHelper.newBuilder(" ");
        // getIpAddress packs the IPv4 address with the first octet in the low byte, so masking
        // from low to high gives dotted order: 0x0101A8C0 prints 192.168.1.1. Widening to long
        // sign-extends a negative int, but each & 255 keeps a single byte, so the octets stay
        // correct.
        long ipAddress = (long) connectionInfo.getIpAddress();
        n2.append(String.valueOf((int) (ipAddress & 255)));
        n2.append('.');
        n2.append(String.valueOf((int) ((ipAddress >> 8) & 255)));
        n2.append('.');
        n2.append(String.valueOf((int) ((ipAddress >> 16) & 255)));
        n2.append('.');
        n2.append(String.valueOf((int) ((ipAddress >> 24) & 255)));
        textView3.setText(n2.toString());
        // When BSSID is null the MAC view keeps whatever text it already had, such as the
        // receiver's N/A.
        if (connectionInfo.getBSSID() != null) {
            this.macText.setText(StringHelper.newBuilder("").append(connectionInfo.getBSSID().toUpperCase()).toString());
        }
        String str = "";
        // WifiInfo.getFrequency exists from API 21, so older devices take the N/A path below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            this.frequencyText.setText(StringHelper.newBuilder(" ").append(connectionInfo.getFrequency()).append(" MHz").toString());
            TextView textView4 = this.channelText;
            StringBuilder sb3 = StringHelper.newBuilder("");
            // Maps the frequency in MHz to a channel number. 2.4 GHz channels follow (f - 2407) /
            // 5, so 2437 gives 6, with 2484 as channel 14. 5 GHz channels follow (f - 5000) / 5,
            // so 5745 gives 149. Any frequency not listed gives -1, which is shown as is.
            sb3.append(String.valueOf(switch (connectionInfo.getFrequency()) {
                case 2412 -> 1;
                case 2417 -> 2;
                case 2422 -> 3;
                case 2427 -> 4;
                case 2432 -> 5;
                case 2437 -> 6;
                case 2442 -> 7;
                case 2447 -> 8;
                case 2452 -> 9;
                case 2457 -> 10;
                case 2462 -> 11;
                case 2467 -> 12;
                case 2472 -> 13;
                case 2484 -> 14;
                default -> switch (connectionInfo.getFrequency()) {
                    case 5170 -> 34;
                    case 5180 -> 36;
                    case 5190 -> 38;
                    case 5200 -> 40;
                    case 5210 -> 42;
                    case 5220 -> 44;
                    case 5230 -> 46;
                    case 5240 -> 48;
                    case 5250 -> 50;
                    case 5260 -> 52;
                    case 5270 -> 54;
                    case 5280 -> 56;
                    case 5290 -> 58;
                    case 5300 -> 60;
                    case 5310 -> 62;
                    case 5320 -> 64;
                    default -> switch (connectionInfo.getFrequency()) {
                        case 5500 -> 100;
                        case 5510 -> 102;
                        case 5520 -> 104;
                        case 5530 -> 106;
                        case 5540 -> 108;
                        case 5550 -> 110;
                        case 5560 -> 112;
                        case 5570 -> 114;
                        case 5580 -> 116;
                        case 5590 -> 118;
                        case 5600 -> 120;
                        case 5610 -> 122;
                        case 5620 -> 124;
                        case 5630 -> 126;
                        case 5640 -> 128;
                        case 5660 -> 132;
                        case 5670 -> 134;
                        case 5680 -> 136;
                        case 5690 -> 138;
                        case 5700 -> 140;
                        case 5710 -> 142;
                        case 5720 -> 144;
                        case 5745 -> 149;
                        case 5755 -> 151;
                        case 5765 -> 153;
                        case 5775 -> 155;
                        case 5785 -> 157;
                        case 5795 -> 159;
                        case 5805 -> 161;
                        case 5825 -> 165;
                        default -> -1;
                    };
                };
            }));
            textView4.setText(sb3.toString());
            // Returning here keeps the N/A fallback from overwriting the values just set.
            return;
        }
        TextView textView5 = this.frequencyText;
        // Below API 21 both frequency and channel show N/A; the channel text is the empty str
        // followed by N/A.
        String str2 = "N/A";
        textView5.setText(str2);
        TextView textView6 = this.channelText;
        StringBuilder sb4 = new StringBuilder();
        sb4.append(str);
        sb4.append(str2);
        textView6.setText(sb4.toString());
    }

    public void onBackPressed() {
        // The timer is cancelled and the activity finished only once the interstitial reports that
        // it closed.
        AdManager.showInterstitial(this, new AdCloseListener() {
            @Override
            public void onAdClosed() {
                Activity_WifiSignal.this.timer.cancel();
                Activity_WifiSignal.this.finish();
            }
        });
    }

    @SuppressLint({"WifiManagerLeak"})
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_wifi_signal);
        AdManager.showBanner(this,(FrameLayout) findViewById(R.id.fl_Admob_Banner_Ads_Container),(LinearLayout) findViewById(R.id.llAdmobBannerAds));
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        this.connectivityReceiver = new ConnectivityReceiver();
        // Registered before the text views are looked up; onReceive runs on the main thread, so no
        // delivery can reach it until onCreate has returned with the views set.
        registerReceiver(this.connectivityReceiver, intentFilter);
        this.statusText = (TextView) findViewById(R.id.textStatus);
        this.speedText = (TextView) findViewById(R.id.textSpeed);
        this.ipText = (TextView) findViewById(R.id.textip);
        this.macText = (TextView) findViewById(R.id.textmac);
        this.frequencyText = (TextView) findViewById(R.id.textfre);
        this.channelText = (TextView) findViewById(R.id.textchannel);
        // getWifiData writes to the text views, so it must follow the findViewById calls.
        getWifiData();
        this.activityContext = this;
        progressBar = (CircleProgressBar) findViewById(R.id.cProgress);
        // activityContext and progressBar are set first because signalStrength uses both; any
        // failure inside it is caught and yields 0.
        signalStrength(this.activityContext);
        WifiManager wifiManager = (WifiManager) getSystemService("wifi");
        // The first run is immediate, then every 10000 ms; the task runs on the Timer's thread and
        // posts the gauge update to the main thread.
        this.timer.schedule(new MyTimerTask(), 0L, 10000L);
    }

    public void onDestroy() {
        try {
            // Failures while unregistering or cancelling are logged, so super.onDestroy still
            // runs.
            unregisterReceiver(this.connectivityReceiver);
            this.timer.cancel();
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    @SuppressLint("MissingPermission")
    public void onPause() {
        super.onPause();
        // signalAnimator is set in onResume, which the lifecycle runs before each onPause.
        signalAnimator.cancel();
    }

    public boolean onSupportNavigateUp() {
        // The back handler only starts the interstitial, so this super call runs at once, before
        // the ad closes.
        onBackPressed();
        return super.onSupportNavigateUp();
    }
}
