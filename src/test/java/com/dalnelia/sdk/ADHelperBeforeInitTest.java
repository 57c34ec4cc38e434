/*
 * Checks one failure path: ADHelper.get throws a RuntimeException with an exact message when
 * ADHelper.init has not run.
 */
package com.dalnelia.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

/** A plain JVM test: ADHelper's static state here is its own, untouched by any Robolectric sandbox. */
public class ADHelperBeforeInitTest {

    @Test
    public void getThrowsBeforeInit() {
        RuntimeException e = assertThrows(RuntimeException.class, ADHelper::get);
        // The message is matched character for character, so any rewording in ADHelper breaks this
        // test.
        assertEquals("TTAdSdk is not init, please check.", e.getMessage());
    }
}
