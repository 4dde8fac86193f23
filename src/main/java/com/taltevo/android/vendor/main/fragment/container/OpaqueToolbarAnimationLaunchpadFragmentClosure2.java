/*
 * Sets the recycler view's top margin from the toolbar holder's height once that holder has been
 * measured, on its first pre-draw pass.
 */
package com.taltevo.android.vendor.main.fragment.container;

import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.taltevo.android.utils.DensityUtils;

/**
 * @notes 不透明 toolbar - 动画的 toolbar 外观形态，toolbarHolder 的 preDrawListener，根据其高度设置 recyclerView 的上边距
 */
class OpaqueToolbarAnimationLaunchpadFragmentClosure2 implements ViewTreeObserver.OnPreDrawListener {
    public final OpaqueToolbarAnimationLaunchpadFragment fragment;

    public OpaqueToolbarAnimationLaunchpadFragmentClosure2(OpaqueToolbarAnimationLaunchpadFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onPreDraw() {
        // Removing itself first makes this run once; left registered it would run before every
        // frame.
        fragment.toolbarHolder.getViewTreeObserver().removeOnPreDrawListener(this);
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) fragment.recyclerView.getLayoutParams();
        // The margin is holder height minus action bar height, so a 200px holder with a 56px
        // action bar gives a 144px margin.
        params.topMargin = fragment.toolbarHolder.getHeight() - DensityUtils.getActionBarHeight(fragment.getActivity());
        fragment.recyclerView.setLayoutParams(params);
        // Returning true lets the current draw go ahead.
        return true;
    }
}
