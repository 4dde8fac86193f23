package com.taltevo.android.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.taltevo.android.R;

/**
 * A pager page that shows a progress bar and builds its real fragment (by class name, with the given
 * arguments) only once the page is first shown.
 */
public class FragmentDelayer extends BaseFragment {

    private static final String KEY_FRAGMENT_CLASS = "delayer_fragment_class";
    private static final String KEY_FRAGMENT_ARGS = "delayer_fragment_args";

    private FrameLayout container;

    public static FragmentDelayer newInstance(String fragmentClassName, Bundle arguments) {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_FRAGMENT_CLASS, fragmentClassName);
        bundle.putBundle(KEY_FRAGMENT_ARGS, arguments);
        FragmentDelayer delayer = new FragmentDelayer();
        delayer.setArguments(bundle);
        return delayer;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, @Nullable Bundle savedInstanceState) {
        container = new FrameLayout(inflater.getContext());
        container.setId(R.id.fl_container);
        container.addView(inflater.inflate(R.layout.fragment_delayer, container, false));
        return container;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getUserVisibleHint()) {
            showFragment();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && isResumed()) {
            showFragment();
        }
    }

    private void showFragment() {
        if (container == null || getChildFragmentManager().findFragmentById(container.getId()) != null
                || getArguments() == null) {
            return;
        }
        Fragment fragment = getChildFragmentManager().getFragmentFactory().instantiate(
                requireContext().getClassLoader(), getArguments().getString(KEY_FRAGMENT_CLASS));
        fragment.setArguments(getArguments().getBundle(KEY_FRAGMENT_ARGS));
        container.removeAllViews();
        getChildFragmentManager().beginTransaction().replace(container.getId(), fragment).commitAllowingStateLoss();
    }
}
