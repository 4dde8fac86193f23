/*
 * Shows a paged feed of forum posts, with tabs for post category, a row of hot tags and a scope
 * filter, and reloads it when the address, community or network changes. Each reload first sends
 * two requests at once: the user's related projects (id 5) and the topic query filters (id 3).
 * Once both replies are held, applyTopicFilters picks the scope and the community, and loadData
 * fetches pages keyed by nextAnchor. Every reply comes back through onRestComplete, onRestError
 * and onRestStateChanged, which branch on the request id. They share the fields scope, nextAnchor,
 * hasNext and loading, which decide whether a page replaces or extends the list.
 */
package com.taltevo.android.vendor.main.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.view.MenuItemCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.android.access.Access;
import com.taltevo.android.access.AccessController;
import com.taltevo.android.annotation.Router;
import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.app.mmkv.UserInfoCache;
import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.cache.PostCache;
import com.taltevo.android.cache.TopicQueryFilterCache;
import com.taltevo.android.cache.observer.ChangeNotifier;
import com.taltevo.android.cache.provider.CacheProvider;
import com.taltevo.android.developer.ELog;
import com.taltevo.android.events.forum.NewPostEvent;
import com.taltevo.android.forum.InformationType;
import com.taltevo.android.forum.Post;
import com.taltevo.android.forum.PostHandler;
import com.taltevo.android.forum.adapter.PostRvAdapter;
import com.taltevo.android.forum.utils.ActionsMenuHelper;
import com.taltevo.android.forum.utils.ForumUtils;
import com.taltevo.android.forum.view.RecyclerViewNoBugLinearLayoutManager;
import com.taltevo.android.forum.widget.ForumFilterView;
import com.taltevo.android.modual.address.standard.AddressHelper;
import com.taltevo.android.modual.address.standard.CommunityHelper;
import com.taltevo.android.modual.workbench.WorkbenchHelper;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.rest.forum.ListFilterTopicsRequest;
import com.taltevo.android.rest.hottag.ListHotTagRequest;
import com.taltevo.android.rest.module.ListUserRelatedCategoryProjectByModuleIdRequest;
import com.taltevo.android.rest.scope.GetTopicQueryFiltersRequest;
import com.taltevo.android.scene.SceneHelper;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.dialog.BottomDialogItem;
import com.taltevo.android.sdk.widget.dialog.BottomTagDialog;
import com.taltevo.android.sdk.widget.dialog.BottomUiDialog;
import com.taltevo.android.sdk.widget.refresh.utils.SmartRefreshUtils;
import com.taltevo.android.sdk.widget.zltablayout.TabItem;
import com.taltevo.android.sdk.widget.zltablayout.ZLTextTabLayout;
import com.taltevo.android.utils.DensityUtils;
import com.taltevo.android.utils.NetHelper;
import com.taltevo.android.utils.ToolBarUtils;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.vendor.main.MainActivity;
import com.taltevo.android.vendor.main.MessageAlterProvider;
import com.taltevo.android.vendor.main.fragment.adapter.InformationAdapter;
import com.taltevo.android.vendor.modual.search.SearchV2Activity;
import com.taltevo.android.volley.vendor.RequestHandler;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.impl.GsonRequest;
import com.taltevo.android.volley.vendor.impl.RestRequestManager;
import com.taltevo.customsp.rest.customsp.ui.forum.UiForumGetTopicQueryFiltersRestResponse;
import com.taltevo.rest.forum.ForumModuleType;
import com.taltevo.customsp.rest.ui.forum.GetTopicQueryFilterCommand;
import com.taltevo.customsp.rest.ui.forum.TopicFilterDTO;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.acl.ProjectDTO;
import com.taltevo.rest.hotTag.HotTagServiceType;
import com.taltevo.rest.hotTag.ListHotTagCommand;
import com.taltevo.rest.hotTag.ListHotTagRestResponse;
import com.taltevo.rest.hotTag.TagDTO;
import com.taltevo.rest.module.ListUserRelatedCategoryProjectByModuleId2RestResponse;
import com.taltevo.rest.module.ListUserRelatedProjectByModuleCommand;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Router keys appId, forumEntryId and moduleId are read as longs and key_index as a boolean in
 * onCreateView. The class acts as the REST callback for every request it sends and as the listener
 * for refresh, tag clicks, progress retries and address or community changes.
 */
