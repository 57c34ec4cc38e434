// Stand-in for the ad SDK, an ad service that is not rebuilt here: only the members ADHelper calls.
package com.bytedance.sdk.openadsdk;

public class TTAdConstant {

    public enum RitScenes {
        CUSTOMIZE_SCENES,
        GAME_GIFT_BONUS
    }
}
