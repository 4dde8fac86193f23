package com.taltevo.android.developer;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltevo.android.base.BaseFragment;

/**
 * Developer menu of the function debug screens: storage and the live request queue.
 */
public class FunctionDebugFragment extends BaseFragment {

    /**
     * Menu order follows this array. An Activity subclass is started directly; any other class is
     * opened by name through FragmentLaunch, so it must be a fragment that FragmentLaunch can
     * show.
     */
    private static final Class<?>[] SCREENS = {
            StorageDebugFragment.class,
            RequestDebugerFragment.class,
    };

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return UiDebugFragment.buildMenu(this, SCREENS);
    }
}
