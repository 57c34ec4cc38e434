// Stand-in for the ad SDK, an ad service that is not rebuilt here: only the members ADHelper calls.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

public class TTRewardVideoAd {

    public interface RewardAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onVideoError();

        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName);

        void onSkippedVideo();
    }

    private RewardAdInteractionListener mListener;

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        mListener = listener;
    }

    /** The listener is taken and not used: the stand-in starts no download. */
    public void setDownloadListener(TTAppDownloadListener listener) {
    }

    /** Plays the whole video at once: show, complete, close. */
    public void showRewardVideoAd(Activity activity, TTAdConstant.RitScenes ritScenes, String scenes) {
        // Never calls onRewardVerify, unlike the ad SDK, which calls it when the reward is earned.
        mListener.onAdShow();
        mListener.onVideoComplete();
        mListener.onAdClose();
    }
}
