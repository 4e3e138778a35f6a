// Stand-in for the ads SDK's native ad loader builder (no ad server here: only the ad listener is kept).
package o6;

import android.os.RemoteException;

public class ho {
    private final oq loader = new oq();

    public void w3(y40 nativeAdListener) throws RemoteException {
    }

    public void K3(wt options) throws RemoteException {
    }

    public void v1(km listener) throws RemoteException {
        loader.listener = listener;
    }

    public nq b() throws RemoteException {
        return new nq(loader);
    }
}
