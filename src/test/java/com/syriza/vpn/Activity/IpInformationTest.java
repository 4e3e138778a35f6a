/*
 * Robolectric tests for Activity_IpInformation. They cover how the public IP lookup and
 * IpInfoResponseHandler fill or reset the screen, how the Wi-Fi subnet mask is chosen from the
 * internal address, what the share intent carries, and what happens when location permission is
 * refused. There is no network here, so start() waits for the screen's own lookup to fail before a
 * test feeds replies by hand.
 */
package com.syriza.vpn.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.DhcpInfo;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.view.View;

import app.ads.AdManager;
import app.vpn.listeners.IpInfoResponseHandler;

import com.syriza.vpn.Screens;

import java.net.InetAddress;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowWifiInfo;

@RunWith(RobolectricTestRunner.class)
public class IpInformationTest {
    /** Opens the screen and waits for its own lookup to fail (no network here). */
    private static Activity_IpInformation start() {
        Activity_IpInformation a = Screens.launch(Activity_IpInformation.class);
        // Settles at most 300 times while the progress bar is visible, so a lookup that never
        // finishes cannot hang the test.
        for (int i = 0; i < 300 && a.progressBar.getVisibility() == View.VISIBLE; i++) {
            Screens.settle();
        }
        return a;
    }

    /**
     * After any reply or failure, the refresh and share buttons must be visible again and the
     * progress bar hidden.
     */
    private static void assertControlsBack(Activity_IpInformation a) {
        assertEquals(View.VISIBLE, a.refreshButton.getVisibility());
        assertEquals(View.VISIBLE, a.shareButton.getVisibility());
        assertEquals(View.GONE, a.progressBar.getVisibility());
    }

    /**
     * onPreExecute is called before each reply to put the screen back into its loading state. Each
     * later assertControlsBack then shows that this reply itself restored the controls.
     */
    @Test
    public void failureAndRepliesRestoreControlsAndSuccessFillsFields() throws Exception {
        Activity_IpInformation a = start();
        assertControlsBack(a);
        a.fetchTask.onPreExecute();
        // A status of fail restores the controls but leaves the city field empty.
        new IpInfoResponseHandler(a, "203.0.113.5").onSuccess(200, null, new JSONObject("{\"status\":\"fail\"}"));
        assertControlsBack(a);
        assertEquals("", a.cityView.getText().toString());
        a.fetchTask.onPreExecute();
        new IpInfoResponseHandler(a, "203.0.113.5").onSuccess(200, null, new JSONObject("{\"status\":\"success\","
                + "\"country\":\"Canada\",\"regionName\":\"Quebec\",\"city\":\"Montreal\",\"timezone\":\"America/Toronto\","
                + "\"lat\":45.5,\"lon\":-73.57,\"query\":\"203.0.113.5\"}"));
        assertControlsBack(a);
        // The IP appears with a leading space. City, region, country and time zone come from the
        // JSON fields of those names (regionName for region), and lat and lon form a two-line
        // coordinates text.
        assertEquals(" 203.0.113.5", a.ipView.getText().toString());
        assertEquals("Montreal Quebec Canada America/Toronto", a.cityView.getText() + " " + a.regionView.getText()
                + " " + a.countryView.getText() + " " + a.timeZoneView.getText());
        assertEquals("Latitude: 45.5\nLongitude: -73.57", a.coordinatesView.getText().toString());
    }
    /**
     * Wi-Fi is set to connected and mobile to disconnected, with blank DHCP info, so
     * loadNetworkInfo reports WIFI and takes the mask from the address class.
     */
    @Test
    public void wifiMaskFollowsAddressClassAndShareSendsTheFields() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.DISCONNECTED));
        WifiManager wm = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        shadowOf(wm).setDhcpInfo(new DhcpInfo());
        Activity_IpInformation a = start();
        String[][] cases = {{"10.1.2.3", "255.0.0.0"}, {"172.16.0.9", "255.255.0.0"}, {"192.168.1.7", "255.255.255.0"}};
        for (String[] c : cases) {
            WifiInfo info = ShadowWifiInfo.newInstance();
            shadowOf(info).setInetAddress(InetAddress.getByName(c[0]));
            shadowOf(wm).setConnectionInfo(info);
            a.loadNetworkInfo();
            assertEquals(c[0], a.internalIpView.getText().toString());
            assertEquals(c[1], a.maskView.getText().toString());
        }
        assertEquals("WIFI", a.connectionTypeView.getText().toString());
        // No interstitial is loaded, so the share click goes straight to the chooser.
        AdManager.interstitialAd = null;
        a.shareButton.performClick();
        Intent chooser = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        String text = chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.startsWith("IP Tools \nIP: ") && text.contains("\nConnection Type: WIFI\nInternal IP: 192.168.1.7\n")
                && text.contains("\nMask: 255.255.255.0\n"));
    }

    /**
     * A denied result (-1) for ACCESS_FINE_LOCATION with code 112 shows a dialog. Its OK button
     * starts the app-details settings for this package, for a result with code 1005, and dismisses
     * the dialog.
     */
    @Test
    public void refusedPermissionShowsSettingsDialogWhoseOkOpensAppDetails() {
        Activity_IpInformation a = Screens.launch(Activity_IpInformation.class);
        a.onRequestPermissionsResult(112, new String[] {"android.permission.ACCESS_FINE_LOCATION"}, new int[] {-1});
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Screens.settle();
        ShadowActivity.IntentForResult started = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(1005, started.requestCode);
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", started.intent.getAction());
        assertEquals("package:" + a.getPackageName(), started.intent.getDataString());
        assertTrue(!dialog.isShowing());
    }
}
