// Stand-in for the ads SDK's wrapper of the app's ad listener (no ad server here).
package o6;

import com.google.android.gms.ads.AdListener;

public class km {
    final AdListener listener;

    public km(AdListener listener) {
        this.listener = listener;
    }
}
