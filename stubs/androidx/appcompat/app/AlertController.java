// Stand-in for AndroidX's alert controller: the title and buttons of an AlertDialog.
package androidx.appcompat.app;

import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Message;
import android.widget.TextView;

public class AlertController {
    /** Title text, shown when the dialog is shown. */
    public CharSequence mTitle;
    /** Title view; none here, the dialog draws its own title. */
    public TextView mTitleView;
    private final AlertDialog dialog;

    public AlertController(AlertDialog dialog) {
        this.dialog = dialog;
    }

    /** Sets button {@code which} (-1 positive, -2 negative, -3 neutral); a click calls the listener and dismisses. */
    public void setButton(int which, CharSequence text, DialogInterface.OnClickListener listener, Message message, Drawable icon) {
        dialog.setButton(which, text, listener);
    }
}
