// Stand-in for the ads SDK's wrapper of the native ad listener (no ad server here, so it is never called).
package o6;

import com.google.android.gms.ads.nativead.NativeAd;

public class y40 {
    public y40(NativeAd.OnNativeAdLoadedListener listener) {
    }
}
