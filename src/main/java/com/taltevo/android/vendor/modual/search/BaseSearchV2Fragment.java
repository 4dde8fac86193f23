package com.taltevo.android.vendor.modual.search;

import android.os.Bundle;
import android.os.SystemClock;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.taltevo.android.base.BaseFragment;

import java.util.List;

/**
 * A page of a search screen with one shared search box: the screen hands it the typed keyword and the search action;
 * the page reports through Callback when it becomes the page on top, so the screen can show its keyword.
 */
public abstract class BaseSearchV2Fragment extends BaseFragment {

    public String keyword;
    public String typeName;
    public String contentType;
    public Long layoutId;
    public Long groupId;
    public Long communityId;
    public Callback callback;
    private long lastSearchTime;

    /**
     * A page uncovered by popping a page added above it was never paused, so onResume does not run
     * again. The back stack change is what tells it that it is on top again.
     */
    private final FragmentManager.OnBackStackChangedListener backStackListener = new FragmentManager.OnBackStackChangedListener() {
        @Override
        public void onBackStackChanged() {
            // This listener sits on the parent manager until onDestroy. The isAdded check comes
            // first so isTopFragment never asks a detached page for its parent manager, which
            // would throw.
            if (isAdded() && isTopFragment()) {
                notifyShow();
            }
        }
    };

    public String getKeyword() {
        return keyword;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /** The search box's text changed. */
    public abstract void onEditTextChange(String keyword);

    /** The search action of the keyboard or the search button. */
    public abstract void onSearchRequest();

    /** True for a second search request within 500 ms of the last one (the keyboard action and the button together). */
    public boolean isSearchBlocked() {
        long now = SystemClock.elapsedRealtime();
        // elapsedRealtime does not jump when the wall clock is changed. A blocked call leaves
        // lastSearchTime alone, so the window counts from the last accepted search. Calls at 0,
        // 300 and 600 ms: only the one at 300 is blocked.
        if (now - lastSearchTime < 500) {
            return true;
        }
        lastSearchTime = now;
        return false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            keyword = args.getString("keyword");
            typeName = args.getString("typeName");
            contentType = args.getString("contentType");
            // containsKey keeps an absent id null; getLong alone would give 0.
            layoutId = args.containsKey("layoutId") ? args.getLong("layoutId") : null;
            groupId = args.containsKey("groupId") ? args.getLong("groupId") : null;
            communityId = args.containsKey("communityId") ? args.getLong("communityId") : null;
        }
        getParentFragmentManager().addOnBackStackChangedListener(backStackListener);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isTopFragment()) {
            notifyShow();
        }
    }

    @Override
    public void onDestroy() {
        getParentFragmentManager().removeOnBackStackChangedListener(backStackListener);
        super.onDestroy();
    }

    private boolean isTopFragment() {
        List<Fragment> fragments = getParentFragmentManager().getFragments();
        // The page on top is the last fragment in the parent manager's list. An empty list means
        // no page is on top.
        return !fragments.isEmpty() && fragments.get(fragments.size() - 1) == this;
    }

    private void notifyShow() {
        if (callback != null) {
            callback.onCurrentFragmentShow(this);
        }
    }

    public interface Callback {
        void onCurrentFragmentShow(BaseSearchV2Fragment fragment);

        void hideKeyboard();
    }
}
