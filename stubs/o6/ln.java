// Stand-in for the ads SDK's native ad loader builder factory (no ad server here).
package o6;

import android.content.Context;

public class ln {
    public ln(on clientFactory, Context context, String adUnitId, w10 adapterCreator) {
    }

    public ho d(Context context, boolean remote) {
        return new ho();
    }
}
