// Stand-in for the ads SDK's app-open ad loader (no ad server here: every load answers "no fill").
package o6;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.ads.LoadAdError;

public class lo {
    private ah callback;

    public void D2(an orientation) {
    }

    public void E0(ah callback) {
        this.callback = callback;
    }

    // The callback is read when the answer is delivered.
    public void X(bq request) throws RemoteException {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback != null) {
                callback.callback.onAdFailedToLoad(new LoadAdError("no fill"));
            }
        });
    }
}
