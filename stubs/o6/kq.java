// Stand-in for the ads SDK's native ad media content (no ad server here, so none is ever delivered).
package o6;

import com.google.android.gms.ads.VideoController;

public abstract class kq {
    public MediaSource a;
    public VideoController b;
}
