/*
 * Robolectric tests that drive the VPN screen from the home screen and check its power toggle,
 * country picking, reopening and error toasts. Each test starts with fromHome, which clicks the
 * home VPN button, follows to the VPN screen and waits until the server IP text shows the fallback
 * string. The power helper clicks the on/off layout and settles the looper, and pickUnitedStates
 * walks through the country list opened for result, then replays the screen's restart and result
 * delivery by hand. Assertions read the screen's text views, its country code field and the latest
 * toast.
 */
package com.syriza.vpn.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Instrumentation;

import app.vpn.listeners.VpnServerCallback;

import com.anchorfree.sdk.exceptions.PartnerApiException;
import com.syriza.vpn.R;
import com.syriza.vpn.Screens;

import d4.k_2;

import errors.ApiError;

import java.util.ArrayList;

import model.ServerList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowInstrumentation;
import org.robolectric.shadows.ShadowToast;

import sdk.ServerResponse;

import w3.i_2;
import w3.n_2;
import w3.o_2;
import w3.q_2;

@RunWith(RobolectricTestRunner.class)
public class VpnActivityTest {
    /** Home's VPN button, login, then the VPN screen once its public IP lookup has failed. */
    private VpnActivity fromHome() {
        HomeActivityTest.home().vpnButton.performClick();
        VpnActivity vpn = (VpnActivity) Screens.follow();
        String fallback = vpn.getString(R.string.default_server_ip_text);
        // Polls up to 200 settle rounds, each idling the main looper five times with a 20 ms
        // sleep, so a fallback text set from a background result has time to appear; the assert
        // after the loop fails the test if it never does.
        for (int i = 0; i < 200 && !fallback.contentEquals(vpn.serverIpText.getText()); i++) {
            Screens.settle();
        }
        assertEquals(fallback, vpn.serverIpText.getText().toString());
        return vpn;
    }

    /**
     * Settling after the click puts the connect or disconnect result and its toast in place before
     * the caller asserts.
     */
    private static void power(VpnActivity vpn) {
        vpn.findViewById(R.id.rlonoffClick).performClick();
        Screens.settle();
    }

    @Test
    public void powerButtonConnectsThenDisconnects() {
        VpnActivity vpn = fromHome();
        power(vpn);
        assertEquals("VPN Connected", ShadowToast.getTextOfLatestToast());
        assertEquals("Connected", vpn.statusText.getText().toString());
        // Once connected, the IP text has moved from the fallback string to 127.0.0.1.
        assertEquals("127.0.0.1", vpn.serverIpText.getText().toString());
        // A server answer with no entries keeps the IP shown.
        new VpnServerCallback(new ActivityRef(vpn) {
            // Both overrides are empty, so the callback's own handling of the response is the only
            // thing that can change the IP text.
            public void b(Object o) {
            }

            public void a(n_2 error) {
            }
        }).onSuccess(new ServerResponse(new ServerList(new ArrayList<>())));
        assertEquals("127.0.0.1", vpn.serverIpText.getText().toString());
        // A second click on the same layout turns the connection off.
        power(vpn);
        assertEquals("VPN Disconnect", ShadowToast.getTextOfLatestToast());
        assertEquals("Not Connected", vpn.statusText.getText().toString());
    }

    @Test
    public void homeCountryNeedsNoVpn() {
        // The preferences returned by p2.a.r() get "in" under the key sname before the screen
        // opens; with that value the power click refuses to connect.
        p2.a.r().edit().putString("sname", "in").commit();
        VpnActivity vpn = fromHome();
        power(vpn);
        assertEquals("This is your country no VPN required.", ShadowToast.getTextOfLatestToast());
        // Exactly one toast in the test, the refusal, so no connect toast is shown before or after
        // it.
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals("Not Connected", vpn.statusText.getText().toString());
    }

