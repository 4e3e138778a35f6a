/*
 * Failure listener for the main splash that discards the exception. Its constructor also ignores
 * the splash passed in.
 */
package splash;

import com.syriza.vpn.Splash.ARY_MainSplash;

import tasks.OnFailureListener;

public class SplashFailureIgnorer implements OnFailureListener {
    public SplashFailureIgnorer(ARY_MainSplash splash) {
    }

    @Override
    public void onFailure(Exception e) {
    }
}
