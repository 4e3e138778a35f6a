// Stand-in for the ads SDK's native ad loader (no ad server here: c.X answers "no fill").
package o5;

import android.content.Context;

import o6.nq;
import o6.rm;

public class e_2 {
    public final rm a_4;
    public final Context b;
    public final nq c;

    public e_2(Context context, nq loader, rm requestFactory) {
        a_4 = requestFactory;
        b = context;
        c = loader;
    }
}
