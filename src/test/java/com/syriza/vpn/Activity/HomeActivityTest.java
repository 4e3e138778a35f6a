/*
 * Robolectric tests for HomeActivity: its permission request at launch, its tool buttons, and the
 * VPN button's login flow through HomeLoginCallback. The static VpnState fields carry over between
 * tests, so each login test first resets launchCount or clears countries. home() drops the
 * activity starts queued by launch, so later getNextStartedActivity checks see only what the test
 * triggered.
 */
package com.syriza.vpn.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;

import app.vpn.listeners.HomeLoginCallback;
import app.vpn.state.VpnState;

import com.syriza.vpn.R;
import com.syriza.vpn.Screens;

import errors.ApiError;

import java.util.Arrays;

import model.LoginResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** Home, with the system permission prompt its batch opens left unanswered. */
    static HomeActivity home() {
        HomeActivity home = Screens.launch(HomeActivity.class);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        return home;
    }

    /**
     * The first launch asks for nine permissions with request code 101. Granting two leaves seven
     * in the next request, without CAMERA. Once all are granted, a launch requests nothing.
     */
    @Test
    public void asksOnceForEveryPermissionNotYetGranted() {
        PermissionsRequest all = shadowOf(Screens.launch(HomeActivity.class)).getLastRequestedPermission();
        assertEquals(101, all.requestCode);
        assertEquals(9, all.requestedPermissions.length);
        shadowOf(app).grantPermissions("android.permission.CAMERA", "android.permission.BLUETOOTH");
        PermissionsRequest rest = shadowOf(Screens.launch(HomeActivity.class)).getLastRequestedPermission();
        assertEquals(7, rest.requestedPermissions.length);
        assertFalse(Arrays.asList(rest.requestedPermissions).contains("android.permission.CAMERA"));
        shadowOf(app).grantPermissions(all.requestedPermissions);
        assertNull(shadowOf(Screens.launch(HomeActivity.class)).getLastRequestedPermission());
    }

    @Test
    public void toolButtonsOpenTheirScreens() {
        HomeActivity home = home();
        // Buttons and screen classes are paired by index, and each click must start exactly the
        // matching screen.
        int[] buttons = {R.id.imgsignalstr, R.id.imgip, R.id.ivHowToUse};
        Class<?>[] screens = {Activity_WifiSignal.class, Activity_IpInformation.class, DetailsActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            home.findViewById(buttons[i]).performClick();
            assertEquals(screens[i].getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        }
    }

    /**
     * A click shows the waiting dialog. When login succeeds, the dialog is dismissed, VpnActivity
     * opens and the country list fills.
     */
    @Test
    public void vpnButtonLogsInAndOpensVpnScreen() {
        VpnState.countries.clear();
        HomeActivity home = home();
        home.vpnButton.performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Please Wait Checking...", shadowOf(dialog).getTitle());
        assertTrue(Screens.follow() instanceof VpnActivity);
        assertFalse(dialog.isShowing());
        // The countries were cleared first, so all five entries come from this login.
        assertEquals(5, VpnState.countries.size());
    }

    /**
     * After Cancel, a success or error answer that arrives late must neither open a screen nor
     * show a toast.
     */
    @Test
    public void cancelClosesTheDialogAndALateAnswerStaysHome() {
        VpnState.launchCount = 0;
        HomeActivity home = home();
        home.vpnButton.performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        Screens.settle();
        assertFalse(dialog.isShowing());
        // Starts queued before the late answers are cleared, so the later null check reflects only
        // what those answers do.
        shadowOf(app).clearNextStartedActivities();
        // The SDK answers at once here; on a phone the answer can come after Cancel.
        new HomeLoginCallback(home).onSuccess(new LoginResponse());
        new HomeLoginCallback(home).onError(new ApiError("late"));
        Screens.settle();
        assertNull(shadowOf(app).getNextStartedActivity());
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    /**
     * With launchCount reset to 0, the first login error restarts HomeActivity without a toast.
     * The second error shows the error message as a toast and starts nothing.
     */
    @Test
    public void firstLoginErrorRestartsHomeNextOneToasts() {
        VpnState.launchCount = 0;
        HomeActivity home = home();
        HomeLoginCallback callback = new HomeLoginCallback(home);
        callback.onError(new ApiError("no backend"));
        Intent restart = shadowOf(app).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), restart.getComponent().getClassName());
        assertNull(ShadowToast.getTextOfLatestToast());
        callback.onError(new ApiError("no backend"));
        assertEquals("no backend", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
