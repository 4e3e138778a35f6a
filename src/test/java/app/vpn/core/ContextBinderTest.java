/*
 * Checks that ContextBinder hands the exact context it was built with to its connector.
 */
package app.vpn.core;

import static org.junit.Assert.assertSame;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ContextBinderTest {
    @Test
    public void attachesItsContext() {
        Context context = RuntimeEnvironment.getApplication();
        assertSame(context, new ContextBinder(context).connector.context);
    }
}
