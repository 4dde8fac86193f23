/*
 * Shows a paged list of approval requests for one query type, with pull-to-refresh, automatic
 * paging when the last row is bound, and approve, reject and detail actions on each row.
 * onCreateView reads the query type from arguments, then init builds the views, adapter and
 * listeners and starts a refresh. loadData tags each list request with id 1 for a refresh or 0 for
 * the next page. onRestComplete then replaces or appends approvalList and stores the next page
 * anchor. Approve requests use id 2, while the detail and reject screens are launched for result
 * with code 2005. selectedPosition marks which row to drop once an approve succeeds or a launched
 * screen returns RESULT_OK.
 */
package com.taltevo.android.vendor.modual.attendanceapproval.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.base.FragmentLaunch;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.rest.approval.ApproveApprovalRequestBySceneRequest;
import com.taltevo.android.rest.approval.ListMyApprovalsBySceneRequest;
import com.taltevo.android.scene.SceneHelper;
import com.taltevo.android.sdk.widget.LoadingFooter;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.tools.StaticUtils;
import com.taltevo.android.utils.DateUtils;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.vendor.modual.attendanceapproval.AttendanceApprovalDetailActivity;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.officeauto.rest.approval.ApprovalQueryType;
import com.taltevo.officeauto.rest.approval.ApproveApprovalRequesBySceneCommand;
import com.taltevo.officeauto.rest.approval.BriefApprovalRequestDTO;
import com.taltevo.officeauto.rest.approval.ListApprovalRequestBySceneResponse;
import com.taltevo.officeauto.rest.approval.ListMyApprovalsBySceneCommand;
import com.taltevo.officeauto.rest.officeauto.ui.approval.UiApprovalListMyApprovalsBySceneRestResponse;
import com.taltevo.rest.RestResponseBase;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 考勤审批
 */
@Deprecated
public class MyAttendanceApprovalFragment extends BaseFragment implements RestCallback, UiProgress.Callback, OnRefreshListener {

    /**
     * Backing data for the adapter, which always shows one extra footer row after these items.
     */
    private List<BriefApprovalRequestDTO> approvalList = new ArrayList<>();
    private FragmentActivity activity;
    /**
     * 0 means load from the start with no anchor sent. A positive value is sent as the page
     * anchor. -1 means the server reported no further page, so page loads (id 0) are skipped.
     */
    private long nextPageAnchor = 0;
    private MyApprovalsAdapter adapter;
    /**
     * Replaced in onCreateView by the value passed to newInstance.
     */
    private byte queryType = com.taltevo.officeauto.rest.approval.ApprovalQueryType.WAITING_FOR_APPROVE.getCode();
    private RecyclerView recyclerView;
    private LoadingFooter loadingFooter;
    private UiProgress uiProgress;
    private FrameLayout container;
    private SmartRefreshLayout refreshLayout;
    /**
     * Index of the row the user last acted on; -1 means none. Handlers reset it to -1 after using
     * it.
     */
    private int selectedPosition;
    private int pageSize = 20;

