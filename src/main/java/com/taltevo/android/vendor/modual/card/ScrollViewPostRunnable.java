package com.taltevo.android.vendor.modual.card;

import android.view.View;
import android.view.animation.AnimationUtils;

import com.taltevo.android.R;

/** Once laid out, the card area of a page not shown as home slides in from the bottom. */
public class ScrollViewPostRunnable implements Runnable {
    private final SmartCardFragment fragment;

    public ScrollViewPostRunnable(SmartCardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // The posted run can come after the fragment has lost its view or its context, and then it
        // does nothing.
        if (fragment.binding == null || fragment.getContext() == null) {
            return;
        }
        // The area must be visible before the slide-in starts, or the animation is not seen.
        fragment.binding.scrollView.setVisibility(View.VISIBLE);
        fragment.binding.scrollView.startAnimation(AnimationUtils.loadAnimation(fragment.getContext(), R.anim.slide_in_from_bottom));
    }
}
