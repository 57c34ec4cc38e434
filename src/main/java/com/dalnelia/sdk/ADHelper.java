/*
 * Wraps the TTAdSdk ad library behind static methods so callers can initialise it once, load
 * rewarded and full-screen video ads for a slot code, and report ad events through
 * TPlatformUtils.onResponseToCpp. All state lives in static fields. init sets up the SDK, initAD
 * creates the shared TTAdNative, and SetActivity supplies the activity that ads are shown in. Each
 * load call keeps the returned ad in a field until a show method consumes it, and a loaded ad is
 * shown automatically once the library reports it cached. Each event message is a map of an action
 * number and the slot code, serialised by Hashon.
 */
package com.dalnelia.sdk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.dalnelia.tplatform.TPlatformUtils;

import java.util.HashMap;

import m.framework.utils.Hashon;

public class ADHelper {

    /**
     * Created by initAD, and both load methods dereference it, so initAD must run before any load.
     */
    private static TTAdNative mTTAdNative;
    /**
     * Holds the latest loaded full-screen ad until showFullScrrenAd shows it and sets it back to
     * null.
     */
    private static TTFullScreenVideoAd mttFullVideoAd;
    /**
     * Holds the latest loaded rewarded ad until ShowAD shows it and sets it back to null.
     */
    private static TTRewardVideoAd mttRewardVideoAd;

    /**
     * Context used for toasts and the delayed permission request; every init and initAD call
     * overwrites it.
     */
    private static Context mContext;
    /**
     * Activity passed to both show calls; it stays null until SetActivity is called.
     */
    private static Activity myactivity;

    private static boolean mHasShowDownloadActive = false;

    /**
     * Returns the library's manager only after doInit has set sInit; calling it earlier throws a
     * RuntimeException.
     */
    public static TTAdManager get() {
        if (!sInit) {
            throw new RuntimeException("TTAdSdk is not init, please check.");
        }
        return TTAdSdk.getAdManager();
    }

    public static void init(Context context) {
        doInit(context);
    }

    public static void SetActivity(Activity act) {
        myactivity = act;
    }

    /**
     * Stops the library from being initialised twice; it is only ever set to true, never reset.
     */
    private static boolean sInit;

    /**
     * The context is stored on every call, but TTAdSdk.init runs only the first time, so a later
     * call with another context keeps the first configuration.
     */
    private static void doInit(Context context) {
        mContext = context;
        if (!sInit) {
            TTAdSdk.init(context, buildConfig(context));
            sInit = true;
        }
    }

    /**
     * Fixed library configuration: texture-view playback, notifications and lock-screen pages
     * allowed, debug on, single process.
     */
    private static TTAdConfig buildConfig(Context context) {
        return new TTAdConfig.Builder()
                .appId("5044401")
                .useTextureView(true)
                .appName("一起冲鸭")
                .titleBarTheme(1)
                .allowShowNotify(true)
                .allowShowPageWhenScreenLock(true)
                .debug(true)
                .directDownloadNetworkType(4, 3)
                .supportMultiProcess(false)
                .build();
    }

