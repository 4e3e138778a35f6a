/*
 * Ad-close listener that opens HomeActivity from the main splash once the ad closes. It starts the
 * activity without finishing the splash or adding intent flags.
 */
package splash;

import android.content.Intent;

import app.ads.AdCloseListener;

import com.syriza.vpn.Activity.HomeActivity;
import com.syriza.vpn.Splash.ARY_MainSplash;

public class OpenHomeCallback implements AdCloseListener {
    public final ARY_MainSplash splash;

    public OpenHomeCallback(ARY_MainSplash splash) {
        this.splash = splash;
    }

    @Override
    public void onAdClosed() {
        splash.startActivity(new Intent(splash, HomeActivity.class));
    }
}
