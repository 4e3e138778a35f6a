package app.vpn.core;

import static org.junit.Assert.assertSame;

import android.app.Application;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

// A plain Application (the app's own is not needed); Conscrypt off so it stays out of the JVM's providers.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class ContextBinderTest {
    @Test
    public void attachesItsContext() {
        Context context = RuntimeEnvironment.getApplication();
        assertSame(context, new ContextBinder(context).connector.context);
    }
}
