/*
 * Runs ADHelper's setup and three calls in the game's order inside Robolectric, printing after
 * each call what reached the native side and the newest toast. Native messages go to
 * ShadowTPlatformUtils and are cleared after each call, so each printed block holds only that
 * call's output. ShadowToast counts every toast shown in the test, so a running count separates
 * new toasts from old ones. Because ADHelper keeps static state, init, SetActivity and initAD must
 * all run before the loads.
 */
package com.dalnelia.sdk;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * Does the game's part, as the game calls ADHelper, and prints what the game's native side gets and
 * each toast. Run it with: mvn -q test -Dtest=ADHelperExample -DcodeId=945 -DuserId=user1
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowTPlatformUtils.class)
public class ADHelperExample {

    /**
     * Total number of toasts shown when the last one was printed; it only grows.
     */
    private int toastsPrinted;

    @Test
    public void run() {
        // The defaults apply when the -D properties are absent. An empty codeId takes the load
        // error path, which shows a toast.
        String codeId = System.getProperty("codeId", "945");
        String userId = System.getProperty("userId", "user1");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        ADHelper.init(RuntimeEnvironment.getApplication());
        ADHelper.SetActivity(activity);
        ADHelper.initAD(activity);
        call("loadBURewardAd(\"" + codeId + "\", \"" + userId + "\")", () -> ADHelper.loadBURewardAd(codeId, userId));
        call("loadFullScreenAd(\"" + codeId + "\", \"" + userId + "\")", () -> ADHelper.loadFullScreenAd(codeId, userId));
        call("ShowAD()", ADHelper::ShowAD);
    }

    /** Makes the call, then prints what it sent to the native side and the toast it showed, if any. */
    private void call(String name, Runnable call) {
        System.out.println("ADHelper." + name);
        call.run();
        for (String msg : ShadowTPlatformUtils.messages) {
            System.out.println("  native side <- " + msg);
        }
        ShadowTPlatformUtils.messages.clear();
        // Only the newest toast is printed, so if one call shows two toasts, the earlier one is
        // skipped.
        if (ShadowToast.shownToastCount() > toastsPrinted) {
            toastsPrinted = ShadowToast.shownToastCount();
            System.out.println("  toast: " + ShadowToast.getTextOfLatestToast());
        }
    }
}
