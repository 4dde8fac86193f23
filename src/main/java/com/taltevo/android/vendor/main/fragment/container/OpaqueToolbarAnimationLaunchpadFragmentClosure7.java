/*
 * Builds the launchpad header once the forum adapter's header view exists, checking on each global
 * layout pass until it does.
 */
package com.taltevo.android.vendor.main.fragment.container;

import android.view.ViewTreeObserver;

/**
 * @notes 不透明 toolbar - 动画中，communityForm 界面初始化 launchPad 布局的 LayoutListener
 */
class OpaqueToolbarAnimationLaunchpadFragmentClosure7 implements ViewTreeObserver.OnGlobalLayoutListener {
    public final OpaqueToolbarAnimationLaunchpadFragment fragment;

    public OpaqueToolbarAnimationLaunchpadFragmentClosure7(OpaqueToolbarAnimationLaunchpadFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onGlobalLayout() {
        // headerView is stored on the fragment on every pass, null included.
        fragment.headerView = fragment.forumAdapter.getHeadView();
        if (fragment.headerView != null) {
            // The listener is removed only after a header is found, so layout passes before the
            // adapter creates one keep waiting.
            fragment.recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);

            //在recyclerView之前把launchpadLayout加入进来
            fragment.launchPadHelper = OpaqueToolbarAnimationLaunchpadFragment.createLaunchPadHelper(fragment, true);
            fragment.launchPadView = fragment.launchPadHelper.getLaunchPadLayoutView();
            //设置launchpadLayout填充
            fragment.forumAdapter.addHeaderChildView(0, fragment.launchPadView);
        }
    }
}
