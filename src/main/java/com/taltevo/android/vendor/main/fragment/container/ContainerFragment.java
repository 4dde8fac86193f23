package com.taltevo.android.vendor.main.fragment.container;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.base.FragmentLaunch;

/**
 * Route "container/index": shows the launchpad of a layout (extras containerType, layoutId,
 * toolbarEnable) as a screen of its own.
 */
public class ContainerFragment extends BaseFragment {

    /**
     * Opens this fragment inside FragmentLaunch. The caller's bundle is copied in first, so a
     * "fragmentName" key in it is always overwritten by this class.
     */
    public static void actionActivity(Context context, Bundle bundle) {
        Intent intent = new Intent(context, FragmentLaunch.class);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        intent.putExtra("fragmentName", ContainerFragment.class.getName());
        context.startActivity(intent);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Built in code. The id is required because the child transaction below replaces into
        // R.id.fl_container.
        FrameLayout layout = new FrameLayout(inflater.getContext());
        layout.setId(R.id.fl_container);
        return layout;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Only on first creation: after a restore the child fragment manager brings the launchpad
        // back itself, and adding it again would stack a second one.
        if (savedInstanceState == null) {
            // The child gets a copy, not this fragment's own Bundle. Null arguments give an empty
            // bundle.
            Bundle args = getArguments() == null ? new Bundle() : new Bundle(getArguments());
            // the navigator launchpad, not the main tab's one: that one casts its activity to MainActivity
            Fragment fragment = Fragment.instantiate(requireContext(), LucencyNavigatorLaunchpadFragment.class.getName(), args);
            getChildFragmentManager().beginTransaction().replace(R.id.fl_container, fragment).commitAllowingStateLoss();
        }
    }
}
