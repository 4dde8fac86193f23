package com.taltevo.android.vendor.module.punch.view;

import android.view.animation.AlphaAnimation;

/**
 * Helper that sets the common options of an alpha animation in one call.
 */
public final class AlphaAnimationUtils {

    /**
     * 一次性配置动画
     * @param duration 时长
     * @param repeatCount 指定动画的重复播放次数
     * @param fillAfter 是否保留最终状态
     */
    public static void configure(AlphaAnimation animation, long duration, int repeatCount, boolean fillAfter) {
        animation.setDuration(duration);
        animation.setRepeatCount(repeatCount);
        animation.setFillAfter(fillAfter);
    }

}
