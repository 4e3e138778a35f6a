// Stand-in for the ads SDK's app-open ad loader factory (no ad server here).
package o6;

import android.content.Context;

public class in {
    public in(on clientFactory, Context context, sm size, String adUnitId, w10 adapterCreator) {
    }

    public lo d(Context context, boolean remote) {
        return new lo();
    }
}
