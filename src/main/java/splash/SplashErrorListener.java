/*
 * Failure listener that still calls loadSplashAd on ARY_Splash, so a failed config fetch leads on
 * to the splash ad without storing new settings.
 */
package splash;

import com.syriza.vpn.Splash.ARY_Splash;

import tasks.OnFailureListener;

public class SplashErrorListener implements OnFailureListener {
    public final ARY_Splash splash;

    public SplashErrorListener(ARY_Splash splash) {
        this.splash = splash;
    }

    @Override
    public void onFailure(Exception e) {
        splash.loadSplashAd();
    }
}
