// Stand-in for the ads SDK's native ad (no ad server here, so none is ever delivered).
package b6;

import android.graphics.drawable.Drawable;

public abstract class b {
    // The media content.
    public abstract Object a();

    // The star rating, or null.
    public abstract Double b();

    public interface b_2 {
        void a(b nativeAd);
    }

    public static class a {
        public Drawable b_3;

        public Drawable a() {
            return b_3;
        }
    }
}
