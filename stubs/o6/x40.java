// Stand-in for the ads SDK's native ad with its assets (no ad server here, so none is ever delivered).
package o6;

import java.util.List;

import b6.b;

public abstract class x40 extends b {
    public NativeAssets a;
    public List<b.a> b;
    // The icon, or null.
    public b.a c;
}
