// Stand-in for the ad SDK, an ad service that is not rebuilt here: only the members ADHelper calls.
package com.bytedance.sdk.openadsdk;

import android.text.TextUtils;

/** Loads at once, on the calling thread: an ad for any code id but an empty one. */
public class TTAdNative {

    private static final int ERROR_CODE_ID_EMPTY = 1;
    private static final String MESSAGE_CODE_ID_EMPTY = "code id is empty";

    public interface RewardVideoAdListener {
        void onError(int code, String message);

        void onRewardVideoAdLoad(TTRewardVideoAd ad);

        void onRewardVideoCached();
    }

    public interface FullScreenVideoAdListener {
        void onError(int code, String message);

        void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);

        void onFullScreenVideoCached();
    }

    public void loadRewardVideoAd(AdSlot adSlot, RewardVideoAdListener listener) {
        if (TextUtils.isEmpty(adSlot.getCodeId())) {
            listener.onError(ERROR_CODE_ID_EMPTY, MESSAGE_CODE_ID_EMPTY);
            return;
        }
        listener.onRewardVideoAdLoad(new TTRewardVideoAd());
        listener.onRewardVideoCached();
    }

    public void loadFullScreenVideoAd(AdSlot adSlot, FullScreenVideoAdListener listener) {
        if (TextUtils.isEmpty(adSlot.getCodeId())) {
            listener.onError(ERROR_CODE_ID_EMPTY, MESSAGE_CODE_ID_EMPTY);
            return;
        }
        listener.onFullScreenVideoAdLoad(new TTFullScreenVideoAd());
        listener.onFullScreenVideoCached();
    }
}