    public static void initAD(final Context context) {
        //穿山甲广告
        mContext = context;
        // Fetched before the handler is scheduled, so this throws at once if init has not run.
        TTAdManager ttAdManager = ADHelper.get();
        // new Handler() binds to the calling thread's looper, so initAD must run on a thread that
        // has one; the permission request runs there 2000 ms later and reads mContext at that
        // moment, not the context passed in.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                //获取SDK管理器
                ADHelper.get().requestPermissionIfNecessary(mContext);
            }
        }, 2000);

        //获取TTAdNative
        mTTAdNative = ttAdManager.createAdNative(mContext);
    }

    /**
     * Shows the pending rewarded ad in myactivity and drops the reference, so each loaded ad is
     * shown at most once; a second call before another load only shows a toast.
     */
    public static void ShowAD() {
        if (mttRewardVideoAd != null) {
            mttRewardVideoAd.showRewardVideoAd(myactivity, TTAdConstant.RitScenes.CUSTOMIZE_SCENES, "scenes_test");
            mttRewardVideoAd = null;
        } else {
            TToast.show(mContext, "请先加载广告");
        }
    }

    /**
     * Requests a rewarded video for slot codeId, tagged with userid and a reward of 3 units; the
     * result arrives asynchronously through the listener below.
     */
    public static void loadBURewardAd(String codeId, String userid) {
        // Captured as a final local so every callback can report which slot it belongs to.
        final String adSlotId = codeId;
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(adSlotId)
                .setSupportDeepLink(true)
                .setImageAcceptedSize(1080, 1920)
                .setRewardName("金币") //奖励的名称
                .setRewardAmount(3)  //奖励的数量
                .setUserID(userid)//用户id
                .setMediaExtra("media_extra") //附加参数，可选
                .setOrientation(2) //期望视频的播放方向：TTAdConstant.HORIZONTAL 或 TTAdConstant.VERTICAL
                .build();
        //请求广告，对请求回调的广告作渲染处理
        mTTAdNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                TToast.show(mContext, message);
            }

            @Override
            public void onRewardVideoCached() {
                // Playback starts as soon as the video is cached, so callers do not need to call
                // ShowAD after loading.
                ShowAD();
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                // Kept in the shared field so ShowAD can find it; a new load replaces any ad not
                // yet shown.
                mttRewardVideoAd = ad;
                mttRewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                        // Reports the show event as action 55555 with the slot code; the close and
                        // complete handlers below build the same map with 88888 and 77777.
                        HashMap<String, Object> data = new HashMap<String, Object>();
                        data.put("action", 55555);
                        data.put("code", adSlotId);
                        Hashon hashon = new Hashon();
                        String msg = hashon.fromHashMap(data);
                        TPlatformUtils.onResponseToCpp(msg);
                    }

                    @Override
                    public void onAdVideoBarClick() {
                    }

                    @Override
                    public void onAdClose() {
                        HashMap<String, Object> data = new HashMap<String, Object>();
                        data.put("action", 88888);
                        data.put("code", adSlotId);
                        Hashon hashon = new Hashon();
                        String msg = hashon.fromHashMap(data);
                        TPlatformUtils.onResponseToCpp(msg);
                    }

                    @Override
                    public void onVideoComplete() {
                        HashMap<String, Object> data = new HashMap<String, Object>();
                        data.put("action", 77777);
                        data.put("code", adSlotId);
                        Hashon hashon = new Hashon();
                        String msg = hashon.fromHashMap(data);
                        TPlatformUtils.onResponseToCpp(msg);
                    }

                    @Override
                    public void onVideoError() {
                        // Unlike the other rewarded events, a playback error only shows a toast
                        // and sends no onResponseToCpp message.
                        TToast.show(mContext, "rewardVideoAd error");
                    }

                    @Override
                    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName) {
                    }

                    @Override
                    public void onSkippedVideo() {
                    }
                });
                mttRewardVideoAd.setDownloadListener(new TTAppDownloadListener() {
                    @Override
                    public void onIdle() {
                        mHasShowDownloadActive = false;
                    }

                    @Override
                    public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                        if (!mHasShowDownloadActive) {
                            mHasShowDownloadActive = true;
                        }
                    }

                    @Override
                    public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                    }

                    @Override
                    public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                    }

                    @Override
                    public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                    }

                    @Override
                    public void onInstalled(String fileName, String appName) {
                    }
                });
            }
        });
    }

    /**
     * Same pattern as ShowAD for the full-screen ad, using the GAME_GIFT_BONUS scene with no
     * custom scene name; the toast here takes myactivity as its context rather than mContext.
     */
    public static void showFullScrrenAd() {
        if (mttFullVideoAd != null) {
            mttFullVideoAd.showFullScreenVideoAd(myactivity, TTAdConstant.RitScenes.GAME_GIFT_BONUS, null);
            mttFullVideoAd = null;
        } else {
            TToast.show(myactivity, "请先加载广告");
        }
    }


    /**
     * Requests a full-screen video for slot codeId; the outcome is reported through the listener
     * below, and the ad is shown once cached.
     */
    public static void loadFullScreenAd(String codeId, String userid) {
        final String adSlotId = codeId;
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(adSlotId)
                .setSupportDeepLink(true)
                .setImageAcceptedSize(1080, 1920)
                .setOrientation(2) //期望视频的播放方向：TTAdConstant.HORIZONTAL 或 TTAdConstant.VERTICAL
                .build();
        //请求广告，对请求回调的广告作渲染处理
        mTTAdNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                TToast.show(mContext, message);
                // A load failure is reported as action 66666, the same value used below for close,
                // complete and skip, so these four end states share one action.
                HashMap<String, Object> data = new HashMap<String, Object>();
                data.put("action", 66666);
                data.put("code", adSlotId);
                Hashon hashon = new Hashon();
                String msg = hashon.fromHashMap(data);
                TPlatformUtils.onResponseToCpp(msg);
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                // Kept in the shared field so showFullScrrenAd can find it; a new load replaces
                // any ad not yet shown.
                mttFullVideoAd = ad;
                mttFullVideoAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                        HashMap<String, Object> data = new HashMap<String, Object>();
                        data.put("action", 55555);
                        data.put("code", adSlotId);
                        Hashon hashon = new Hashon();
                        String msg = hashon.fromHashMap(data);
                        TPlatformUtils.onResponseToCpp(msg);
                    }

                    @Override
                    public void onAdVideoBarClick() {

                    }

                    @Override
                    public void onAdClose() {
                        HashMap<String, Object> data = new HashMap<String, Object>();
                        data.put("action", 66666);
                        data.put("code", adSlotId);
                        Hashon hashon = new Hashon();
                        String msg = hashon.fromHashMap(data);
                        TPlatformUtils.onResponseToCpp(msg);
                    }

                    @Override
                    public void onVideoComplete() {
                        HashMap<String, Object> data = new HashMap<String, Object>();
                        data.put("action", 66666);
                        data.put("code", adSlotId);
                        Hashon hashon = new Hashon();
                        String msg = hashon.fromHashMap(data);
                        TPlatformUtils.onResponseToCpp(msg);
                    }

                    @Override
                    public void onSkippedVideo() {
                        HashMap<String, Object> data = new HashMap<String, Object>();
                        data.put("action", 66666);
                        data.put("code", adSlotId);
                        Hashon hashon = new Hashon();
                        String msg = hashon.fromHashMap(data);
                        TPlatformUtils.onResponseToCpp(msg);
                    }
                });
            }

            @Override
            public void onFullScreenVideoCached() {
                // Sends action 55555 when the video is cached and then shows it at once; onAdShow
                // sends 55555 again when display begins, so one ad can produce that action twice.
                HashMap<String, Object> data = new HashMap<String, Object>();
                data.put("action", 55555);
                data.put("code", adSlotId);
                Hashon hashon = new Hashon();
                String msg = hashon.fromHashMap(data);
                TPlatformUtils.onResponseToCpp(msg);
                showFullScrrenAd();
            }
        });
    }

}