    /** Picks the second row, United States, from the country list. */
    private static void pickUnitedStates(VpnActivity vpn) {
        vpn.selectedCountryLayout.performClick();
        Screens.settle();
        ShadowActivity.IntentForResult request = shadowOf(vpn).getNextStartedActivityForResult();
        // Request code 1200 is what ties the result delivered below back to this request.
        assertEquals(1200, request.requestCode);
        CountryListActivity list = (CountryListActivity) Screens.follow();
        list.recyclerView.getChildAt(1).performClick();
        // Back on the VPN screen: it restarts, then gets the pick.
        Instrumentation instrumentation = ShadowInstrumentation.getInstrumentation();
        instrumentation.callActivityOnRestart(vpn);
        instrumentation.callActivityOnStart(vpn);
        // The list's own result code and intent are passed on, so what the list set on the click
        // is what the VPN screen's result handler sees.
        shadowOf(vpn).receiveResult(request.intent, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        Screens.settle();
    }

    @Test
    public void countryPickedWhileConnectedReconnectsToIt() {
        VpnActivity vpn = fromHome();
        power(vpn);
        pickUnitedStates(vpn);
        assertEquals("United States", vpn.countryText.getText().toString());
        // showedToast matches the whole text of any toast shown so far, so the reconnect toast has
        // exactly this text and comes before the final connect toast.
        assertTrue(ShadowToast.showedToast("Reconnecting to VPN with "));
        assertEquals("VPN Connected", ShadowToast.getTextOfLatestToast());
        assertEquals("Connected", vpn.statusText.getText().toString());
        assertEquals("us", vpn.countryCode);
    }

    @Test
    public void reopenedScreenShowsTheConnectionAndThePickedCountry() {
        VpnActivity vpn = fromHome();
        power(vpn);
        pickUnitedStates(vpn);
        // Back finishes this instance; the screen opened next is a new activity, so the connected
        // status and the picked country it shows must come from state kept outside the first
        // instance.
        vpn.onBackPressed();
        assertTrue(vpn.isFinishing());
        HomeActivityTest.home().vpnButton.performClick();
        VpnActivity again = (VpnActivity) Screens.follow();
        assertEquals("Connected", again.statusText.getText().toString());
        assertEquals("United States", again.countryText.getText().toString());
        // The flag is checked by the drawable resource it was created from.
        assertEquals(R.drawable.us, shadowOf(again.flagImage.getDrawable()).getCreatedFromResId());
        // Turning it off and on again reconnects to the picked country, not the default one.
        power(again);
        assertEquals("Not Connected", again.statusText.getText().toString());
        power(again);
        assertEquals("Connected", again.statusText.getText().toString());
        assertEquals("us", again.countryCode);
    }

    @Test
    public void showVpnErrorToastsPerErrorType() {
        VpnActivity vpn = fromHome();
        // Errors and expected toasts are paired by index; the k_2 entries differ only in their int
        // argument.
        ApiError[] errors = {new i_2("x"), new q_2("x"), new o_2("x"), new k_2(181), new k_2(191), new k_2(7), new n_2("x"),
                new PartnerApiException("TRAFFIC_EXCEED"), new PartnerApiException("NOT_AUTHORIZED"), new PartnerApiException("OTHER")};
        String[] texts = {"Check internet connection", "User revoked vpn permissions", "User canceled to grant vpn permissions",
                "Connection with vpn server was lost", "Client traffic exceeded", "Error in VPN transport", "Error in VPN Service",
                "Server unavailable", "User unauthorized", "Other error. Check PartnerApiException constants"};
        for (int i = 0; i < errors.length; i++) {
            vpn.showVpnError(errors[i]);
            assertEquals(texts[i], ShadowToast.getTextOfLatestToast());
        }
        // A plain ApiError matches none of the handled types, so the toast count is compared
        // instead of the latest text, which would still be the previous toast.
        int shown = ShadowToast.shownToastCount();
        vpn.showVpnError(new ApiError("x"));
        assertEquals(shown, ShadowToast.shownToastCount());
    }
}
