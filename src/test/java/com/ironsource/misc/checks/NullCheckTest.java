/*
 * Checks NullCheck.requireNotNull through its return value and the "API" log tag that
 * Robolectric's ShadowLog captures. A non-null reference returns true and logs nothing. A lone
 * null returns false and logs "reference is null". A null passed with a message and true throws
 * NullPointerException carrying that message.
 */
package com.ironsource.misc.checks;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class NullCheckTest {
    @Test
    public void requireNotNull() {
        assertTrue(NullCheck.requireNotNull("x", "not logged", true));
        assertTrue(ShadowLog.getLogsForTag("API").isEmpty());

        assertFalse(NullCheck.requireNotNull(null));
        assertEquals("reference is null", ShadowLog.getLogsForTag("API").get(0).msg);

        NullPointerException thrown = assertThrows(NullPointerException.class, () -> NullCheck.requireNotNull(null, "gone", true));
        assertEquals("gone", thrown.getMessage());
    }
}
