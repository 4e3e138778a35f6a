// Stand-in for Play in-app update's manager (no store here: no update is available, none starts).
package z7;

import android.app.Activity;
import android.content.IntentSender;
import android.os.Handler;
import android.os.Looper;

import appupdate.AppUpdateInfo;
import appupdate.AppUpdateManager;
import com.google.android.play.core.install.InstallState;

import java.util.ArrayList;
import java.util.List;

import i8.o_2;

public class b implements AppUpdateManager {
    private final List<d8.b> listeners = new ArrayList<>();

    /** The update info. */
    public o_2<a> b() {
        return new o_2<>(new a());
    }

    /** Registers an install state listener. */
    public synchronized void c(d8.b listener) {
        listeners.add(listener);
    }

    /** Unregisters an install state listener. */
    public synchronized void e(d8.b listener) {
        listeners.remove(listener);
    }

    @Override
    public synchronized void completeUpdate() {
        for (d8.b listener : new ArrayList<>(listeners)) {
            new Handler(Looper.getMainLooper()).post(() -> listener.a(new InstallState(4)));
        }
    }

    @Override
    public boolean startUpdateFlowForResult(AppUpdateInfo info, int appUpdateType, Activity activity, int requestCode)
            throws IntentSender.SendIntentException {
        return false;
    }
}
