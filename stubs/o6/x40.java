// Stand-in for the ads SDK's native ad with its assets (no ad server here, so none is ever delivered).
package o6;

import java.util.List;

import com.google.android.gms.ads.nativead.NativeAd;

public abstract class x40 extends NativeAd {
    public NativeAssets a;
    public List<NativeAd.Image> b;
    // The icon, or null.
    public NativeAd.Image c;
}
