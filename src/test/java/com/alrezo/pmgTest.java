/*
 * Checks under Robolectric that pmg.Start, given the application context, shows exactly two
 * toasts, the later one long and reading the provider text. The earlier toast's text and duration
 * go unchecked.
 */
package com.alrezo;

import static org.junit.Assert.assertEquals;

import android.widget.Toast;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class pmgTest {
    @Test
    public void startShowsTwoLongProviderToasts() {
        pmg.Start(RuntimeEnvironment.getApplication());
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals("Provided by APPSOURCE.EXAMPLE", ShadowToast.getTextOfLatestToast());
        assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration());
    }
}
