/*
 * Drives ADHelper as the game does, under Robolectric with the native bridge shadowed, and checks
 * the JSON strings sent to C++ and the toasts shown. TTAdNative and the ads here load and play on
 * the calling thread, so each call's messages are all recorded by the time it returns. setUp
 * repeats the game's init sequence before every test because ADHelper's state is static and
 * carries over between tests. The expected action numbers are compared as opaque values.
 */
package com.dalnelia.sdk;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.os.Looper;

import com.bytedance.sdk.openadsdk.TTAdManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowTPlatformUtils.class)
public class ADHelperTest {

    private Activity activity;

    /** Does what the game does before any load. ADHelper's state is static, so every test starts here. */
    @Before
    public void setUp() {
        // The list is static and shared by all tests, so without this clear, assertMessages would
        // also see earlier tests' output.
        ShadowTPlatformUtils.messages.clear();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        ADHelper.init(RuntimeEnvironment.getApplication());
        ADHelper.SetActivity(activity);
        ADHelper.initAD(activity);
    }

    private static void assertMessages(String... expected) {
        // Compares the whole list in order, so a missing, extra or reordered message fails. With
        // no arguments, it asserts that nothing was sent.
        assertEquals(Arrays.asList(expected), ShadowTPlatformUtils.messages);
    }

    @Test
    public void repeatInitKeepsTheAdManager() {
        TTAdManager manager = ADHelper.get();
        ADHelper.init(activity);
        // assertSame checks identity, so a second init, even with another Context, must keep the
        // same manager object.
        assertSame(manager, ADHelper.get());
    }

    @Test
    public void initADRequestsPermissionTwoSecondsLater() {
        // idleFor advances the main looper's clock. At 1999 ms nothing may have been requested;
        // the next 1 ms reaches the 2000 ms delay exactly.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1999));
        assertNull(shadowOf(activity).getLastRequestedPermission());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        // The request comes from TTAdManager.requestPermissionIfNecessary, which asks only while
        // READ_PHONE_STATE is not granted.
        assertArrayEquals(new String[]{Manifest.permission.READ_PHONE_STATE},
                shadowOf(activity).getLastRequestedPermission().requestedPermissions);
    }

    @Test
    public void rewardAdShowsWhenCachedAndReportsEachEvent() {
        ADHelper.loadBURewardAd("945", "user1");
        // Three messages from one load show that the ad played as soon as it was cached; each
        // message carries the load's code id.
        assertMessages("{\"code\":\"945\",\"action\":55555}",
                "{\"code\":\"945\",\"action\":77777}",
                "{\"code\":\"945\",\"action\":88888}");
        assertEquals(0, ShadowToast.shownToastCount());
    }

    @Test
    public void showADPlaysALoadedRewardAdOnlyOnce() {
        ADHelper.loadBURewardAd("945", "user1");
        // The load already played the ad, so ShowAD must send nothing more, leaving the count at
        // 3, and must toast the fixed not-loaded text.
        ADHelper.ShowAD();
        assertEquals(3, ShadowTPlatformUtils.messages.size());
        assertEquals("请先加载广告", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void fullScreenAdReportsCachedThenEachEvent() {
        ADHelper.loadFullScreenAd("946", "user1");
        // One full-screen load yields four messages in this exact order, all carrying code 946.
        assertMessages("{\"code\":\"946\",\"action\":55555}",
                "{\"code\":\"946\",\"action\":55555}",
                "{\"code\":\"946\",\"action\":66666}",
                "{\"code\":\"946\",\"action\":66666}");
        assertEquals(0, ShadowToast.shownToastCount());
    }

    @Test
    public void showFullScreenAdPlaysALoadedAdOnlyOnce() {
        ADHelper.loadFullScreenAd("946", "user1");
        // As with the reward ad, the ad was already played, so the count stays at 4 and the same
        // toast appears.
        ADHelper.showFullScrrenAd();
        assertEquals(4, ShadowTPlatformUtils.messages.size());
        assertEquals("请先加载广告", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void loadErrorToastsTheSdkMessage() {
        // An empty code id makes TTAdNative call onError, and that error message is toasted
        // unchanged; the reward path sends nothing to C++.
        ADHelper.loadBURewardAd("", "user1");
        assertEquals("code id is empty", ShadowToast.getTextOfLatestToast());
        assertMessages();

        ADHelper.loadFullScreenAd("", "user1");
        // A count of 2 proves the full-screen error showed its own toast. Unlike the reward path,
        // it also sends one message with an empty code.
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals("code id is empty", ShadowToast.getTextOfLatestToast());
        assertMessages("{\"code\":\"\",\"action\":66666}");
    }
}
