/*
 * Shows a paged, pull-to-refresh list of public clubs of one club type for the current community
 * and namespace, with an optional toolbar and a create button. The type and the toolbar flag
 * arrive in the arguments built by newBundle, and onViewCreated wires the views and adapter, then
 * calls loadData. Every list request goes through requestGroups with id 998, and both REST
 * callbacks act only on that id. pageAnchor is the shared cursor: when it is null or 0, the next
 * completion replaces the list; any other value makes the completion append. EventBus events
 * either reload the list or recheck whether the create button is shown.
 */
package com.taltevo.android.group;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.android.access.Access;
import com.taltevo.android.access.AccessController;
import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.base.i18n.NamespaceHelper2;
import com.taltevo.android.group.adapter.AllClubAdapter;
import com.taltevo.android.group.event.RefreshClubEvent;
import com.taltevo.android.group.event.UpdateClubParamsEvent;
import com.taltevo.android.group.event.UpdateLoadingStateEvent;
import com.taltevo.android.group.utils.ClubHelper;
import com.taltevo.android.modual.address.standard.CommunityHelper;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.rest.group.ListGroupsByNamespaceIdRequest;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.floatingactionbutton.FloatingActionMenu;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.vendor.main.MainActivity;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.group.ClubType;
import com.taltevo.rest.group.GroupDTO;
import com.taltevo.rest.group.ListGroupCommandResponse;
import com.taltevo.rest.group.ListGroupsByNamespaceIdCommand;
import com.taltevo.rest.group.ListGroupsByNamespaceIdRestResponse;
import com.taltevo.rest.organization.PrivateFlag;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class AllClubFragment extends BaseFragment implements RestCallback, UiProgress.Callback, OnRefreshLoadMoreListener {

    /**
     * Bundle key under which the show-toolbar flag is stored.
     */
    private final static String KEY_INDEX = "key_index";
    private final static String KEY_TYPE = "key_type";

    public boolean showToolbar;
    public String title;
    public Toolbar toolbar;

    public SmartRefreshLayout refreshLayout;
    public FrameLayout frameRoot;
    public RecyclerView recyclerView;
    public FloatingActionMenu floatingActionMenu;
    // adapter
    public AllClubAdapter adapter;
    public int horizontalPadding;
    public int bottomPadding;
    public UiProgress uiProgress;
    // list: group
    public Long pageAnchor = null;
    /**
     * This list is handed to the adapter in onViewCreated. The REST callbacks clear and refill it
     * in place and then call notifyDataSetChanged.
     */
    public List<GroupDTO> groups = new ArrayList<>();

    /**
     * Set in onCreate from the argument byte. It is sent with each request, matched against
     * RefreshClubEvent, and used to pick the title and decide the create button.
     */
    public ClubType clubType;

    /**
     * Packs the toolbar flag and the club type code into arguments. onCreate reads them back and
     * dereferences getArguments() directly, so the fragment must be built with these arguments, as
     * newInstance does.
     */
    public static Bundle newBundle(boolean showToolbar, byte type) {
        Bundle bundle = new Bundle();
        bundle.putBoolean(KEY_INDEX, showToolbar);
        bundle.putByte(KEY_TYPE, type);
        return bundle;
    }

    public static Fragment newInstance(boolean showToolbar, byte type) {
        AllClubFragment fragment = new AllClubFragment();
        Bundle bundle = newBundle(showToolbar, type);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Lifecycle: Create
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The guard keeps a repeated onCreate from registering twice. onDestroy unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        Bundle args = getArguments();
        // A missing type byte falls back to the NORMAL code.
        clubType = ClubType.fromCode(args.getByte(KEY_TYPE, ClubType.NORMAL.getCode()));

        showToolbar = getArguments().getBoolean(KEY_INDEX, false);
        title = ClubHelper.getTitle(clubType);
    }

    /**
     * Lifecycle: LayoutInflater
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_all_club, container, false);

        return view;
    }

    /**
     * Lifecycle: View Created
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        EventBus.getDefault().post(new UpdateLoadingStateEvent(clubType));

        horizontalPadding = getResources().getDimensionPixelSize(R.dimen.sdk_spacing_xxl);
        bottomPadding = getResources().getDimensionPixelSize(R.dimen.sdk_spacing_xxxl);

        // title
        toolbar = (Toolbar) getViewById(R.id.toolbar);
        if (showToolbar) {
            toolbar.setVisibility(View.VISIBLE);
            toolbar.setTitle(title);
        } else {
            toolbar.setVisibility(View.GONE);
            // With its own toolbar hidden and a host other than MainActivity, the host's title
            // becomes the search string followed by the club title.
            if (!(getActivity() instanceof MainActivity)) {
                setTitle(getString(R.string.search) + title);
            }
        }

        frameRoot = (FrameLayout) getViewById(R.id.frame_root);
        uiProgress = new UiProgress(getContext(), this);
        uiProgress.attach(frameRoot, getViewById(R.id.frame_content));
        uiProgress.loading();

        refreshLayout = (SmartRefreshLayout) getViewById(R.id.swipe_refresh_layout);
        recyclerView = (RecyclerView) getViewById(R.id.recycler_view);
        floatingActionMenu = (FloatingActionMenu) getViewById(R.id.floating_actions_add);

        boolean isMain = getActivity() instanceof MainActivity;
        // Inside MainActivity the bottom padding equals the side padding (xxl spacing). In any
        // other host it uses the xxxl spacing.
        int bottom = isMain ? horizontalPadding : bottomPadding;
        floatingActionMenu.setPadding(horizontalPadding, 0, horizontalPadding, bottom);

        // Must run after floatingActionMenu is assigned above. Before that point, the null check
        // in updateCreateButtonVisibility turns the call into a no-op.
        updateCreateButtonVisibility();

        // layout
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);

        // adapter
        adapter = new AllClubAdapter(getActivity(), getContext(), groups, clubType);
        adapter.setStyle(1);
        recyclerView.setAdapter(adapter);

        // listener
        floatingActionMenu.setOnMenuButtonClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                //处理登录后事件
                if (!AccessController.verify(getActivity(), Access.AUTH)) {
                    return;
                }

                CreateClubActivity.actionActivity(getContext(), clubType.getCode());
            }
        });
        refreshLayout.setOnRefreshLoadMoreListener(this);

        // 加载数据
        loadData();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A RESULT_OK for request code 1 resets paging: the anchor becomes null and the list is
        // emptied, so the reload fills it from the first page.
        if (Activity.RESULT_OK == resultCode && 1 == requestCode) {
            pageAnchor = null;
            groups.clear();
            adapter.notifyDataSetChanged();
            loadData();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Subscribe
    public void onEvent(RefreshClubEvent event) {
        //判断类型
        if (null != event) {
            // Only events for this fragment's club type that carry the refresh-all flag cause a
            // reload. The anchor reset makes the next completion replace the list instead of
            // appending to it.
            if (event.getType() == clubType) {
                //是否需要刷新全部activity
                if (event.isRefreshAllFragment()) {
                    //是否在生命周期内
                    if (isActivityFinishing()) {
                        return;
                    }
                    //重新加载
                    pageAnchor = null;
                    loadData();
                }
            }
        }
    }


    @Subscribe
    public void onEvent(UpdateClubParamsEvent event) {
        // The create flag for this type may have changed, so visibility is recomputed unless the
        // activity is finishing.
        if (!isActivityFinishing()) {
            updateCreateButtonVisibility();
        }

    }


    /**
     * 更新集团创建按钮的显示状态
     */
    public final void updateCreateButtonVisibility() {
        if (null != floatingActionMenu) {
            floatingActionMenu.setVisibility(ClubHelper.getCreateFlag(clubType) ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    public final void loadData() {
        // Sends the current pageAnchor, so the same call serves as the first load (null) and as
        // load-more (the last next anchor). The filters are fixed: public clubs only, with an
        // empty keyword and no category.
        requestGroups(pageAnchor, CommunityHelper.getCommunityId(), NamespaceHelper2.getNamespace2(), PrivateFlag.PUBLIC.getCode(), "", null);
    }

    public final void requestGroups(Long pageAnchor, Long communityId,
                                 Integer namespaceId, Byte privateFlag, String keyword, Long categoryId) {
        ListGroupsByNamespaceIdCommand cmd = new ListGroupsByNamespaceIdCommand();
        cmd.setPageAnchor(pageAnchor);
        cmd.setCommunityId(communityId);
        cmd.setNamespaceId(namespaceId);
        cmd.setPrivateFlag(privateFlag);
        if (!Utils.isNullString(keyword)) {
            cmd.setKeywords(keyword);
        }
        cmd.setCategoryId(null);
        cmd.setClubType(clubType.getCode());

        ListGroupsByNamespaceIdRequest request = new ListGroupsByNamespaceIdRequest(getContext(), cmd);
        // Id 998 tags this request. onRestComplete and onRestError act only on responses carrying
        // it.
        request.setId(998);
        request.setRestCallback(this);
        executeRequest(request.call());
    }

    /**
     * RestCallback: Complete
     */
    @Override
    public boolean onRestComplete(RestRequestBase restRequestBase, RestResponseBase restResponseBase) {
        if (restRequestBase.getId() == 998) {
            // A null or 0 anchor means this reply is a first page (initial load, reset, or
            // pull-to-refresh, which sends 0). Existing rows are therefore dropped before the new
            // ones are appended.
            if (pageAnchor == null || 0 == pageAnchor) {
                groups.clear();
                adapter.notifyDataSetChanged();
            }

            ListGroupCommandResponse response = ((ListGroupsByNamespaceIdRestResponse) restResponseBase).getResponse();
            // Example: a request with anchor null returns 20 groups and next anchor 20, so the
            // list holds 20. Load-more then sends 20, and a reply whose anchor is null appends its
            // groups and signals that no more data remains.
            pageAnchor = response.getNextPageAnchor();

            List<GroupDTO> temp = response.getGroups();
            if (CollectionUtils.isNotEmpty(temp)) {
                groups.addAll(temp);
                adapter.notifyDataSetChanged();
            }

            if (null == pageAnchor) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                refreshLayout.finishLoadMore();
            }

            // The refresh indicator is finished on every tagged reply, whether the reply came from
            // pull-to-refresh or from load-more.
            refreshLayout.finishRefresh();
        }
        return false;
    }

    /**
     * RestCallback: Error
     */
    @Override
    public boolean onRestError(RestRequestBase restRequestBase, int errorCode, String message) {
        if (restRequestBase.getId() == 998) {
            refreshLayout.finishRefresh();
            // Both indicators are stopped because an error can end either a refresh or a
            // load-more.
            refreshLayout.finishLoadMore();
        }
        return false;
    }

    /**
     * RestCallback: State Changed
     */
    @Override
    public void onRestStateChanged(RestRequestBase restRequestBase, RestRequestBase.RestState state) {
        switch (state) {
            case QUIT:
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                // The blocked-network page replaces the content only when the adapter reports at
                // most one item. With more rows, the list stays visible.
                if (adapter.getItemCount() <= 1) {
                    uiProgress.networkblocked();
                }
                break;
            case DONE:
                uiProgress.loadingSuccess();
                break;
            default:
                break;
        }
    }

    /**
     * A retry reuses the current anchor, so a failed load-more retries the same page.
     */
    @Override
    public void todoAfterError() {
        loadData();
    }

    @Override
    public void todoAfterEmpty() {

    }

    @Override
    public void todoAfterNetworkBlocked() {
        loadData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Uses 0 rather than null: the request sends 0, and onRestComplete treats 0 like null and
        // replaces the list.
        pageAnchor = 0L;
        requestGroups(pageAnchor, CommunityHelper.getCommunityId(), NamespaceHelper2.getNamespace2(), PrivateFlag.PUBLIC.getCode(), "", null);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Continues from the anchor stored by the last reply.
        loadData();
    }

}
