// Stand-in for AndroidX's AlertDialog under its short name, with its builder g_2.a.
package i;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

public class g_2 extends AlertDialog {
    public g_2(Context context) {
        super(context);
    }

    public static class a {
        private final Context context;

        public a(Context context) {
            this.context = context;
        }

        /** Creates the dialog. */
        public g_2 a() {
            return new g_2(context);
        }
    }
}
