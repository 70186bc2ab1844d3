/*
 * Checks that once the app's package reports a single substituted signature, checkSignature
 * schedules a main-looper task two to six seconds ahead.
 */
package com.elvitro.tzmm;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.Signature;
import android.os.Looper;
import android.os.SystemClock;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SignatureCheckerTest {

    @Test
    public void foreignSignaturePostsExitTwoToSixSecondsLater() {
        Application app = RuntimeEnvironment.getApplication();
        // Overwrites the installed package's signatures through the Robolectric shadow, so
        // checkSignature reads only this one.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName())
                .signatures = new Signature[] {new Signature("abcd")};
        SignatureChecker.checkSignature(app);
        // The task time is on the uptime clock, so subtracting current uptime gives the posting
        // delay.
        long delay = shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime().toMillis()
                - SystemClock.uptimeMillis();
        // Both bounds are inclusive, and the message carries the measured delay.
        assertTrue("delay " + delay, delay >= 2000 && delay <= 6000);
    }
}
