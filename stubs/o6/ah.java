// Stand-in for the ads SDK's wrapper of the app-open load callback (no ad server here).
package o6;

import com.google.android.gms.ads.appopen.AppOpenAd;

public class ah {
    final AppOpenAd.AppOpenAdLoadCallback callback;

    public ah(AppOpenAd.AppOpenAdLoadCallback callback, String adUnitId) {
        this.callback = callback;
    }
}
