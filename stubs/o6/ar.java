// Stand-in for the ads SDK's video options wrapper (no ad server here).
package o6;

import com.google.android.gms.ads.VideoOptions;

public class ar {
    public ar(VideoOptions videoOptions) {
    }
}
