// Stand-in for the ads SDK's native ad text assets (no ad server here, so none exist).
package o6;

import android.os.RemoteException;

public interface NativeAssets {
    String b() throws RemoteException; // headline

    String e() throws RemoteException; // body

    String j() throws RemoteException; // call to action

    String l() throws RemoteException; // price

    String k() throws RemoteException; // store

    String h() throws RemoteException; // advertiser
}
