/*
 * Receives value updates from a ValueAnimator whose animated values are Integers; the constructor
 * takes the activity but keeps no reference to it.
 */
package app.vpn.listeners;

import android.animation.ValueAnimator;

import com.syriza.vpn.Activity.Activity_WifiSignal;

public class SignalAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public SignalAnimationListener(Activity_WifiSignal activity_WifiSignal) {
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        ((Integer) valueAnimator.getAnimatedValue()).intValue();
    }
}
