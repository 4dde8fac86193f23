package com.taltevo.android.oa.base.ui;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltevo.android.base.BaseFragment;

/**
 * Base of the OA module fragments.
 */
public class OABaseFragment extends BaseFragment {

    /**
     * Set only in onResume, so d() runs at most once for each fragment instance.
     */
    private boolean shownOnce;

    /** The view with this id in the fragment's layout, as the type the caller assigns it to. */
    @SuppressWarnings("unchecked")
    public <T extends View> T a(@IdRes int id) {
        // The cast is unchecked, so a wrong target type fails with ClassCastException at the
        // caller's assignment.
        return (T) getViewById(id);
    }

    /** True when the page can no longer be used: detached, or its activity is finishing. */
    public boolean a() {
        return isActivityFinishing();
    }

    /** Runs once, the first time the page is shown, after its view exists. */
    protected void d() {
    }

    /** Finds and sets up the page's views; runs once the fragment's view exists. */
    public void initViews() {
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after the base onViewCreated, so the view tree is there to search.
        initViews();
    }

    /** Whether d() has run, i.e. the page has been shown and has loaded its data. */
    public boolean isHasFetchData() {
        return shownOnce;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Later resumes, such as coming back from another screen, do not call d() again.
        if (!shownOnce) {
            shownOnce = true;
            d();
        }
    }
}
