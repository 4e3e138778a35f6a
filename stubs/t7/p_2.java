// Stand-in for Material's snackbar manager: shows one snackbar at a time (c), queues the next (d), dismisses on timeout.
package t7;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class p_2 {
    private static p_2 instance;

    public final Object a = new Object();
    /** Main-thread handler; its messages (obj = the record) are the timeouts. */
    public final Handler b = new Handler(Looper.getMainLooper(), message -> {
        timeout((c_2) message.obj);
        return true;
    });
    /** The snackbar showing. */
    public c_2 c;
    /** The snackbar to show next. */
    public c_2 d;

    public static synchronized p_2 b() {
        if (instance == null) {
            instance = new p_2();
        }
        return instance;
    }

    public boolean c(b callback) {
        return c != null && c.a == callback;
    }

    public boolean d(b callback) {
        return d != null && d.a == callback;
    }

    /** Dismisses the record's snackbar with the given event; true when it had one to dismiss. */
    public boolean a(c_2 record, int event) {
        b.removeCallbacksAndMessages(record);
        record.a.dismiss(event);
        return true;
    }

    /** Starts the record's timeout, unless it shows until dismissed (-2). */
    public void g(c_2 record) {
        if (record.b == -2) {
            return;
        }
        int millis = record.b > 0 ? record.b : record.b == -1 ? 1500 : 2750;
        b.removeCallbacksAndMessages(record);
        b.sendMessageDelayed(Message.obtain(b, 0, record), millis);
    }

    /** Shows the next snackbar, if any. */
    public void h() {
        if (d != null) {
            c = d;
            d = null;
            c.a.show();
        }
    }

    public void dismiss(b callback, int event) {
        synchronized (a) {
            if (c(callback)) {
                a(c, event);
            }
        }
    }

    public void onShown(b callback) {
        synchronized (a) {
            if (c(callback)) {
                g(c);
            }
        }
    }

    public void onDismissed(b callback) {
        synchronized (a) {
            if (c(callback)) {
                c = null;
                h();
            }
        }
    }

    private void timeout(c_2 record) {
        synchronized (a) {
            if (c == record) {
                a(record, 2);
            }
        }
    }

    /** What a snackbar gives the manager. */
    public interface b {
        void show();

        void dismiss(int event);
    }

    /** A snackbar's entry: its callback and duration. */
    public static class c_2 {
        public final b a;
        public int b;

        public c_2(int duration, b callback) {
            this.a = callback;
            this.b = duration;
        }
    }
}
