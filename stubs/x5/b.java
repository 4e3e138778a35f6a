// Stand-in for the ads SDK's interstitial load callback (no ad server here: only a(), the load error, is called).
package x5;

import o5.m_2;

public abstract class b {
    // Load failed.
    public abstract void a(m_2 error);

    // Loaded.
    public abstract void b(Object ad);
}
