// Stand-in for Material's snackbar: a bar added at the bottom of its parent while the t7.p_2 manager shows it.
package com.google.android.material.snackbar;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import t7.p_2;

public class Snackbar {
    /** Theme attributes whose presence picks the Material layout over the design one. */
    public static final int[] u = {android.R.attr.colorPrimary, android.R.attr.colorAccent};

    /** The snackbar's view; child 0 is the content layout. */
    public final FrameLayout c;
    /** Duration: -2 until dismissed, -1 short, 0 long, otherwise milliseconds. */
    public int e;
    /** Whether the action is set. */
    public boolean t;
    /** What the manager calls to show and dismiss this snackbar. */
    public final p_2.b n = new p_2.b() {
        @Override
        public void show() {
            new Handler(Looper.getMainLooper()).post(() -> {
                parent.addView(c, new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
                p_2.b().onShown(this);
            });
        }

        @Override
        public void dismiss(int event) {
            new Handler(Looper.getMainLooper()).post(() -> {
                parent.removeView(c);
                p_2.b().onDismissed(this);
            });
        }
    };
    private final ViewGroup parent;

    /** The second content argument is the content's animation callback; nothing animates here. */
    public Snackbar(Context context, ViewGroup parent, SnackbarContentLayout content, SnackbarContentLayout contentViewCallback) {
        this.parent = parent;
        c = new FrameLayout(context);
        c.addView(content);
    }

    /** The duration. */
    public int i() {
        return e;
    }

    /** Dismisses this snackbar; event 1 means its action was clicked. */
    public void dismiss(int event) {
        p_2.b().dismiss(n, event);
    }
}