@Router(value = "post/index", longParams = {"appId", "forumEntryId", "moduleId"}, booleanParams = {"key_index"})
public class InfoFlowFragment extends BaseFragment implements
        RestCallback, ChangeNotifier.ContentListener, AddressHelper.OnAddressChangedListener, CommunityHelper.OnCommunityChangedListener,
        InformationAdapter.OnItemClickListener, UiProgress.Callback, OnRefreshLoadMoreListener {

    // Request id for the related-project list; onRestComplete and onRestStateChanged branch on it.
    public static final int LIST_USER_RELATED_CATEGORY_PROJECT_BY_MODULE_ID_REQUEST_ID = 5;
    public Toolbar toolbar;
    // True when shown as a top-level page: the custom toolbar title, menu and status-bar padding
    // are set up only then.
    public boolean mIndex = false;
    // Stays -1 unless the host is MainActivity and its main fragment reports this fragment's tab
    // index.
    public int mIndexTabPosition = -1;
    public TextView titleView;
    public String displayName;
    public SmartRefreshLayout refreshLayout;
    public RecyclerView postRecyclerView;
    public PostRvAdapter postAdapter;
    public RecyclerViewNoBugLinearLayoutManager layoutManager;
    // Paging cursor: null means the next topic reply is the first page and replaces the list;
    // otherwise it is appended.
    public Long nextAnchor = null;
    // Updated from each topic reply; decides whether load-more is finished normally or marked as
    // having no more data.
    public boolean hasNext = true;
    // True when the current community id is among the returned projects; it switches the header
    // between the filter view and the tab layout.
    public boolean hasCommunityMatch;
    public InformationType category;
    // Active topic filter; while null, loadData only refreshes the list state and sends nothing.
    public TopicFilterDTO scope;
    // Last topic request sent, kept so that loadData can cancel it before sending the next page.
    public GsonRequest request;
    // Set while a topic request runs; updateListState does nothing while it is true.
    public boolean loading;
    public UiProgress progress;
    public BottomUiDialog communityDialog;
    public BottomUiDialog categoryDialog;
    public BottomTagDialog tagDialog;
    // Filled in onViewCreated with four categories; the tab and dialog positions index into this
    // list.
    public List<InformationType> categories = new ArrayList<>();
    public long forumEntryId;
    // Hot tag used as a topic filter; selectTag sets it, and null is passed through unchanged.
    public String tag;
    public View rootView;
    public PostHandler postHandler;
    // One-shot receiver for the next onActivityResult; it is cleared before it is called.
    public RequestHandler.OnRequestForResultListener resultListener;
    public ZLTextTabLayout tabLayout;
    public InformationAdapter adapter;
    public RecyclerView tagRecyclerView;
    // Held until both this and projectResponse are non-null, and only then can applyTopicFilters
    // run.
    public UiForumGetTopicQueryFiltersRestResponse filtersResponse;
    public ListUserRelatedCategoryProjectByModuleId2RestResponse projectResponse;
    public ForumFilterView filterView;
    // Community used for topic requests; when null, createTopicRequest falls back to
    // CommunityHelper's current community id.
    public ProjectDTO selectedProject;
    public List<ProjectDTO> projects;
    // Hot tags from the id 1000 reply; they feed the horizontal tag row and the tag dialog.
    public List<TagDTO> tags;
    // Zero means unset; the project request includes appId only when it is non-zero.
    public long appId;
    public long moduleId;

    // Index mode by default, so the page gets the top-level toolbar.
    public static InfoFlowFragment newInstance() {
        return newInstance(true);
    }

    public static InfoFlowFragment newInstance(boolean index) {
        InfoFlowFragment fragment = new InfoFlowFragment();
        Bundle args = new Bundle();
        args.putBoolean("key_index", index);
        fragment.setArguments(args);
        return fragment;
    }

    // The bundle becomes the arguments as given; onCreateView reads its keys, such as key_index,
    // displayName, key_tag and forumEntryId.
    public static InfoFlowFragment newInstance(Bundle bundle) {
        InfoFlowFragment fragment = new InfoFlowFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Maps a category title to the hot tag service type code, empty if none matches.
     */
    public static String getHotTagServiceType(InfoFlowFragment fragment, String title) {
        // Stays empty for a null or blank title and for any title that matches none of the three
        // menu strings.
        String serviceType = "";
        if (!Utils.isNullString(title)) {
            if (title.equals(fragment.getString(R.string.menu_new_topic))) {
                serviceType = HotTagServiceType.TOPIC.getCode();
            } else if (title.equals(fragment.getString(R.string.menu_new_activity))) {
                serviceType = HotTagServiceType.ACTIVITY.getCode();
            } else if (title.equals(fragment.getString(R.string.menu_new_vote))) {
                serviceType = HotTagServiceType.POLL.getCode();
            }
        }
        return serviceType;
    }

    // Asks for up to ten forum hot tags of the given service type within this forum entry; the
    // reply arrives in onRestComplete under id 1000.
    public static void listHotTags(InfoFlowFragment fragment, String serviceType) {
        ListHotTagCommand cmd = new ListHotTagCommand();
        cmd.setPageSize(10);
        cmd.setServiceType(serviceType);
        cmd.setModuleType(ForumModuleType.FORUM.getCode());
        cmd.setNamespaceId(TaltevoApp.getBaseConfig().getNamespace());
        cmd.setCategoryId(fragment.forumEntryId);
        RestRequestBase request = new ListHotTagRequest(fragment.getContext(), cmd);
        request.setId(1000);
        request.setRestCallback(fragment);
        fragment.executeRequest(request.call());
    }

    @Override
    public void onAddressChanged() {
        // A null current address ends the call before any work is scheduled.
        if (AddressHelper.getCurrent() == null) {
            return ;
        }
        // Skips detached or finishing hosts, because the runnable touches views and getString.
        if (!isAdded() || getActivity() == null || getActivity().isFinishing()) {
            return;
        }

        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Clearing scope blocks loadData until applyTopicFilters sets a fresh scope from
                // the new filter replies.
                scope = null;
                refreshFilters();
                // Message 0 schedules a badge update 200 ms later, through the handler's debounce.
                handler.sendEmptyMessage(0);
                progress.loading();
            }
        });
    }

    // Same reload as onAddressChanged, but without the null-address check.
    @Override
    public void onCommunityChanged() {
        if (!isAdded() || getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                scope = null;
                refreshFilters();
                handler.sendEmptyMessage(0);
                progress.loading();
            }
        });
    }

    @Override
    public void onContentDirty(Uri uri) {
        // Compares by reference, so only the exact CONTENT_NGROUP instance triggers a filter
        // reload.
        if (uri == CacheProvider.CacheUri.CONTENT_NGROUP) {
            if (isAdded()) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        refreshFilters();
                    }
                });
            }
        } else if (CacheProvider.CacheUri.MESSAGE_SNAPSHOT.equals(uri) || CacheProvider.CacheUri.CONVERSATION_MESSAGE.equals(uri)) {
            // Dropping any pending message before posting a new one merges a burst of message
            // changes into one badge update 200 ms after the last.
            handler.removeMessages(1);
            handler.sendEmptyMessageDelayed(1, 200);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        // With no key_index argument the page defaults to index mode.
        mIndex = bundle.getBoolean("key_index", true);
        displayName = bundle.getString("displayName");
        tag = bundle.getString("key_tag");
        // Missing keys read as 0; a forumEntryId router parameter overrides key_forum_entry_id
        // when both are present.
        forumEntryId = bundle.getLong("key_forum_entry_id");
        if (bundle.containsKey("forumEntryId")) {
            forumEntryId = bundle.getLong("forumEntryId");
        }
        if (bundle.containsKey("appId")) {
            appId = bundle.getLong("appId");
        }
        if (bundle.containsKey("moduleId")) {
            moduleId = bundle.getLong("moduleId");
        }

        rootView = inflater.inflate(R.layout.fragment_info_flow, container, false);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Undoes the EventBus and helper registrations made in onViewCreated, so no callbacks
        // reach a torn-down view.
        EventBus.getDefault().unregister(this);
        AddressHelper.removeAddressListener(this);
        CommunityHelper.removeOnCommunityChangedListener(this);
        super.onDestroyView();
    }

    @Override
    public void onItemClick(View view, int position) {
        TagDTO tagDTO = null;
        // The bounds check guards against a click position that no longer fits a changed tag list.
        if (CollectionUtils.isNotEmpty(tags) && position >= 0 && position < tags.size()) {
            tagDTO = tags.get(position);
        }

        if (tagDTO != null) {
            // A null category keeps the current category and changes only the tag.
            selectTag(tagDTO.getName(), null);
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        loadData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewPostEvent(NewPostEvent event) {
        if (null != refreshLayout) {
            // A new post triggers a pull-to-refresh, which reloads the first page through
            // onRefresh.
            refreshLayout.autoRefresh();
        }
    }

    @Override
    public void onPause() {
        // Pairs with the addWeakListener in onResume, so network changes reload data only while
        // the page is resumed.
        TaltevoApp.getNetHelper().removeWeakListener(netStateListener);
        super.onPause();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        loadFirstPageAndScrollToTop();
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        ELog.e("InfoFlowFragment", "onRestComplete");
        switch (request.getId()) {
            // Topic-filter reply; applyTopicFilters waits until the project reply is also held.
            case 3:
                filtersResponse = (UiForumGetTopicQueryFiltersRestResponse) response;
                applyTopicFilters();
                break;
            case 1000:
                List<TagDTO> tagDTOS = ((ListHotTagRestResponse) response).getResponse();
                tags = tagDTOS;
                // The tag row is shown only when no community matched and tags exist; a matched
                // community uses the filter view.
                if (!hasCommunityMatch && CollectionUtils.isNotEmpty(tagDTOS)) {
                    tagRecyclerView.setVisibility(View.VISIBLE);
                    // The adapter is created and wired once; later replies only swap in the new
                    // tag list.
                    if (adapter == null) {
                        adapter = new InformationAdapter(getContext(), tags);
                        tagRecyclerView.setAdapter(adapter);
                        adapter.setOnItemClickListener(this);
                    } else {
                        adapter.setHotTags(tags);
                    }
                } else {
                    tagRecyclerView.setVisibility(View.GONE);
                }
                break;
            // Topic-list reply; the request is cast to ListFilterTopicsRequest to read its posts
            // and paging state.
            case 13:
                refreshLayout.finishRefresh();
                ListFilterTopicsRequest rq = (ListFilterTopicsRequest) request;
                hasNext = rq.isHasNext();
                if (!rq.isEmpty()) {
                    // nextAnchor still holds the anchor that was sent, so null marks this reply as
                    // the first page.
                    if (nextAnchor == null) {
                        postAdapter.setPosts(rq.getPosts());
                    } else {
                        postAdapter.addPosts(rq.getPosts());
                    }
                } else if (nextAnchor == null) {
                    // 首页获取为空，清空列表
                    postAdapter.setPosts(new ArrayList<Post>());
                }
                // Reads the new cursor only after the page is applied, because the branch above
                // depends on the old one.
                nextAnchor = rq.getNextAnchor();
                if (hasNext) {
                    refreshLayout.finishLoadMore();
                } else {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                    // Shows the empty message only for an empty first page with nothing further,
                    // for example after a filter that matches no posts.
                    if (nextAnchor == null) {
                        if (rq.isEmpty()) {
                            progress.loadingSuccessButEmpty(getString(R.string.not_yet_moment));
                        }
                    }
                }
                // Has no effect while loading is still true; the DONE state handler clears
                // loading.
                updateListState();
                break;
            case LIST_USER_RELATED_CATEGORY_PROJECT_BY_MODULE_ID_REQUEST_ID:
                projectResponse = (ListUserRelatedCategoryProjectByModuleId2RestResponse) response;
                // If the reply carries no body, projects keeps its previous list.
                if (projectResponse != null && projectResponse.getResponse() != null) {
                    projects = projectResponse.getResponse().getDtos();
                }
                // The size check repeats isNotEmpty. hasCommunityMatch is recomputed on every
                // reply, so a match found earlier does not persist across refreshes.
                if (CollectionUtils.isNotEmpty(projects) && projects.size() > 0) {
                    Long communityId = CommunityHelper.getCommunityId();
                    hasCommunityMatch = false;
                    for (ProjectDTO projectDTO : projects) {
                        if (communityId != null && projectDTO.getProjectId() != null && projectDTO.getProjectId().longValue() == communityId.longValue()) {
                            hasCommunityMatch = true;
                            break;
                        }
                    }
                    if (hasCommunityMatch) {
                        // selectedProject becomes the list's first entry, and that entry is shown
                        // in the filter view.
                        selectedProject = projects.get(0);
                        filterView.updateScopeFilter(selectedProject);
                    }
                } else {
                    hasCommunityMatch = false;
                }

                // Re-runs on every project reply; because neither reply field is ever cleared,
                // after the first pair either reply alone triggers it.
                applyTopicFilters();
                break;
        }
        return true;
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String errorDescription) {
        ELog.e("InfoFlowFragment", "onRestError");
        // Only topic-list errors are handled; other requests fail without UI changes.
        if (request.getId() == 13) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
            // The full-page error appears only when the first page failed, so a failed later page
            // keeps the loaded posts on screen.
            if (nextAnchor == null) {
                progress.error();
            }
        }
        return false;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
        ELog.e("InfoFlowFragment", "###### onRestStateChanged, state = " + state);
        boolean isForumList = false,
                isCommunityList = false;
        if (request.getId() == 13) {
            isForumList = true;
        }

        if (request.getId() == LIST_USER_RELATED_CATEGORY_PROJECT_BY_MODULE_ID_REQUEST_ID) {
            isCommunityList = true;
        }

        if (isForumList) {
            // Keeps the loading flag in step with the topic request, which updateListState checks.
            switch (state) {
                case RUNNING:
                    loading = true;
                    break;
                case DONE:
                    hideProgress();
                    loading = false;
                    break;
                case QUIT:
                    // QUIT with an empty list shows the no-network page; with posts on screen it
                    // only stops the load-more spinner.
                    if (postAdapter.getItemCount() == 0) {
                        progress.networkNo();
                    } else {
                        refreshLayout.finishLoadMore();
                    }
                    hideProgress();
                    loading = false;
                    break;
                default:
                    // Any other state also clears loading, so a stopped request cannot leave the
                    // list stuck.
                    loading = false;
                    break;
            }
        } else if (isCommunityList){
            // RUNNING and DONE need no action here; only QUIT can reveal an empty no-network page.
            switch (state) {
                case RUNNING:
                    break;
                case DONE:
                    break;
                case QUIT:
                    if (postAdapter.getItemCount() == 0) {
                        progress.networkNo();
                    }
                    hideProgress();
                    loading = false;
                    break;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        TaltevoApp.getNetHelper().addWeakListener(netStateListener);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        try {
            // Failures while tinting the navigation bar are printed and ignored, so view setup
            // goes on.
            if (getNavigationBar() != null) {
                getNavigationBar().setBackgroundColor(ContextCompat.getColor(getContext(), R.color.sdk_color_001));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        postHandler = new InfoFlowFragmentClosure2(this, getActivity());

        toolbar = (Toolbar) getViewById(R.id.toolbar);
        if (mIndex) {
            // Adds top padding equal to the status bar height only inside MainActivity; in other
            // hosts it is 0.
            int nacigationbar = 0;
            if (getActivity() instanceof MainActivity) {
                nacigationbar = DensityUtils.getStatusBarHeight(getActivity());
            }
            getView().setPadding(0, nacigationbar, 0, 0);
            toolbar.setVisibility(View.VISIBLE);

            LayoutInflater inflater = LayoutInflater.from(getContext());
            View titleLayout = inflater.inflate(R.layout.layout_main_page_title, null);
            titleView = titleLayout.findViewById(R.id.tv_title);
            titleView.setCompoundDrawables(null, null, null, null);
            toolbar.addView(titleLayout);
            toolbar.setTitle("");
            // The menu holds the search and alert items; updateMessageBadge later looks up the
            // alert item and relies on this menu being inflated.
            if (getActivity() instanceof MainActivity) {
                toolbar.inflateMenu(R.menu.menu_main_information);
            }
            toolbar.setOnMenuItemClickListener(menuItemClickListener);

            toolbar.setOnClickListener(clickListener);

            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.hide();
            }
            // Outside MainActivity the page gets a back arrow in the toolbar.
            if (!(getActivity() instanceof MainActivity)) {
                toolbar.setNavigationIcon(ToolBarUtils.getNavigationBackDrawable(getContext(), R.color.sdk_color_black_light, R.drawable.ic_ab_back_mtrl_am_alpha));
                toolbar.setNavigationOnClickListener(new InfoFlowFragmentClosure3(this));
            }
        }

        if (mIndex && getActivity() instanceof MainActivity) {
            StandardMainFragment mainFragment = ((MainActivity) getActivity()).getMainFragment();
            if (null != mainFragment) {
                mIndexTabPosition = mainFragment.getFragmentIndex(this);
            }
        }

        filterView = (ForumFilterView) getViewById(R.id.forum_filter_view);

        refreshLayout = (SmartRefreshLayout) getViewById(R.id.smart_refresh_layout);

        postRecyclerView = (RecyclerView) getViewById(R.id.rv_shots);
        tabLayout = (ZLTextTabLayout) getViewById(R.id.tablayout);
        tagRecyclerView = (RecyclerView) getViewById(R.id.rv_info_flow_tag);

        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        // Hot tags scroll sideways in a single row.
        manager.setOrientation(RecyclerView.HORIZONTAL);
        tagRecyclerView.setLayoutManager(manager);

        progress = new UiProgress(getContext(), this);
        progress.attach((FrameLayout) getViewById(R.id.root_container), getViewById(R.id.swipe_refresh_layout));

        final ActionsMenuHelper actionsMenuHelper = new ActionsMenuHelper(this,
                (FrameLayout) getViewById(R.id.flt_root), forumEntryId);

        // 标题默认值
        if (Utils.isNullString(displayName)) {
            displayName = getString(R.string.menu_discovery);
        }
        if (mIndex) {
            titleView.setText(displayName);
        } else {
            setTitle(displayName);
        }

        updateMessageBadge();

        CommunityHelper.addOnCommunityChangedListener(this);
        AddressHelper.addAddressListener(this);

        filterView.setLayoutScopeFilterClickListener(clickListener);
        filterView.setLayoutCategoryFilterClickListener(clickListener);
        filterView.setLayoutTagFilterClickListener(clickListener);

        refreshLayout.setOnRefreshLoadMoreListener(this);

        // Builds a provisional scope from cached filters only to derive the API key under which
        // earlier posts were cached.
        scope = ForumUtils.getDefaultScope(TopicQueryFilterCache.get(getActivity(), SceneHelper.getToken()));
        // With no cached scope the cache is queried with an empty key.
        String apiKey = "";
        if (scope != null) {
            RestRequestBase topicRequest = createTopicRequest();
            if (topicRequest != null) {
                apiKey = topicRequest.getApiKey();
            }
        }
        List<Post> posts = PostCache.queryAll(getContext(), apiKey);
        // Cached posts show at once as content; with none, the loading state stays until the first
        // reply.
        if (posts.size() > 0) {
            progress.loadingSuccess();
        } else {
            progress.loading();
        }
        postAdapter = new PostRvAdapter(getActivity(), postHandler, posts);

        layoutManager = new RecyclerViewNoBugLinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        postRecyclerView.setLayoutManager(layoutManager);
        postRecyclerView.setAdapter(postAdapter);
        postRecyclerView.setHasFixedSize(true);

        // Registered here and unregistered in onDestroyView; it delivers NewPostEvent on the main
        // thread.
        EventBus.getDefault().register(this);

        // Starts the two filter requests; the first topic page is requested only after both
        // replies arrive.
        refreshFilters();
        categories.add(new InformationType(0, getString(R.string.menu_all_post)));
        categories.add(new InformationType(1001, getString(R.string.menu_new_topic)));
        categories.add(new InformationType(1010, getString(R.string.menu_new_activity)));
        categories.add(new InformationType(1011, getString(R.string.menu_new_vote)));
        // The first category is the default until a tab or dialog picks another.
        category = categories.get(0);

        ArrayList<TabItem> tabItems = new ArrayList<>();
        for (int i = 0, size = categories.size(); i < size; i++) {
            InformationType informationType = categories.get(i);
            TabItem tabItem = new TabItem();
            // Tab id and position both equal the index into categories.
            tabItem.setId(i);
            tabItem.setPosition(i);
            tabItem.setName(informationType.getTitle());
            tabItems.add(tabItem);
        }
        tabLayout.setTabItems(tabItems);
        tabLayout.setOnTabSelectedListener(new InfoFlowFragmentClosure5(this));
    }

    @Override
    public void todoAfterEmpty() {
        // Each retry from the empty, error or network page restarts the whole chain from the
        // filter requests.
        refreshFilters();
    }

    @Override
    public void todoAfterError() {
        refreshFilters();
    }

    @Override
    public void todoAfterNetworkBlocked() {
        refreshFilters();
    }

    public MildClickListener clickListener = new MildClickListener() {
        @Override
        public void onMildClick(View v) {
            // The toolbar is registered with this listener, so its clicks land here and are
            // ignored.
            if (v.getId() == R.id.toolbar) {
                // 点击标题栏不做处理
            } else if (v.getId() == R.id.layout_scope_filter) {
                if (CollectionUtils.isEmpty(projects)) {
                    return;
                }
                // The dialog is built on the first click and reused; a later projects list does
                // not rebuild its items.
                if (communityDialog == null) {
                    ArrayList<BottomDialogItem> dialogItems = new ArrayList<>();
                    for (int index = 0; index < projects.size(); index++) {
                        ProjectDTO communityDTO = projects.get(index);
                        // Item ids run from 1, and the first item is marked selected when the
                        // dialog is built.
                        BottomDialogItem item = new BottomDialogItem(index + 1, communityDTO.getProjectName());
                        item.setSelect(index == 0);
                        dialogItems.add(item);
                    }
                    communityDialog = new BottomUiDialog(getContext(), dialogItems);
                    communityDialog.setMessage(R.string.switch_community);
                    communityDialog.setOnBottomDialogClickListener(new InfoFlowFragmentClosure9(InfoFlowFragment.this));
                }
                communityDialog.show();
            } else if (v.getId() == R.id.tv_category) {
                if (CollectionUtils.isEmpty(categories)) {
                    return;
                }
                if (categoryDialog == null) {
                    ArrayList<BottomDialogItem> dialogItems = new ArrayList<>();
                    for (int index = 0; index < categories.size(); index++) {
                        InformationType informationType = categories.get(index);
                        BottomDialogItem item = new BottomDialogItem(index + 1, informationType.getTitle());
                        // Indexing by position requires categoryResourceId to have at least as
                        // many entries as categories.
                        item.setImgResourceId(ActionsMenuHelper.categoryResourceId[index]);
                        item.setSelect(index == 0);
                        dialogItems.add(item);
                    }
                    categoryDialog = new BottomUiDialog(getContext(), dialogItems);
                    categoryDialog.setMessage(R.string.post_category);
                    categoryDialog.setOnBottomDialogClickListener(new InfoFlowFragmentClosure10(InfoFlowFragment.this));
                }
                categoryDialog.show();
            } else if (v.getId() == R.id.tv_tag) {
                if (CollectionUtils.isEmpty(tags)) {
                    return;
                }
                if (tagDialog == null) {
                    // The dialog list starts with an entry that has only a name, the all-tags
                    // label, followed by the hot tags.
                    ArrayList<TagDTO> tagDTOS = new ArrayList<>();
                    TagDTO defaultTag = new TagDTO();
                    defaultTag.setName(getString(R.string.all_tags));
                    tagDTOS.add(defaultTag);
                    tagDTOS.addAll(tags);
                    tagDialog = new BottomTagDialog(getContext(), tagDTOS, filterView.getWidth());
                    tagDialog.setMessage(getString(R.string.all_tags));
                    tagDialog.setOnBottomDialogClickListener(new InfoFlowFragmentClosure11(InfoFlowFragment.this));
                }
                tagDialog.show();
            }
        }
    };

    public Toolbar.OnMenuItemClickListener menuItemClickListener = new Toolbar.OnMenuItemClickListener() {
        @Override
        public boolean onMenuItemClick(MenuItem item) {
            // When access verification fails, the click is still consumed, so nothing else handles
            // it.
            if (!AccessController.verify(getActivity(), Access.AUTH)) {
                return true;
            }
            int id = item.getItemId();
            if (id == R.id.menu_action_search) {
                SearchV2Activity.actionActivity(getContext());
            }
            return true;
        }
    };

    public final void updateListState() {
        // Skips while the activity is finishing or a topic request is running, so a half-finished
        // load never shows the empty state.
        if (isActivityFinishing() || loading) {
            return;
        }
        if (null != postAdapter) {
            if (postAdapter.getItemCount() == 0) {
                progress.loadingSuccessButEmpty(getString(R.string.not_yet_moment));
            } else {
                progress.loadingSuccess();
            }
        }
    }

    public final ListFilterTopicsRequest createTopicRequest() {
        if (scope == null) {
            return null;
        }
        // Example: with no selectedProject and a current community id of 12, the request is built
        // for community 12.
        Long communityId = selectedProject == null ? CommunityHelper.getCommunityId() : selectedProject.getProjectId();
        // Uses the current category, forumEntryId, tag and nextAnchor, so callers must set
        // nextAnchor before calling: null fetches the first page.
        return ForumUtils.createRequest(getActivity(), scope.getActionUrl(), communityId, category, forumEntryId, tag, nextAnchor, 0l, this);
    }

    public final void applyTopicFilters() {
        // Both filter replies must be held; whichever arrives first just waits here.
        if (filtersResponse == null || projectResponse == null) {
            return;
        }

        // Replaces any provisional scope taken from the cache with the default from the fresh
        // filter reply.
        scope = ForumUtils.getDefaultScope(filtersResponse.getResponse());

        // Without a match, topics are filtered by the current community, wrapped in a new
        // ProjectDTO that carries only its id.
        if (!hasCommunityMatch) {
            tabLayout.setVisibility(View.VISIBLE);
            filterView.setVisibility(View.GONE);
            Long communityId = CommunityHelper.getCommunityId();
            selectedProject = new ProjectDTO();
            selectedProject.setProjectId(communityId);
        } else {
            // With a match, the tag row is also hidden, because the filter view's tag control
            // takes its place.
            tabLayout.setVisibility(View.GONE);
            tagRecyclerView.setVisibility(View.GONE);
            filterView.setVisibility(View.VISIBLE);
        }

        // 开始请求数据
        setScope(scope, false);
    }

    // Resets paging, so the chosen tag always starts from the first page.
    public final void selectTag(String tag, InformationType category) {
        this.tag = tag;
        if (category != null) {
            this.category = category;
        }

        progress.loading();
        nextAnchor = null;
        hasNext = true;
        loadData();
    }

    public void listUserRelatedCategoryProjectByModuleId() {
        ListUserRelatedProjectByModuleCommand cmd = new ListUserRelatedProjectByModuleCommand();
        // Owner and organization are both the workbench organization id; the reply comes back
        // under id 5.
        cmd.setOwnerType("EhOrganizations");
        cmd.setOwnerId(WorkbenchHelper.getOrgId());
        cmd.setOrganizationId(WorkbenchHelper.getOrgId());
        if (appId != 0) {
            cmd.setAppId(appId);
        }
        cmd.setUserId(UserInfoCache.getUid());
        cmd.setModuleId(moduleId);
        RestRequestBase request = new ListUserRelatedCategoryProjectByModuleIdRequest(getContext(), cmd);
        request.setRestCallback(this);
        request.setId(LIST_USER_RELATED_CATEGORY_PROJECT_BY_MODULE_ID_REQUEST_ID);
        RestRequestManager.addRequest(request.call(), this);
    }

    public final void loadData() {
        // Without a scope, any refresh spinner is stopped and the list state shown, so
        // pull-to-refresh cannot hang.
        if (scope == null) {
            updateListState();
            refreshLayout.finishRefresh();
            return;
        }
        // Cancels the previous topic request, so a slow earlier page cannot land after a newer
        // one.
        if (request != null) {
            RestRequestManager.cancelRequest(request);
        }

        // Clears an earlier no-more-data mark before the new request starts.
        SmartRefreshUtils.resetNoMoreData(refreshLayout);

        RestRequestBase rq = createTopicRequest();

        // request keeps its previous value when createTopicRequest returns null.
        if (rq != null) {
            request = rq.call();
        }

        RestRequestManager.addRequest(request, this);
    }

    public void loadFirstPageAndScrollToTop() {
        // 滚到顶部
        postRecyclerView.scrollToPosition(0);

        nextAnchor = null;
        hasNext = true;
        loadData();
    }

    public final void setScope(TopicFilterDTO scope, boolean isStatic) {
        // A null scope is ignored, and the current scope and list stay as they are.
        if (scope == null) {
            return;
        }
        if (isActivityFinishing()) {
            return;
        }

        if (isStatic) {
            // Shows the progress indicator only when the caller passes isStatic as true;
            // applyTopicFilters passes false.
            showProgressFromRes(7);
        }
        this.scope = scope;

        nextAnchor = null;
        hasNext = true;

        loadData();
    }

    public final void refreshFilters() {
        // 查询社区列表
        listUserRelatedCategoryProjectByModuleId();
        // Filter type discovery under the current scene token; the reply comes back under id 3.
        GetTopicQueryFilterCommand getTopicQueryFilterCommand = new GetTopicQueryFilterCommand();
        getTopicQueryFilterCommand.setSceneToken(ForumUtils.getSceneToken());
        getTopicQueryFilterCommand.setFilterType("discovery");
        RestRequestBase request = new GetTopicQueryFiltersRequest(getContext(), getTopicQueryFilterCommand);
        request.setId(3);
        request.setRestCallback(this);
        RestRequestManager.addRequest(request.call(), this);
    }

    /**
     * notify the tab to change as unread message changes.
     */
    public final void updateMessageBadge() {
        // Does nothing before onViewCreated assigns the toolbar.
        if (null == toolbar) {
            return;
        }
        if (mIndex) {
            if (getActivity() instanceof MainActivity) {
                // The cast relies on the alert item's action provider being a
                // MessageAlterProvider, which comes from the menu inflated in index mode.
                MessageAlterProvider messageAlterProvider = (MessageAlterProvider) MenuItemCompat.getActionProvider(toolbar.getMenu().findItem(R.id.menu_alert));
                messageAlterProvider.update();
            }
        }
    }

    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // Message 0 passes into the same 200 ms debounce used for message-change
                // notifications, but only while attached.
                case 0:
                    if (isAdded()) {
                        handler.removeMessages(1);
                        handler.sendEmptyMessageDelayed(1, 200);
                    }
                    break;
                case 1:
                    updateMessageBadge();
                    break;
            }
        }
    };

    public NetHelper.NetStateListener netStateListener = new NetHelper.NetStateListener() {
        @Override
        public void onStateChange(boolean isAvailable) {
            // When the network comes back and the fragment is attached, the list reloads from the
            // first page.
            if (isAvailable) {
                if (isAdded()) {
                    nextAnchor = null;
                    hasNext = true;
                    loadData();
                }
            }
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultListener != null) {
            // Cleared before it is called, so the listener runs only once and may register a new
            // one during the call.
            RequestHandler.OnRequestForResultListener listener = resultListener;
            resultListener = null;
            listener.onActivityResult(requestCode, resultCode, data);
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
}
