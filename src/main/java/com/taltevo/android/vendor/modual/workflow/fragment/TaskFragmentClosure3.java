package com.taltevo.android.vendor.modual.workflow.fragment;

import androidx.annotation.NonNull;

import com.taltevo.rest.flow.FlowCaseSearchType;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Routes the list's pull-to-refresh and load-more gestures back to the fragment; holds no state of
 * its own.
 */
class TaskFragmentClosure3 implements OnRefreshLoadMoreListener {

    public final TaskFragment fragment;

    public TaskFragmentClosure3(TaskFragment fragment) {this.fragment = fragment;}

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The done list pages over operate logs while every other search type pages over flow
        // cases, so load-more must pick the matching request.
        if (fragment.searchType == FlowCaseSearchType.DONE_LIST.getCode()) {
            fragment.requestOperateLogs(0);
        } else {
            fragment.requestFlowCases(0);
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        fragment.onRefresh();
    }
}
