// Stand-in for the ads SDK's media content source (no ad server here, so none exists).
package o6;

import android.os.RemoteException;

public interface MediaSource {
    Object h() throws RemoteException; // the video source the controller binds, or null

    boolean i() throws RemoteException; // has video

    void b() throws RemoteException;

    void f() throws RemoteException;
}
