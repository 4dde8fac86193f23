package com.taltevo.android.modual.workbench.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.databinding.FragmentWorkbenchBinding;
import com.taltevo.android.events.app.UserSystemInfoChangedEvent;
import com.taltevo.android.events.oa.UnReadEnterpriseNoticeUpdateEvent;
import com.taltevo.android.modual.standardlaunchpad.StandardLaunchPadLayoutController;
import com.taltevo.android.modual.standardlaunchpad.StandardLaunchPadLayoutViewHelper;
import com.taltevo.android.modual.standardlaunchpad.events.ConfigLaunchPadRefreshEvent;
import com.taltevo.android.modual.standardlaunchpad.layoutmanagement.event.RefreshLaunchpadLayoutEvent;
import com.taltevo.android.modual.workbench.WorkbenchHelper;
import com.taltevo.android.modual.workbench.event.WorkBenchAppearanceStyleUpdateEvent;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.volley.framwork.Request;
import com.taltevo.android.volley.vendor.RequestHandler;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.RestResponseBase;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/** The workbench tab: the launchpad layout of the current workbench organization. */
public class WorkbenchFragment extends BaseFragment {
    private FragmentWorkbenchBinding binding;
    private StandardLaunchPadLayoutViewHelper launchPadHelper;
    private RequestHandler requestHandler;
    /**
     * Null when the arguments hold no layoutId; the layout is then found by layoutName.
     */
    private Long layoutId;
    private String layoutName;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentWorkbenchBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() != null) {
            layoutName = getArguments().getString("layoutName");
            // Checked first so a missing id stays null instead of becoming the 0 that getLong
            // returns for an absent key.
            if (getArguments().containsKey("layoutId")) {
                layoutId = getArguments().getLong("layoutId");
            }
        }
        requestHandler = createRequestHandler(requireActivity());
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            // With no helper, or when update() returns false, the spinner stops at once. Otherwise
            // the layout listener stops it once the layout finishes, fails or comes back empty.
            if (launchPadHelper == null || !launchPadHelper.update()) {
                binding.swipeRefreshLayout.setRefreshing(false);
            }
        });
        // The notice stays hidden until an unread-notice event says there is one.
        binding.layoutEnterpriseNotice.setVisibility(View.GONE);
        updateTitle();
        loadLaunchPad(true);
        // Registered after binding and helper exist, so no subscriber runs against an unbuilt
        // view.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroyView() {
        // Unregistered before the helper is destroyed, so no event rebuilds a launchpad into a
        // view that is going away.
        EventBus.getDefault().unregister(this);
        if (launchPadHelper != null) {
            launchPadHelper.destroy();
            launchPadHelper = null;
        }
        super.onDestroyView();
    }

    private void updateTitle() {
        binding.tvToolbarTitle.setText(WorkbenchHelper.getCompanyName());
    }

    /** Builds the launchpad anew (display type 0, the workbench) for the current organization. */
    private void loadLaunchPad(boolean force) {
        // The old helper is destroyed before it is replaced, so two helpers never build into the
        // same scroll view.
        if (launchPadHelper != null) {
            launchPadHelper.destroy();
        }
        launchPadHelper = new StandardLaunchPadLayoutViewHelper();
        launchPadHelper.setLayoutInflater(getLayoutInflater());
        // A positive layoutId selects the layout by id; otherwise it is found by layoutName, which
        // may be null.
        if (layoutId != null && layoutId > 0L) {
            launchPadHelper.init(this, binding.observablescrollview, 0, layoutId, requestHandler, layoutListener);
        } else {
            launchPadHelper.init(this, binding.observablescrollview, 0, layoutName, requestHandler, layoutListener);
        }
        // Explicit refresh events and user info changes pass true; layout or appearance style
        // changes pass false.
        launchPadHelper.update(force);
    }

    private RequestHandler createRequestHandler(Activity activity) {
        return new RequestHandler(activity) {
            @Override
            public void call(Request request) {
                executeRequest(request);
            }

            @Override
            public void requestForResult(RequestHandler.OnRequestForResultListener listener, Intent data, int resultCode) {
            }

            @Override
            public void progressShow() {
                showProgress(Utils.getProgressDialogMsg(getActivity(), 7));
            }

            @Override
            public void progressHide() {
                hideProgress();
            }

            @Override
            public void onComplete(RestRequestBase request, RestResponseBase response) {
            }

            @Override
            public boolean onError(RestRequestBase request, int errorCode, String errorDescription) {
                return false;
            }

            @Override
            public void cancel(Request request) {
            }
        };
    }

    /**
     * Every end state of a layout stops the refresh spinner; a layout change rebuilds the
     * launchpad without forcing.
     */
    private final StandardLaunchPadLayoutController.OnLayoutListener layoutListener = new StandardLaunchPadLayoutController.OnLayoutListener() {
        @Override
        public void onLayoutStart() {
        }

        @Override
        public void onLayoutDataLoaded(StandardLaunchPadLayoutController controller) {
        }

        @Override
        public void onLayoutFinished(StandardLaunchPadLayoutController controller) {
            binding.swipeRefreshLayout.setRefreshing(false);
        }

        @Override
        public void onLayoutFailed(int errorCode, String errorMessage) {
            binding.swipeRefreshLayout.setRefreshing(false);
        }

        @Override
        public void onLayoutEmpty() {
            binding.swipeRefreshLayout.setRefreshing(false);
        }

        @Override
        public void onLayoutChanged() {
            loadLaunchPad(false);
        }
    };

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onConfigLaunchPadRefreshEvent(ConfigLaunchPadRefreshEvent event) {
        // Only events for this fragment's current layout turn pull-to-refresh on or off; events
        // for other launchpads are ignored.
        if (launchPadHelper != null && event.layoutId != null && event.layoutId.equals(launchPadHelper.getLayoutId())) {
            binding.swipeRefreshLayout.setEnabled(event.refreshEnable);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUnReadEnterpriseNoticeUpdateEvent(UnReadEnterpriseNoticeUpdateEvent event) {
        // The notice shows only while the event carries notice JSON.
        binding.layoutEnterpriseNotice.setVisibility(Utils.isNullString(event.jsonNotices) ? View.GONE : View.VISIBLE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshLaunchpadLayoutEvent(RefreshLaunchpadLayoutEvent event) {
        loadLaunchPad(true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWorkBenchAppearanceStyleUpdateEvent(WorkBenchAppearanceStyleUpdateEvent event) {
        loadLaunchPad(false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserSystemInfoChanged(UserSystemInfoChangedEvent event) {
        updateTitle();
        loadLaunchPad(true);
    }
}
