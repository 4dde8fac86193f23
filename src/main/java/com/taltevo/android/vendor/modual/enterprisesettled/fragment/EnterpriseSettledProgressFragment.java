/*
 * Shows a network-blocked placeholder inside a page and reports user actions on it over EventBus.
 * The page id comes from the arguments. Each empty, error or network-blocked callback posts a
 * ProgressCallBackEvent carrying that id and the current progress state, so a subscriber can tell
 * which page asked and in what state.
 */
package com.taltevo.android.vendor.modual.enterprisesettled.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.vendor.modual.enterprisesettled.event.ProgressCallBackEvent;

import org.greenrobot.eventbus.EventBus;

public class EnterpriseSettledProgressFragment extends BaseFragment implements UiProgress.Callback {

    private FrameLayout container;
    private UiProgress progress;

    /**
     * Zero when the "pageId" argument is absent, since Bundle.getInt defaults to 0.
     */
    private int pageId;

    private void parseArguments() {
        Bundle bundle = getArguments();
        if(bundle != null) {
            pageId = bundle.getInt("pageId");
        }
    }

    public static Fragment newInstance(int pageId) {
        Fragment fragment = new EnterpriseSettledProgressFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("pageId", pageId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_enterprise_settled_progress, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Parsed here, before the progress view is attached, so pageId is set before any callback
        // can post it.
        parseArguments();

        container = (FrameLayout) findViewById(R.id.layout_container);
        // The progress view is attached to the layout container and switched straight to the
        // network-blocked state, with this fragment receiving its callbacks.
        progress = new UiProgress(getContext(), this);
        progress.attach(container, null);
        progress.networkblocked();
    }

    @Override
    public void todoAfterEmpty() {
        // All three callbacks post the same kind of event; receivers tell them apart only by the
        // progress state value.
        EventBus.getDefault().post(new ProgressCallBackEvent(pageId, progress.getProgress()));
    }

    @Override
    public void todoAfterError() {
        EventBus.getDefault().post(new ProgressCallBackEvent(pageId, progress.getProgress()));
    }

    @Override
    public void todoAfterNetworkBlocked() {
        EventBus.getDefault().post(new ProgressCallBackEvent(pageId, progress.getProgress()));
    }

}
