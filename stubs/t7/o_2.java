// Stand-in for Material's snackbar action click: runs the action's listener, then dismisses the snackbar.
package t7;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

public class o_2 implements View.OnClickListener {
    private final Snackbar snackbar;
    private final View.OnClickListener listener;

    public o_2(Snackbar snackbar, View.OnClickListener listener) {
        this.snackbar = snackbar;
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        listener.onClick(view);
        snackbar.dismiss(1);
    }
}
