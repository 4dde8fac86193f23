// Stand-in for SmartRefreshLayout 2.x (io.github.scwang90:refresh-layout-kernel), whose served builds need android.support.
package com.scwang.smart.refresh.layout.api;

import android.view.View;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.constant.RefreshState;

/** A header or footer: told how far it is pulled, when its work starts and ends, and each change of state. */
public interface RefreshComponent {
    @NonNull
    View getView();

    void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight);

    void onStartAnimator(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight);

    /** Returns how long the finish takes to show, in milliseconds. */
    int onFinish(@NonNull RefreshLayout refreshLayout, boolean success);

    void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState);
}