    private void initViews() {
        recyclerView = (RecyclerView) refreshLayout.findViewById(R.id.recycler_view);
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Applies to every child, including the footer row, giving each a top gap from the
                // dimension resource.
                outRect.top = getResources().getDimensionPixelOffset(R.dimen.my_approval_recycler_item_space);
            }
        });
        container = (FrameLayout) refreshLayout.findViewById(R.id.container);

        uiProgress = new UiProgress(getContext(), this);
        // UiProgress overlays the container in place of the list and starts in the loading state
        // until the first response arrives.
        uiProgress.attach(container, recyclerView);
        uiProgress.loading();
        loadingFooter = new LoadingFooter(activity);
    }

    /**
     * Order matters. loadingFooter must exist before onRefresh runs, since loadData sets its
     * state. The adapter must exist before bindListeners registers the data observer on it.
     */
    private void init() {
        initViews();
        initRecyclerView();
        bindListeners();
        //下拉刷新
        onRefresh(refreshLayout);
    }

    /**
     * onCreateView reads "QueryType" from the arguments, so the fragment relies on being created
     * with this bundle.
     */
    public static Fragment newInstance(byte queryType) {
        Fragment fragment = new MyAttendanceApprovalFragment();
        Bundle bundle = new Bundle();
        bundle.putByte("QueryType", queryType);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * A null list leaves approvalList unchanged and returns false. When layoutNotify is true the
     * list is cleared first, which makes it a replace rather than an append. The return value is
     * addAll's result, so an empty list also gives false.
     */
    public boolean addDataList(List<BriefApprovalRequestDTO> dtoList, boolean layoutNotify) {
        if (dtoList == null) {
            return false;
        }

        if (layoutNotify) {
            approvalList.clear();
        }
        return approvalList.addAll(dtoList);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // RESULT_OK from the detail or reject screen means the selected request was handled, so
        // its row is removed. Any other result only clears the selection.
        if (resultCode == Activity.RESULT_OK) {
            if (selectedPosition >= 0) {
                approvalList.remove(selectedPosition);
            }
        }
        selectedPosition = -1;
        // Rebinding re-enables the buttons that were disabled on click, and lets dataObserver
        // switch to the empty page if the list is now empty.
        adapter.notifyDataSetChanged();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        activity = getActivity();
        View view = inflater.inflate(R.layout.activity_recycler_view, null);
        refreshLayout = (SmartRefreshLayout) view;
        // The layout's own load-more is turned off; paging is triggered by the adapter when the
        // last data row is bound.
        refreshLayout.setEnableLoadMore(false);
        queryType = getArguments().getByte("QueryType");

        init();

        return view;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // A pull to refresh always reloads from the first page (id 1).
        loadData(1);
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        // Id 1 (refresh) and id 0 (next page) share this branch; only the replace-or-append flag
        // below differs.
        switch (request.getId()) {
            case 1:
            case 0:
                UiApprovalListMyApprovalsBySceneRestResponse restResponse = (UiApprovalListMyApprovalsBySceneRestResponse) response;
                ListApprovalRequestBySceneResponse insResp = restResponse.getResponse();
                if (insResp != null) {
                    // A missing anchor becomes -1, which stops further page loads. For example, an
                    // anchor of 40 makes the next loadData(0) send anchor 40.
                    nextPageAnchor = insResp.getNextPageAnchor() == null ? -1 : insResp.getNextPageAnchor();

                    if (insResp.getNextPageAnchor() == null) {
                        loadingFooter.setState(LoadingFooter.State.Idle);
                    }

                    // Id 1 replaces the list and id 0 appends to it.
                    addDataList(insResp.getApprovalRequestList(), request.getId() != 0);
                }
                // The empty page is shown here only for a refresh whose inner response is null. An
                // empty list inside a non-null response goes through notifyDataSetChanged, where
                // dataObserver shows the empty page.
                if (insResp == null && request.getId() == 1) {
                    uiProgress.loadingSuccessButEmpty();
                } else {
                    uiProgress.loadingSuccess();
                    adapter.notifyDataSetChanged();
                }

                // Setting Idle means the footer row collapses to zero size the next time it is
                // bound.
                loadingFooter.setState(LoadingFooter.State.Idle);
                refreshLayout.finishRefresh();
                break;
            case 2:
                // Id 2 is the approve request. On success the approved row is removed from the
                // list.
                ToastManager.showToastShort(activity, R.string.approval_agreed);
                if (selectedPosition >= 0) {
                    approvalList.remove(selectedPosition);
                    adapter.notifyDataSetChanged();
                }
                selectedPosition = -1;
                break;
        }
        return false;
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String errorMessage) {
        switch (request.getId()) {
            // Approve failed: the rebind re-enables the row's buttons so the user can try again.
            case 2:
                ToastManager.showToastShort(activity, R.string.toast_do_failure);
                adapter.notifyDataSetChanged();
                break;
            default:
                uiProgress.error(R.drawable.uikit_blankpage_error_interface_icon, errorMessage, getString(R.string.retry));
                loadingFooter.setState(LoadingFooter.State.Error);
                refreshLayout.finishRefresh();
                break;
        }
        return false;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
        switch (state) {
            // Only QUIT is handled; RUNNING and DONE are ignored here.
            case QUIT:
                switch (request.getId()) {
                    case 2:
                        ToastManager.showToastShort(activity, R.string.toast_net_un_connected);
                        selectedPosition = -1;
                        adapter.notifyDataSetChanged();
                        break;
                    default:
                        uiProgress.networkblocked();
                        loadingFooter.setState(LoadingFooter.State.Idle);
                        refreshLayout.finishRefresh();
                        break;
                }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public void todoAfterEmpty() {

    }

    @Override
    public void todoAfterError() {
        onRefresh(refreshLayout);
    }

    @Override
    public void todoAfterNetworkBlocked() {
        onRefresh(refreshLayout);
    }

    private void loadData(int id) {
        // Page loads stop after the last page. A refresh (id 1) always proceeds and resets the
        // anchor below.
        if (nextPageAnchor == -1 && id == 0) {
            return;
        }
        if (id == 1) {
            nextPageAnchor = 0;
        }

        // Set before sending. The adapter reads this state to avoid triggering another page load
        // and to show the footer at full size.
        loadingFooter.setState(LoadingFooter.State.Loading);
        ListMyApprovalsBySceneCommand cmd = new ListMyApprovalsBySceneCommand();
        cmd.setSceneToken(SceneHelper.getToken());
        cmd.setQueryType(queryType);
        // The anchor is only sent when positive, so a refresh (anchor 0) asks for the first page.
        if (nextPageAnchor > 0) {
            cmd.setPageAnchor(nextPageAnchor);
        }
        cmd.setPageSize(pageSize);
        ListMyApprovalsBySceneRequest request = new ListMyApprovalsBySceneRequest(activity, cmd);
        // The id is what the callbacks switch on to tell refresh, next page and approve apart.
        request.setId(id);
        request.setRestCallback(this);
        executeRequest(request.call());
    }

    private void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        adapter = new MyApprovalsAdapter();
        recyclerView.setAdapter(adapter);
    }

    private void bindListeners() {
        refreshLayout.setOnRefreshListener(this);
        adapter.registerAdapterDataObserver(dataObserver);
    }

    /**
     * Shows the empty page whenever the adapter reports a full change and the list holds no data
     * rows; the adapter's count still includes the footer.
     */
    private RecyclerView.AdapterDataObserver dataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            super.onChanged();
            if (approvalList == null || approvalList.size() == 0) {
                uiProgress.loadingSuccessButEmpty();
            }
        }
    };

    private class MyApprovalsViewHolder extends RecyclerView.ViewHolder {
        private View itemView;
        private TextView titleView;
        private TextView timeView;
        private TextView contentView;
        private TextView dateView;
        private RelativeLayout buttonLayout;
        private TextView agreeView;
        private TextView rejectView;

        public MyApprovalsViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            titleView = (TextView) this.itemView.findViewById(R.id.title);
            timeView = (TextView) this.itemView.findViewById(R.id.time);
            contentView = (TextView) this.itemView.findViewById(R.id.content);
            dateView = (TextView) this.itemView.findViewById(R.id.date);
            buttonLayout = (RelativeLayout) this.itemView.findViewById(R.id.approval_button);
            agreeView = (TextView) this.itemView.findViewById(R.id.agreement);
            rejectView = (TextView) this.itemView.findViewById(R.id.reject);
            this.itemView.findViewById(R.id.item_space);

            // Rows for the APPROVED query type get no approve/reject buttons. This is fixed when
            // the holder is created, since queryType is set before any view is built.
            if (queryType == ApprovalQueryType.APPROVED.getCode()) {
                buttonLayout.setVisibility(View.GONE);
            }

        }

        /**
         * Splits the title on a newline. One part fills the title and hides the time view; two
         * parts put the second part in the time view. An empty title, or three or more parts,
         * leaves both views as they were.
         */
        public void bindData(BriefApprovalRequestDTO dto) {
            String title = dto.getTitle();
            if (!TextUtils.isEmpty(title)) {
                final String[] strings = title.split("\n");
                int length = strings.length;
                if (length == 1) {
                    titleView.setText(strings[0]);
                    timeView.setVisibility(View.GONE);
                } else if (length == 2) {
                    titleView.setText(strings[0]);
                    timeView.setText(strings[1]);
                    timeView.setVisibility(View.VISIBLE);
                }
            }
            contentView.setText(dto.getReason());
            dateView.setText(DateUtils.changeDate2String1(dto.getCreateTime()));
            // Undoes the disabling done by the click handlers, so any rebind after a result or
            // failure restores the buttons.
            agreeView.setEnabled(true);
            rejectView.setEnabled(true);
            itemView.setEnabled(true);
        }
    }

    private class MyApprovalsAdapter extends RecyclerView.Adapter {

        @Override
        public int getItemCount() {
            // The extra position holds the loading footer.
            return approvalList.size() + 1;
        }

        @Override
        public int getItemViewType(int position) {
            if (position == approvalList.size()) {
                // View type 2 is the footer and 1 is a data row; onCreateViewHolder uses the same
                // codes.
                return 2;
            }
            return 1;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            if (position == approvalList.size()) {
                // While loading, the footer is full display width and 48dp tall; otherwise it is
                // sized 0 by 0 so it takes no space.
                if (loadingFooter.getState() == LoadingFooter.State.Loading) {
                    RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(StaticUtils.getDisplayWidth(), StaticUtils.dpToPixel(48));
                    loadingFooter.getView().setLayoutParams(layoutParams);
                } else {
                    RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(0, 0);
                    loadingFooter.getView().setLayoutParams(layoutParams);
                }
                return;
            }

            final BriefApprovalRequestDTO approval = approvalList.get(position);

            final MyApprovalsViewHolder viewHolder = (MyApprovalsViewHolder) holder;
            viewHolder.bindData(approval);

            // Binding the last data row asks for the next page unless a load is already running.
            // For example, with 20 rows, binding position 19 calls loadData(0), which returns
            // early when the anchor is -1.
            if (position == approvalList.size() - 1 && loadingFooter.getState() != LoadingFooter.State.Loading) {
                // 执行到最后一个，触发加载。
                loadData(0);
            }

            viewHolder.itemView.setOnClickListener(new MildClickListener() {
                @Override
                public void onMildClick(View v) {
                    // The position captured at bind time is stored so onActivityResult can remove
                    // that row.
                    selectedPosition = position;
                    viewHolder.itemView.setEnabled(false);
                    viewHolder.agreeView.setEnabled(false);
                    viewHolder.rejectView.setEnabled(false);
                    // Opens the detail screen with request code 2005; its result comes back
                    // through onActivityResult.
                    AttendanceApprovalDetailActivity.actionActivityForResult(activity, 2005, approval.getRequestToken(), queryType);
                }
            });
            viewHolder.agreeView.setOnClickListener(new MildClickListener() {
                @Override
                public void onMildClick(View v) {
                    viewHolder.itemView.setEnabled(false);
                    viewHolder.agreeView.setEnabled(false);
                    viewHolder.rejectView.setEnabled(false);
                    selectedPosition = position;
                    // Sends an approve request (id 2); its success branch removes the row at
                    // selectedPosition.
                    approveRequest(approval.getRequestToken());
                }
            });
            viewHolder.rejectView.setOnClickListener(new MildClickListener() {
                @Override
                public void onMildClick(View v) {
                    viewHolder.itemView.setEnabled(false);
                    viewHolder.agreeView.setEnabled(false);
                    viewHolder.rejectView.setEnabled(false);
                    selectedPosition = position;

                    Bundle bundle = new Bundle();
                    bundle.putString(com.taltevo.android.vendor.modual.attendanceapproval.fragment.AttendanceApprovalRejectFragment.REQUEST_TOKEN, approval.getRequestToken());
                    // The reject screen is launched for result with the same code 2005 and reads
                    // the token under REQUEST_TOKEN.
                    FragmentLaunch.launchForResult(activity, com.taltevo.android.vendor.modual.attendanceapproval.fragment.AttendanceApprovalRejectFragment.class.getName(), bundle, 2005);
                }
            });

        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType == 2) {
                // Wraps the single shared loadingFooter view, so only one footer row can be on
                // screen.
                return new RecyclerView.ViewHolder(loadingFooter.getView()) {
                };
            }
            View itemView = LayoutInflater.from(activity).inflate(R.layout.recycler_item_my_approval, null);

            return new MyApprovalsViewHolder(itemView);
        }
    }

    private void approveRequest(String requestToken) {
        ApproveApprovalRequesBySceneCommand cmd = new ApproveApprovalRequesBySceneCommand();
        cmd.setSceneToken(SceneHelper.getToken());
        cmd.setRequestToken(requestToken);
        ApproveApprovalRequestBySceneRequest request = new ApproveApprovalRequestBySceneRequest(activity, cmd);
        // Id 2 sends this request's callbacks to the approve branches in onRestComplete,
        // onRestError and onRestStateChanged.
        request.setId(2);
        request.setRestCallback(this);
        executeRequest(request.call());
    }

}
