package com.taltevo.android.sdk.widget;

import com.google.android.material.appbar.AppBarLayout;

/** Reports when an app bar becomes fully expanded, fully collapsed, or in between. */
public abstract class AppBarStateChangeListener implements AppBarLayout.OnOffsetChangedListener {

    public enum State {
        EXPANDED, COLLAPSED, IDLE
    }

    /**
     * Starting at IDLE means the first fully expanded or fully collapsed offset is reported, but a
     * first in-between offset is not.
     */
    private State current = State.IDLE;

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // 0 means fully expanded; an offset of the whole scroll range or more, in either sign,
        // counts as collapsed.
        State state = verticalOffset == 0 ? State.EXPANDED
                : Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange() ? State.COLLAPSED : State.IDLE;
        if (state != current) {
            current = state;
            onStateChanged(appBarLayout, state);
        }
    }

    public abstract void onStateChanged(AppBarLayout appBarLayout, State state);
}
