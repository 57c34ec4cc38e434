/*
 * Calling this with no native implementation bound throws UnsatisfiedLinkError, so the tests
 * replace it with a shadow.
 */
package com.dalnelia.tplatform;

/**
 * Bridge to the game's C++ side. The game's native library implements this method.
 */
public class TPlatformUtils {

    public static native void onResponseToCpp(String msg);
}
