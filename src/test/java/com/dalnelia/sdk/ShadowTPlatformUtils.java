/*
 * Replaces the native method in tests whose @Config lists this shadow, appending each message to a
 * static list. This class never clears the list, so tests must clear it themselves.
 */
package com.dalnelia.sdk;

import com.dalnelia.tplatform.TPlatformUtils;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.List;

/** Stands in for the game's native library: records each message sent to the C++ side, in order. */
@Implements(TPlatformUtils.class)
public class ShadowTPlatformUtils {

    public static final List<String> messages = new ArrayList<String>();

    @Implementation
    protected static void onResponseToCpp(String msg) {
        messages.add(msg);
    }
}
