package com.taltevo.android.router;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.nirvana.base.UiProgress;

/**
 * Shown in place of a page whose route cannot be opened: this version does not support it.
 */
public class RouterErrorFragment extends BaseFragment implements UiProgress.Callback {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(inflater.getContext());
        UiProgress progress = new UiProgress(inflater.getContext(), this);
        // The page is built in code over an empty FrameLayout, with no layout resource.
        progress.attach(root, null);
        progress.loadingSuccessButEmpty(R.drawable.uikit_blankpage_error_interface_icon,
                getString(R.string.unsupport), null);
        return root;
    }

    /**
     * The page is static, so there is nothing to retry or reload.
     */
    @Override
    public void todoAfterEmpty() {
    }

    @Override
    public void todoAfterError() {
    }

    @Override
    public void todoAfterNetworkBlocked() {
    }
}
