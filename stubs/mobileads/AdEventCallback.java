// Stand-in for the ads SDK's full-screen content callback (o5.l_2), under the names the splash callbacks use.
package mobileads;

import o5.a;
import o5.l_2;

public abstract class AdEventCallback extends l_2 {
    public abstract void onAdLoaded();

    public abstract void onAdLoadFailed(LoadAdError error);

    public abstract void onAdClosed();

    // Dismissed: the splash callbacks do their after-dismiss work in onAdLoaded().
    @Override
    public void a() {
        onAdLoaded();
    }

    // Failed to show.
    @Override
    public void b(a error) {
        onAdLoadFailed(error);
    }

    // Showed: the splash callbacks drop or skip the ad in onAdClosed().
    @Override
    public void c() {
        onAdClosed();
    }
}
