/*
 * Robolectric tests for the Wi-Fi signal screen, which turns the WifiManager's connection info
 * into six text fields, a channel number and a strength gauge. link replaces the shadowed
 * connection info with fixed speed, BSSID and address plus a chosen frequency and RSSI, and
 * connectivity sends the connectivity-change broadcast and settles so the screen has redrawn.
 * Tests then read the joined fields, the gauge, the running animators and the timer.
 */
package com.syriza.vpn.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.widget.TextView;

import app.ads.AdManager;

import com.syriza.vpn.Screens;

import java.net.InetAddress;
import java.util.TimerTask;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWifiInfo;

@RunWith(RobolectricTestRunner.class)
public class WifiSignalTest {
    /**
     * Looked up from the application, so link sets the connection info on this shadowed manager.
     */
    private final WifiManager wm = (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);

    private void link(int frequency, int rssi) throws Exception {
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setFrequency(frequency);
        shadowOf(info).setRssi(rssi);
        shadowOf(info).setLinkSpeed(72);
        shadowOf(info).setBSSID("0a:1b:2c:3d:4e:5f");
        shadowOf(info).setInetAddress(InetAddress.getByName("192.168.1.7"));
        shadowOf(wm).setConnectionInfo(info);
    }

    private static String fields(Activity_WifiSignal a) {
        StringBuilder out = new StringBuilder();
        // Joined order is status, speed, IP, MAC, frequency, channel, each followed by a bar.
        for (TextView v : new TextView[] {a.statusText, a.speedText, a.ipText, a.macText, a.frequencyText, a.channelText}) {
            out.append(v.getText()).append('|');
        }
        return out.toString();
    }

    private static void connectivity(boolean lost) {
        RuntimeEnvironment.getApplication().sendBroadcast(
                new Intent("android.net.conn.CONNECTIVITY_CHANGE").putExtra("noConnectivity", lost));
        Screens.settle();
    }

    @Test
    public void linkFieldsChannelAndConnectivityChanges() throws Exception {
        link(2437, -60);
        Activity_WifiSignal a = Screens.launch(Activity_WifiSignal.class);
        // Expected strings keep the screen's formatting: RSSI with dbm, a leading space on speed,
        // IP and frequency, and the BSSID upper-cased as the MAC; 2437 MHz gives channel 6.
        assertEquals("-60dbm| 72 Mbps| 192.168.1.7|0A:1B:2C:3D:4E:5F| 2437 MHz|6|", fields(a));
        connectivity(true);
        // With noConnectivity true every field reads N/A.
        assertEquals("N/A|N/A|N/A|N/A|N/A|N/A|", fields(a));
        link(5180, -60);
        connectivity(false);
        // 5180 MHz gives channel 36.
        assertEquals("-60dbm| 72 Mbps| 192.168.1.7|0A:1B:2C:3D:4E:5F| 5180 MHz|36|", fields(a));
        link(2400, -60);
        connectivity(false);
        // 2400 MHz leaves -1 in the channel field.
        assertEquals("-1", a.channelText.getText().toString());
    }

    @Test
    public void gaugeFollowsRssi() throws Exception {
        Activity_WifiSignal a = Screens.launch(Activity_WifiSignal.class);
        // Pairs of RSSI in dBm and expected percent; the progress assert right after
        // signalStrength shows that the call also sets the gauge.
        int[][] points = {{-50, 95}, {-60, 85}, {-70, 60}, {-85, 10}, {-91, 0}};
        for (int[] p : points) {
            link(2437, p[0]);
            assertEquals(p[1], a.signalStrength(a));
            assertEquals(p[1], a.progressBar.getProgress());
        }
        link(2437, -30);
        int strong = a.signalStrength(a);
        // At -30 dBm either 99 or 100 is accepted.
        assertTrue(String.valueOf(strong), strong == 99 || strong == 100);
        // The timer's own thread leaves the bar to the main thread.
        link(2437, -70);
        // With RSSI now -70, the task is run on its own thread; right after join the bar still
        // holds the -30 value, and only settling the main looper moves it to 60.
        Thread timer = new Thread(a.new MyTimerTask());
        timer.start();
        timer.join();
        assertEquals(strong, a.progressBar.getProgress());
        Screens.settle();
        assertEquals(60, a.progressBar.getProgress());
    }

    @Test
    public void eachResumeRunsOneSignalAnimationUntilPause() {
        Screens.launch(Activity_WifiSignal.class);
        // After two pause/resume rounds one animator runs, so no animator outlives its pause; zero
        // after the last pause shows pausing ends it.
        Screens.front().pause().resume().pause().resume();
        assertEquals(1, ValueAnimator.getCurrentAnimationsCount());
        Screens.front().pause();
        assertEquals(0, ValueAnimator.getCurrentAnimationsCount());
    }

    @Test
    public void backCancelsTimerAndCloses() {
        Activity_WifiSignal a = Screens.launch(Activity_WifiSignal.class);
        // With no interstitial set, back is expected to finish the screen at once, as the next
        // assert checks.
        AdManager.interstitialAd = null;
        a.onBackPressed();
        assertTrue(a.isFinishing());
        // java.util.Timer throws IllegalStateException on schedule once it has been cancelled, so
        // this proves back cancelled the screen's timer.
        assertThrows(IllegalStateException.class, () -> a.timer.schedule(new TimerTask() {
            public void run() {
            }
        }, 0));
    }
}
