// Stand-in for the ads SDK's banner view (no ad server here: every load answers "no fill").
package o5;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

public class k_2 extends FrameLayout {
    private c_2 listener;

    public k_2(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(g_2 size) {
    }

    public void setAdListener(c_2 listener) {
        this.listener = listener;
    }

    // The listener is read when the answer is delivered, so one set after this call is told.
    public void a(f_2 request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.c(new m_2("no fill"));
            }
        });
    }
}
