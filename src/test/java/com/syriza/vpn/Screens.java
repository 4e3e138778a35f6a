package com.syriza.vpn;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * Drives the app as a phone would: starts a screen, lets the main looper and the app's own
 * background threads run, and follows each screen the app starts. Prints every screen that comes
 * to the front with its visible texts.
 */
public final class Screens {
    private static ActivityController<? extends Activity> front;

    public static <T extends Activity> T launch(Class<T> type) {
        return launch(type, new Intent());
    }

    public static <T extends Activity> T launch(Class<T> type, Intent intent) {
        if (front != null && !front.get().isFinishing()) {
            front.pause().stop();
        }
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        front = controller;
        settle();
        System.out.println("== " + type.getSimpleName() + texts(controller.get().getWindow().getDecorView()));
        return controller.get();
    }

    /** The controller of the screen in front. */
    public static ActivityController<? extends Activity> front() {
        return front;
    }

    /** Runs the app until it starts another screen (up to 20 s of app time), and brings that one to the front. */
    public static Activity follow() {
        for (int i = 0; i < 200; i++) {
            Intent intent = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (intent != null) {
                try {
                    return launch(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
                } catch (ClassNotFoundException e) {
                    throw new AssertionError(e);
                }
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            sleep();
        }
        throw new AssertionError("no screen was started");
    }

    /** Lets posted work and the app's background threads finish. */
    public static void settle() {
        for (int i = 0; i < 5; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            sleep();
        }
    }

    /** Clicks the view that shows the given text, then settles. */
    public static void click(Activity activity, String text) {
        View view = find(activity.getWindow().getDecorView(), text);
        if (view == null) {
            throw new AssertionError("no view shows " + text);
        }
        view.performClick();
        settle();
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    public static String texts(View view) {
        if (!view.isShown()) {
            return "";
        }
        StringBuilder out = new StringBuilder();
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(" | ").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString();
    }

    private static void sleep() {
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
