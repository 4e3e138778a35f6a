// Stand-in for Lottie's animation view: an ImageView; there is no animation player here, so play and stop change nothing drawn.
package com.airbnb.lottie;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class LottieAnimationView extends ImageView {
    public LottieAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Stops the animation. */
    public void f() {
    }

    /** Plays the animation. */
    public void g() {
    }

    public void start() {
    }

    public void stop() {
    }
}
