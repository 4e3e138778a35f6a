// Stand-in for AndroidX's AlertDialog, on the plain android.app.AlertDialog.
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;

/**
 * A dialog built on the framework android.app.AlertDialog, unlike AndroidX's, which extends
 * AppCompatDialog; its Builder keeps only a message, a cancelable flag and one positive button.
 */
public class AlertDialog extends android.app.AlertDialog {
    public final AlertController alertController = new AlertController(this);

    public AlertDialog(Context context) {
        super(context);
    }

    @Override
    public void show() {
        if (alertController.mTitle != null) {
            setTitle(alertController.mTitle);
        }
        super.show();
    }

    public static class Builder {
        private final Context context;
        private CharSequence message;
        private boolean cancelable = true;
        private CharSequence positiveText;
        private DialogInterface.OnClickListener positiveListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setMessage(CharSequence message) {
            this.message = message;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
            positiveText = text;
            positiveListener = listener;
            return this;
        }

        public AlertDialog create() {
            AlertDialog dialog = new AlertDialog(context);
            dialog.setMessage(message);
            dialog.setCancelable(cancelable);
            if (positiveText != null) {
                dialog.setButton(BUTTON_POSITIVE, positiveText, positiveListener);
            }
            return dialog;
        }
    }
}
