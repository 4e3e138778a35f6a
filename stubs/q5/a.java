// Stand-in for the ads SDK's app-open ad (no ad server here: every load answers "no fill", so none exists).
package q5;

import android.app.Activity;

import o5.l_2;
import o5.m_2;

public abstract class a {
    public abstract void a(l_2 callback);

    public abstract void b(Activity activity);

    public abstract static class a_2 {
        // Loaded.
        public abstract void b(Object ad);

        // Load failed.
        public abstract void a(m_2 error);
    }
}
