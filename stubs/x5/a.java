// Stand-in for the ads SDK's interstitial ad (no ad server here: every load answers "no fill", so none exists).
package x5;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import o5.f_2;
import o5.l_2;
import o5.m_2;

public abstract class a {
    public static void a(Context context, String adUnitId, f_2 request, b callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.a(new m_2("no fill")));
    }

    public abstract void b(l_2 callback);

    public abstract void d(Activity activity);
}
