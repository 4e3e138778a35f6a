// Stand-in for the ads SDK's native ad loader (no ad server here: every load answers "no fill").
package o6;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.ads.LoadAdError;

public class nq {
    private final oq loader;

    public nq(oq loader) {
        this.loader = loader;
    }

    public void X(bq request) throws RemoteException {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (loader.listener != null) {
                loader.listener.listener.onAdFailedToLoad(new LoadAdError("no fill"));
            }
        });
    }
}
