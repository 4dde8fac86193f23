/*
 * Shows a configurable launchpad layout as the header of a scrolling list and chooses which list
 * sits under it. The layout helper loads the layout and reports back through layoutListener and
 * dataListener. onLayoutDataLoaded looks for an OPPUSH widget in the forum-infinite-scroll style
 * and reads its card extension to set hasOpPush, isModuleForum, showPublishBtn and appId. It then
 * moves launchPadView into the header of the matching adapter, either postAdapter or
 * communityForumAdapter, and reloads posts and hot topics. The filter dialogs change the forum
 * request fields, reset pageNo and request again. A content notifier on message URIs posts message
 * 2, which refreshes the alert menu item.
 */
package com.taltevo.android.vendor.main.fragment.container;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.view.MenuItemCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.android.access.Access;
import com.taltevo.android.access.AccessController;
import com.taltevo.android.app.ContextHelper;
import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.cache.PostCache;
import com.taltevo.android.cache.TopicQueryFilterCache;
import com.taltevo.android.cache.observer.ChangeNotifier;
import com.taltevo.android.cache.provider.CacheProvider;
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.events.app.UserSystemInfoChangedEvent;
import com.taltevo.android.forum.Post;
import com.taltevo.android.forum.PostHandler;
import com.taltevo.android.forum.adapter.PostRvAdapter;
import com.taltevo.android.forum.utils.ForumUtils;
import com.taltevo.android.forum.view.RecyclerViewNoBugLinearLayoutManager;
import com.taltevo.android.modual.address.standard.CommunityHelper;
import com.taltevo.android.modual.address.standard.CommunityModel;
import com.taltevo.android.modual.standardlaunchpad.StandardLaunchPadLayoutController;
import com.taltevo.android.modual.standardlaunchpad.StandardLaunchPadLayoutViewHelper;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.rest.forum.ListFilterTopicsRequest;
import com.taltevo.android.scene.SceneHelper;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.decorator.DividerItemDecoration;
import com.taltevo.android.sdk.widget.dialog.BottomDialog;
import com.taltevo.android.sdk.widget.dialog.BottomDialogItem;
import com.taltevo.android.sdk.widget.refresh.RefreshConstant;
import com.taltevo.android.sdk.widget.refresh.SmartRefreshFooter;
import com.taltevo.android.sdk.widget.refresh.SmartRefreshHeader;
import com.taltevo.android.statistics.StatisticsUtils;
import com.taltevo.android.support.qrcode.CaptureActivity;
import com.taltevo.android.support.qrcode.common.QRCodeConst;
import com.taltevo.android.utils.DensityUtils;
import com.taltevo.android.utils.NetHelper;
import com.taltevo.android.utils.PermissionUtils;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.vendor.main.MainActivity;
import com.taltevo.android.vendor.main.MessageAlterProvider;
import com.taltevo.android.vendor.main.fragment.StandardMainFragment;
import com.taltevo.android.vendor.main.view.LaunchpadNavigationUserInfoView;
import com.taltevo.android.vendor.modual.communityforum.adapter.CommunityForumAdapter;
import com.taltevo.android.vendor.modual.communityforum.handler.ForumHandler;
import com.taltevo.android.vendor.modual.communityforum.utils.ActionsMenuHelper;
import com.taltevo.android.vendor.modual.communityforum.utils.GenericDataHelper;
import com.taltevo.android.vendor.modual.communityforum.view.ForumHomeHotTopicView;
import com.taltevo.android.vendor.modual.search.SearchV2Activity;
import com.taltevo.android.volley.vendor.RequestHandler;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.customsp.rest.forum.dto.SearchPostsDTO;
import com.taltevo.customsp.rest.forum.enums.PostsReviewTypeConfEnum;
import com.taltevo.customsp.rest.ui.forum.TopicFilterDTO;
import com.taltevo.rest.common.TrueOrFalseFlag;
import com.taltevo.rest.launchpad.OPPushWidgetStyle;
import com.taltevo.rest.launchpad.Widget;
import com.taltevo.rest.launchpadbase.ItemGroupDTO;
import com.taltevo.rest.launchpadbase.groupinstanceconfig.CardExtension;
import com.taltevo.rest.qrcode.QRCodeSource;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang.ArrayUtils;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * vendor 中社区banner 首页实现
 */
public class CustomCommunityLaunchpadFragment extends BaseLaunchpadFragment implements Toolbar.OnMenuItemClickListener, StandardMainFragment.OnMainPageListener {

    {
        // discarded handler instance created at construction
        new Handler();
    }

    /**
     * Root view of the current layout helper. It moves between headerContainer and forumContainer,
     * so it is always removed from its old parent first, because a View can have only one parent.
     */
    public View launchPadView;

    /**
     * Current layout helper. dataListener replaces it, and destroys the old one, when a newer
     * helper finishes loading.
     */
    public StandardLaunchPadLayoutViewHelper layoutHelper;
    public SmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public UiProgress progress;
    public Toolbar toolbar;
    /**
     * Frame added as the header child of postAdapter in onViewCreated; holds launchPadView when
     * not in module-forum mode.
     */
    public FrameLayout headerContainer;
    public FrameLayout launchpadContainer;
    public FrameLayout hotTopicContainer;
    public RequestHandler requestHandler;
    public PostRvAdapter postAdapter;
    /**
     * Read from the "layoutId" argument in loadArguments; Bundle.getLong yields 0 when the key is
     * absent but arguments exist.
     */
    public Long layoutId;
    public ForumHandler forumHandler;
    public RelativeLayout headListFilterLayout;
    public TextView headAllView;
    public TextView headRecommendView;
    public TextView headOrderView;

    public PostHandler postHandler;
    public ForumHomeHotTopicView hotTopicView;
    /**
     * Default topic scope taken from TopicQueryFilterCache; while it is null, createTopicRequest
     * returns null and no request api key is looked up.
     */
    public TopicFilterDTO topicFilter;
    /**
     * Paging anchor passed to createTopicRequest; refreshPosts resets it to null to start from the
     * first page.
     */
    public Long anchorId = null;
    public boolean isIndex = false;
    public LaunchpadNavigationUserInfoView userInfoView;
    /**
     * Overwritten by the "launchpadType" argument; Bundle.getInt gives 0 if arguments exist
     * without that key.
     */
    public int launchpadType = 1;
    public ChangeNotifier contentNotifier;
    /**
     * True when the last loaded layout held an OPPUSH widget in forum-infinite-scroll style;
     * refreshPosts clears both lists while it is false.
     */
    public boolean hasOpPush = false;
    /**
     * Frame added as the first header child of communityForumAdapter; holds launchPadView in
     * module-forum mode.
     */
    public FrameLayout forumContainer;
    /**
     * App id from the card extension, 0 when absent; copied into GenericDataHelper before each
     * forum request.
     */
    public Long appId = 0L;
    public CommunityForumAdapter communityForumAdapter;
    /**
     * Chooses communityForumAdapter over postAdapter; set only from the card extension's module id
     * in onLayoutDataLoaded.
     */
    public boolean isModuleForum = false;
    //分页页数
    public int pageNo = 0;

    /**
     * Each dialog is created on its first show and reused afterwards, so its item list is built
     * once.
     */
    public BottomDialog recommendDialog, typeDialog, orderDialog;
    /**
     * Filter bar views in the fragment layout; the head* fields are matching views in the forum
     * list header, and arrow and label updates go to both.
     */
    public TextView recommendView, allView, orderView;
    /**
     * Filter bar that onLayoutDataLoaded hides on every load.
     */
    public LinearLayout filterLayout;

    public CommunityModel community;
    public ActionsMenuHelper actionsMenuHelper;
    public boolean showPublishBtn;

    /**
     * Dispatches on view id, so the bar views and their header copies, which share the ids
     * tv_recommend, tv_all and tv_order, reach the same dialogs.
     */
    public MildClickListener clickListener = new MildClickListener() {
        @Override
        public void onMildClick(View view) {
            if (view.getId() == R.id.tv_recommend) {
                showRecommendDialog();
            } else if (view.getId() == R.id.tv_all) {
                showTypeDialog();
            } else if (view.getId() == R.id.tv_order) {
                showOrderDialog();
            }
        }
    };

    /**
     * Labels indexed by the order ids TYPE_NORMAL, TYPE_NEWEST and TYPE_HOTTEST (0, 1, 2), so the
     * list order must match those constants.
     */
    public List<String> sortNames = Arrays.asList(ModuleApplication.getContext().getString(R.string.normal),
            ModuleApplication.getContext().getString(R.string.newest),
            ModuleApplication.getContext().getString(R.string.hottest));

    /**
     * defaultIndex is the child position at which onLayoutChanged inserts a new layout view, ahead
     * of the current one.
     */
    public static final int defaultIndex = 0, TYPE_NORMAL = 0, TYPE_NEWEST = 1, TYPE_HOTTEST = 2;

    /**
     * Sort key sent in requestPosts: null for normal order, "date" for newest, "hot" for hottest.
     */
    public String orderBy;
    public Integer postType = PostsReviewTypeConfEnum.ALL.getType();
    /**
     * Sent as isFollow 1 when true and 0 otherwise; set from the recommend dialog.
     */
    public boolean followOnly = false;

    /**
     * Callbacks from the layout controller; they drive the progress state, the theme and the
     * choice of list mode.
     */
    public StandardLaunchPadLayoutController.OnLayoutListener layoutListener = new StandardLaunchPadLayoutController.OnLayoutListener() {

        @Override
        public void onLayoutStart() {
        }

        @Override
        public void onLayoutFinished(StandardLaunchPadLayoutController layoutController) {
            refreshLayout.finishRefresh();
            if(layoutController.isEmpty()) {
                progress.loadingSuccessButEmpty();
            } else {
                progress.loadingSuccess();
            }
            // Copied before refreshTheme, which reads appearanceStyle to choose the refresh header
            // and footer theme.
            CustomCommunityLaunchpadFragment.this.appearanceStyle = layoutController.getAppearanceStyle();
            CustomCommunityLaunchpadFragment.this.widgetCornersRadius = layoutController.getWidgetCornersRadius();
            refreshTheme();
            updateToolbarStyle(toolbar, true);

            if ( null != recyclerView ) {
                // Removes a divider left by an earlier finish so repeated layouts don't stack
                // dividers; only the single-decoration case is handled.
                if (recyclerView.getItemDecorationCount() == 1) {
                    recyclerView.removeItemDecorationAt(0);
                }
                if (isModuleForum) {
                    // Module-forum cards get an 8dp gap in the card background colour, with index
                    // 0 excluded so no gap follows the header.
                    DividerItemDecoration itemDecoration = new DividerItemDecoration(getContext(), LinearLayoutManager.VERTICAL, new ColorDrawable(getCardBackgroundColor()), false);
                    itemDecoration.setHeight(DensityUtils.dp2px(getContext(), 8));
                    itemDecoration.setExcludeDividerIndexs(0);
                    recyclerView.addItemDecoration(itemDecoration);
                }
            }
        }

        @Override
        public void onLayoutChanged() {
            // Detaches the old helper's data callback so it can no longer call back after being
            // released.
            if (layoutHelper != null) {
                //防止下面的StandardLaunchPadLayoutViewHelper被释放后，还调用了回调函数
                layoutHelper.setOnDataListener(null);
            }

            if (getActivity() != null && !getActivity().isFinishing()) {
                // Builds a replacement helper that requests at once. Its view is inserted
                // invisible ahead of the current one, and dataListener adopts it and shows it once
                // it finishes loading.
                StandardLaunchPadLayoutViewHelper layoutViewHelper = createLayoutHelper(false);
                layoutViewHelper.getLaunchPadLayoutView().setVisibility(View.INVISIBLE);
                if (CustomCommunityLaunchpadFragment.this.isModuleForum) {
                    forumContainer.addView(layoutViewHelper.getLaunchPadLayoutView(), defaultIndex);
                } else {
                    headerContainer.addView(layoutViewHelper.getLaunchPadLayoutView(), defaultIndex);
                }
            }
        }

        @Override
        public void onLayoutEmpty() {
            refreshLayout.finishRefresh();
        }

        @Override
        public void onLayoutFailed(int errorType, String description) {
            // Skips UI updates once the fragment is detached or its activity is closing.
            if (CustomCommunityLaunchpadFragment.this.isActivityFinishing()
                    || !CustomCommunityLaunchpadFragment.this.isAdded()) {
                return;
            }

            refreshLayout.finishRefresh();

            // Error type 904000 always shows the error state, with the server description when
            // there is one. Other types show it only when no item groups are held, so an already
            // shown layout stays visible.
            if (904000 == errorType) {
                if (Utils.isNullString(description)) {
                    progress.error();
                } else {
                    progress.error(description);
                }

            } else if (null == layoutHelper || CollectionUtils.isEmpty(layoutHelper.getItemGroupDTOs())) {
                progress.error();
            }

        }

        @Override
        public void onLayoutDataLoaded(StandardLaunchPadLayoutController layoutController) {
            if (!isAdded()) {
                return;
            }

            if (isActivityFinishing()) {
                return;
            }

            List<ItemGroupDTO> itemGroupDTOs = layoutController.getItemGroupDTOs();
            // An empty result returns before the flags are reset, so the previous list mode stays
            // in effect.
            if (CollectionUtils.isEmpty(itemGroupDTOs)) {
                return;
            }

            // Resets the flags so a layout that no longer contains the widget falls back to the
            // plain post list.
            isModuleForum = false;
            showPublishBtn = false;
            hasOpPush = false;
            for (ItemGroupDTO itemGroupDTO : itemGroupDTOs) {
                if (itemGroupDTO != null && itemGroupDTO.getWidget() != null && itemGroupDTO.getWidget().equals(Widget.OPPUSH.getCode())) {

                    // The instance config is converted to JSON and parsed into CardExtension. Each
                    // matching group overwrites the flags, so the last one wins. For example,
                    // module id 288600 sets isModuleForum; null or any other id clears it.
                    if (itemGroupDTO.getStyle() != null && itemGroupDTO.getStyle().equals(OPPushWidgetStyle.FORUM_INFINITE_SCROLL_VIEW.getCode())) {
                        try {
                            String json = GsonHelper.toJson(itemGroupDTO.getInstanceConfig());
                            CardExtension cardExtension = GsonHelper.fromJson(json, CardExtension.class);
                            showPublishBtn = (cardExtension.getShowPublishBtn() != null && cardExtension.getShowPublishBtn().equals(TrueOrFalseFlag.TRUE.getCode()));
                            appId = cardExtension.getAppId() == null ? 0L : cardExtension.getAppId();
                            Long moduleId = cardExtension.getModuleId();
                            isModuleForum = moduleId != null && moduleId.equals(Long.valueOf(288600));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Set even when parsing throws, so op-push mode applies with whatever flag
                        // values were assigned before the exception.
                        hasOpPush = true;
                    }
                }
            }

            filterLayout.setVisibility(View.GONE);
            if (hasOpPush) {
                if (null != launchPadView) {
                    if (isModuleForum) {
                        // Moves the view and swaps the adapter only when the mode changed, so a
                        // reload in the same mode keeps the existing adapter and header.
                        if (recyclerView.getAdapter() != communityForumAdapter) {
                            if (launchPadView.getParent() != null) {
                                ((ViewGroup) launchPadView.getParent()).removeView(launchPadView);
                            }
                            forumContainer.removeAllViews();
                            forumContainer.addView(launchPadView);
                            recyclerView.setAdapter(communityForumAdapter);
                        }
                    } else {
                        if (recyclerView.getAdapter() != postAdapter) {
                            if (launchPadView.getParent() != null) {
                                ((ViewGroup) launchPadView.getParent()).removeView(launchPadView);
                            }
                            headerContainer.removeAllViews();
                            headerContainer.addView(launchPadView);
                            recyclerView.setAdapter(postAdapter);
                        }
                    }
                    // Posts and hot topics reload on every data load, even when the adapter did
                    // not change.
                    refreshPosts();
                    refreshHotTopics();
                }
            } else {
                // Without the widget the list falls back to postAdapter with the layout in
                // headerContainer, and its posts are cleared so only the layout remains.
                if (recyclerView.getAdapter() != postAdapter) {
                    if (null != launchPadView && launchPadView.getParent() != null) {
                        ((ViewGroup) launchPadView.getParent()).removeView(launchPadView);
                    }
                    recyclerView.setAdapter(postAdapter);
                    headerContainer.removeAllViews();
                    headerContainer.addView(launchPadView);
                }
                postAdapter.clearData();
            }

            ((LinearLayoutManager) recyclerView.getLayoutManager()).scrollToPositionWithOffset(0, 0);
            // Scrolls to the top and resets the no-more-data state so load-more works again for
            // the new content.
            refreshLayout.resetNoMoreData();
            refreshLayout.closeHeaderOrFooter();
            // The publish menu shows only for a module forum whose card enables it. The helper is
            // built on first need; later it gets the new app id and requests its config again, and
            // otherwise it is hidden.
            boolean needShow = hasOpPush && isModuleForum && showPublishBtn;
            if (needShow) {
                if (null == actionsMenuHelper) {
                    actionsMenuHelper = new ActionsMenuHelper(CustomCommunityLaunchpadFragment.this, getViewById(R.id.coordinator_layout),appId);
                } else{
                    actionsMenuHelper.setMAppId(appId);
                    actionsMenuHelper.getPostsConfRequest();
                }
            } else {
                if (actionsMenuHelper != null) {
                    actionsMenuHelper.setVisible(needShow);
                }
            }
        }
    };

    /**
     * Called when a helper finishes loading; it swaps a newly built helper in for the current one.
     */
    public StandardLaunchPadLayoutViewHelper.OnDataListener dataListener = new StandardLaunchPadLayoutViewHelper.OnDataListener() {

        @Override
        public void onDataLoadFinished(StandardLaunchPadLayoutViewHelper layoutViewHelper) {
            // Ends the pull-to-refresh before the activity check, so the indicator stops even if
            // the rest is skipped.
            refreshLayout.finishRefresh();
            if (getActivity() == null || getActivity().isFinishing()) {
                return;
            }
            // Applies only when a different helper finished. The old one is destroyed, and the new
            // view is moved into the container for the current mode and made visible, since
            // onLayoutChanged added it invisible.
            if (CustomCommunityLaunchpadFragment.this.layoutHelper != layoutViewHelper) {
                if (CustomCommunityLaunchpadFragment.this.layoutHelper != null) {
                    CustomCommunityLaunchpadFragment.this.layoutHelper.onDestroy();
                }
                CustomCommunityLaunchpadFragment.this.layoutHelper = layoutViewHelper;

                CustomCommunityLaunchpadFragment.this.launchPadView = layoutHelper.getLaunchPadLayoutView();
                if (null != launchPadView && launchPadView.getParent() != null) {
                    ((ViewGroup) launchPadView.getParent()).removeView(launchPadView);
                }

                if (isModuleForum) {
                    forumContainer.removeAllViews();
                    forumContainer.addView(launchPadView);
                } else {
                    headerContainer.removeAllViews();
                    headerContainer.addView(launchPadView);
                }

                if (null != launchPadView) {
                    launchPadView.setVisibility(View.VISIBLE);
                }
            }
        }
    };

    /**
     * Reloads the first page for the current mode. Module forum resets pageNo and asks
     * forumHandler. Otherwise it resets the anchor, reloads the default filter, shows cached posts
     * keyed by the request api key, then asks postHandler for topic query filters.
     */
    public final void refreshPosts() {
        if (!hasOpPush) {
            postAdapter.clearData();
            communityForumAdapter.clearData();
            return;
        }
        if (isModuleForum) {
            pageNo = 0;
            requestPosts();
        } else {
            anchorId = null;
            topicFilter = ForumUtils.getDefaultScope(TopicQueryFilterCache.get(ModuleApplication.getContext(), SceneHelper.getToken()));
            String apiKey = "";
            if (null != topicFilter) {
                RestRequestBase request = createTopicRequest();
                if (null != request) {
                    apiKey = request.getApiKey();
                }
            }
            List<Post> posts = PostCache.queryAll(ModuleApplication.getContext(), apiKey);
            postAdapter.setPosts(posts);
            if (hasOpPush) {
                postHandler.getTopicQueryFilters();
            }
        }
    }

    /**
     * Hot topics load only in module-forum mode, with GenericDataHelper given appId before the
     * call.
     */
    public final void refreshHotTopics() {
        if (isModuleForum) {
            if (!hasOpPush) {
                postAdapter.clearData();
                communityForumAdapter.clearData();
            } else {
                GenericDataHelper.setAppId(appId);
                forumHandler.forumTopicHotList();
            }
        }
    }

    /**
     * Builds a page of 20 posts sorted descending by orderBy, filtered by postType and followOnly,
     * for the current namespace, community and appId. The result arrives through forumHandler.
     */
    public final void requestPosts() {
        GenericDataHelper.setAppId(appId);
        SearchPostsDTO searchPostsDTO = new SearchPostsDTO();
        searchPostsDTO.setNamespaceId(TaltevoApp.getBaseConfig().getNamespace());
        searchPostsDTO.setCommunityId(CommunityHelper.getCommunityId());
        searchPostsDTO.setAppId(GenericDataHelper.getAppId());
        searchPostsDTO.setPageSize(20);
        searchPostsDTO.setPageNo(pageNo);
        searchPostsDTO.setOrderBy(orderBy);
        searchPostsDTO.setOrderByType("desc");
        searchPostsDTO.setType(postType);
        searchPostsDTO.setIsFollow(followOnly ? 1 : 0);
        forumHandler.forumPostsList(searchPostsDTO);
    }

    /**
     * Returns null without a topic filter. Otherwise it builds the topic list request from the
     * filter's action URL, the community, anchorId and appId, with postHandler as the receiver.
     */
    public final ListFilterTopicsRequest createTopicRequest() {
        if (null == topicFilter) {
            return null;
        }

        ListFilterTopicsRequest request = ForumUtils.createRequest(getActivity(), topicFilter.getActionUrl(),
                CommunityHelper.getCommunityId(), null, 0L, null, anchorId, appId, postHandler);
        return request;
    }

    /**
     * When the list can still scroll up, a tap on the current tab jumps to the top; a tap while
     * already at the top starts a refresh.
     */
    @Override
    public void onCurrentPageClick() {
        if (recyclerView.canScrollVertically(-1)) {
            ((LinearLayoutManager) recyclerView.getLayoutManager()).scrollToPositionWithOffset(0, 0);
        } else if (null != refreshLayout) {
            refreshLayout.autoRefresh();
        }
    }

    @Override
    public void onCurrentPageSelected() {
    }

    /**
     * Clears the refresh listener and unregisters the content notifier before the superclass
     * teardown.
     */
    @Override
    public void onDestroy() {
        refreshLayout.setOnRefreshListener(null);
        if (contentNotifier != null) {
            contentNotifier.unregister();
        }
        super.onDestroy();
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // When the access check fails the click is consumed with no action.
        if (!AccessController.verify(getContext(), Access.AUTH)) {
            return true;
        }

        if (item.getItemId() == R.id.menu_action_search) {
            if (layoutHelper != null) {
                SearchV2Activity.actionActivity(getActivity(), layoutHelper.getLayoutId(), CommunityHelper.getCommunityId());
            }
            if (isIndex) {
                StatisticsUtils.logNavigationClick("搜索");
            }
        } else if (item.getItemId() == R.id.menu_action_qrcode) {
            if (isIndex) {
                StatisticsUtils.logNavigationClick("扫一扫");
            }
            if (!PermissionUtils.hasPermissionForCamera(getContext())) {
                PermissionUtils.requestPermissions(this, PermissionUtils.PERMISSION_CAMERA, new int[]{4}, 4, null);
                return false;
            }
            QRCodeConst.mQrCodeSource = QRCodeSource.INDEX;
            CaptureActivity.actionActivity(getActivity());
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty result array returns without opening the scanner or showing the dialog.
        if (ArrayUtils.isEmpty(grantResults)) {
            return;
        }

        // Any outcome but a grant, including other request
        // codes, shows the permission dialog.
        if (requestCode == 4 && PackageManager.PERMISSION_GRANTED == grantResults[0]) {
            QRCodeConst.mQrCodeSource = QRCodeSource.INDEX;
            CaptureActivity.actionActivity(getActivity());
        } else {
            int resId = R.string.flavor_app_name;
            PermissionUtils.showPermissionDialog(resId, getActivity(), requestCode);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Removes any pending alert refresh before sending one, so only one refresh is queued.
        messageHandler.removeMessages(2);
        messageHandler.sendEmptyMessage(2);

        loadArguments();
        // Publishes this fragment's launchpad type after re-reading the arguments.
        ContextHelper.setCurrentLaunchpadType(launchpadType);
        refreshTheme();
        updateToolbarStyle(toolbar, true);
    }

    @Override
    public void refreshTheme() {
        super.refreshTheme();
        if (getActivity() == null || getActivity().isFinishing() || getView() == null) {
            return;
        }
        // 设置用户信息的主题样式
        if(userInfoView != null) {
            userInfoView.setAppearanceStyle(appearanceStyle);
        }
        SmartRefreshHeader refreshHeader = getViewById(R.id.refresh_header);
        SmartRefreshFooter refreshFooter = getViewById(R.id.refresh_footer);
        if(appearanceStyle == 2) {
            if(refreshHeader != null) {
                refreshHeader.setTheme(RefreshConstant.Theme.DEEP);
                refreshHeader.setThemeColor(ContextCompat.getColor(getActivity(), R.color.bg_transparent));
            }
            if(refreshFooter != null) {
                refreshFooter.setTheme(RefreshConstant.Theme.DEEP);
                refreshFooter.setThemeColor(ContextCompat.getColor(getActivity(), R.color.bg_transparent));
            }
        } else {
            if(refreshHeader != null) {
                refreshHeader.setTheme(RefreshConstant.Theme.LIGHT);
                refreshHeader.setThemeColor(ContextCompat.getColor(getActivity(), R.color.bg_transparent));
            }
            if(refreshFooter != null) {
                refreshFooter.setTheme(RefreshConstant.Theme.LIGHT);
                refreshFooter.setThemeColor(ContextCompat.getColor(getActivity(), R.color.bg_transparent));
            }
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // On the first attach there is no view yet, so refreshTheme returns early after the
        // superclass call.
        refreshTheme();
        updateToolbarStyle(toolbar, true);
    }

    /**
     * Reloads the layout only when a community was stored and its id differs from the current one,
     * where a missing current community counts as id 0. For example, stored id 5 with no current
     * community gives 0 != 5, so it reloads.
     */
    @Override
    public void onCommunityChanged() {
        super.onCommunityChanged();
        CommunityModel current = CommunityHelper.getCurrent();
        long currentCommunityId = current != null && current.getId() != null ? current.getId() : 0L;
        if (community != null && community.getId() != null && currentCommunityId != community.getId()) {
            community = current;
            // Progress state 2 is left as is; any other state switches to loaded before the
            // update.
            if (progress.getProgress() != 2) {
                progress.loadingSuccess();
            }
            if (layoutHelper != null) {
                layoutHelper.update();
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_custom_community_launchpad, container, false);
    }

    /**
     * Setup order matters: requestHandler, the adapters, the containers and progress must all
     * exist before createLayoutHelper, whose callbacks use them.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        loadArguments();

        if (requestHandler == null) {
            requestHandler = new CustomCommunityLaunchpadFragmentClosure2(this, getActivity());
        }

        if (getActivity() != null && getActivity() instanceof MainActivity) {
            StandardMainFragment mainFragment = ((MainActivity)getActivity()).getMainFragment();
            if (mainFragment != null) {
                mainFragment.registerOnMainPageListener(this, this);
            }
        }

        // Top padding equal to the status bar height keeps the content below the status bar.
        getViewById(R.id.coordinator_layout).setPadding(0, DensityUtils.getStatusBarHeight(getActivity()), 0, 0);

        refreshLayout = (SmartRefreshLayout) getViewById(R.id.smart_refresh_layout);
        recyclerView = (RecyclerView) getViewById(R.id.recyclerview);

        RecyclerViewNoBugLinearLayoutManager recyclerViewNoBugLinearLayoutManager = new RecyclerViewNoBugLinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(recyclerViewNoBugLinearLayoutManager);

        //setup toolbar
        toolbar = (Toolbar) getViewById(R.id.toolbar);
        toolbar.inflateMenu(R.menu.menu_main);

        userInfoView = new LaunchpadNavigationUserInfoView(getActivity(), getViewLifecycleOwner());
        userInfoView.setSetTopBarSettingFlag(topBarSettingFlag);
        userInfoView.setTopBarSettings(topBarSettings);
        toolbar.addView(userInfoView, Toolbar.LayoutParams.MATCH_PARENT, Toolbar.LayoutParams.WRAP_CONTENT);

        updateToolbarMenu(toolbar);

        postHandler = new CustomCommunityLaunchpadFragmentClosure(this, getActivity());

        topicFilter = ForumUtils.getDefaultScope(TopicQueryFilterCache.get(ModuleApplication.getContext(), SceneHelper.getToken()));

        // setup adapter
        postAdapter = new PostRvAdapter(getActivity(), postHandler, Boolean.TRUE, new ArrayList<>());

        headerContainer = new FrameLayout(getContext());
        postAdapter.addHeaderChildView(headerContainer);

        recommendView = getViewById(R.id.tv_recommend);
        filterLayout = getViewById(R.id.ll_list_filter);
        allView = getViewById(R.id.tv_all);
        orderView = getViewById(R.id.tv_order);
        allView.setOnClickListener(clickListener);
        orderView.setOnClickListener(clickListener);
        recommendView.setOnClickListener(clickListener);

        ArrayList postDTOList = new ArrayList<>();

        forumHandler = new CustomCommunityLaunchpadFragmentClosure5(this, getActivity());

        // The forum adapter's header holds forumContainer first, then the inflated head view with
        // the hot topics and the filter copies.
        communityForumAdapter = new CommunityForumAdapter(getActivity(), forumHandler, true, postDTOList);

        // Inflated with no parent, so the adapter decides its layout parameters.
        View headView = getLayoutInflater().inflate(R.layout.layout_community_forum_head, null);
        hotTopicContainer = headView.findViewById(R.id.fl_hot_topic);
        headListFilterLayout = headView.findViewById(R.id.rl_list_filter);
        headAllView = headView.findViewById(R.id.tv_all);
        headRecommendView = headView.findViewById(R.id.tv_recommend);
        headOrderView = headView.findViewById(R.id.tv_order);
        forumContainer = new FrameLayout(getContext());
        communityForumAdapter.addHeaderChildView(forumContainer);
        communityForumAdapter.addHeaderChildView(headView);

        // The hot topic area starts hidden.
        hotTopicContainer.setVisibility(View.GONE);
        hotTopicView = new ForumHomeHotTopicView();
        View itemView = hotTopicView.getView(hotTopicContainer);
        hotTopicContainer.addView(itemView);
        hotTopicView.setOnItemClickListener(new CustomCommunityLaunchpadFragmentClosure3(this));
        hotTopicContainer.setOnClickListener(clickListener);
        headAllView.setOnClickListener(clickListener);
        headOrderView.setOnClickListener(clickListener);
        headRecommendView.setOnClickListener(clickListener);

        launchpadContainer = (FrameLayout) getViewById(R.id.layout_launchpad_container);

        progress = new UiProgress(getContext(), progressCallback);
        progress.setThemeColor(android.R.color.white);
        progress.setLayoutInflater(getLayoutInflater());
        // Progress overlays launchpadContainer and recyclerView while loading or failing.
        progress.attach(launchpadContainer, recyclerView);

        // The first helper is created with a lazy request, unlike the replacements built in
        // onLayoutChanged.
        layoutHelper = createLayoutHelper(true);

        launchPadView = layoutHelper.getLaunchPadLayoutView();

        recyclerView.addOnScrollListener(new CustomCommunityLaunchpadFragmentClosure6(this));

        refreshLayout.setOnRefreshLoadMoreListener(new CustomCommunityLaunchpadFragmentClosure7(this));

        userInfoView.setCallback(new CustomCommunityLaunchpadFragmentClosure8(this));
        toolbar.setOnMenuItemClickListener(this);
        // The message notifier is registered only when the alert item exists and is visible,
        // replacing any earlier registration.
        if (toolbar.getMenu() != null) {
            MenuItem menuItem = toolbar.getMenu().findItem(R.id.menu_alert);
            if (menuItem != null && menuItem.isVisible()) {
                if (contentNotifier != null) {
                    contentNotifier.unregister();
                }
                contentNotifier = new ChangeNotifier(getActivity(), new Uri[]{CacheProvider.CacheUri.CONVERSATION_MESSAGE, CacheProvider.CacheUri.MESSAGE_SNAPSHOT}, contentListener).register();
            }
        }
    }

    /**
     * Delivered on the main thread. It refreshes the user info view and the toolbar menu unless
     * the fragment is detached or its activity is closing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserSystemInfoChanged(UserSystemInfoChangedEvent event) {

        if (getActivity() == null || getActivity().isFinishing() || !isAdded()) {
            return;
        }

        if (userInfoView != null) {
            userInfoView.updateType();
        }

        updateToolbarMenu(toolbar);
    }

    /**
     * Both the error and the network-blocked states retry through retryLoad; the empty state does
     * nothing.
     */
    public UiProgress.Callback progressCallback = new UiProgress.Callback() {

        @Override
        public void todoAfterError() {
            retryLoad(CustomCommunityLaunchpadFragment.this);
        }

        @Override
        public void todoAfterNetworkBlocked() {
            retryLoad(CustomCommunityLaunchpadFragment.this);
        }

        @Override
        public void todoAfterEmpty() {
        }
    };

    /**
     * Without a network connection it shows a toast and stops the refresh. Otherwise it shows
     * loading unless the progress state is 2, reloads the layout, then reloads posts and hot
     * topics.
     */
    public static void retryLoad(CustomCommunityLaunchpadFragment fragment) {

        if (fragment.getActivity() == null || fragment.getActivity().isFinishing()) {
            return;
        }

        if (!NetHelper.isNetworkConnected(fragment.getActivity())) {
            ToastManager.show(fragment.getActivity(), R.string.network_disconnect);
            fragment.refreshLayout.finishRefresh();
            return;
        }

        if (fragment.progress.getProgress() != 2) {
            fragment.progress.loading();
        }

        if (null != fragment.layoutHelper) {
            fragment.layoutHelper.update();
        }

        fragment.refreshPosts();
        fragment.refreshHotTopics();
    }

    /**
     * Builds a helper wired to this fragment's request handler and layoutListener, with
     * dataListener set for data events. lazyRequest is passed to update, and the caller decides
     * whether the result becomes the layoutHelper field.
     */
    public final StandardLaunchPadLayoutViewHelper createLayoutHelper(boolean lazyRequest) {
        StandardLaunchPadLayoutViewHelper layoutHelper = new StandardLaunchPadLayoutViewHelper();

        layoutHelper.setLayoutInflater(getLayoutInflater());

        layoutHelper.init(this, null, launchpadType, layoutId, requestHandler, layoutListener);

        layoutHelper.setOnDataListener(dataListener);
        layoutHelper.update(lazyRequest);

        return layoutHelper;
    }

    /**
     * Item 2 means follow-only and item 1 means recommended; choosing either restarts from page 0.
     * Dismissing the dialog resets the arrow.
     */
    private void showRecommendDialog() {
        if (null == recommendDialog) {
            ArrayList<BottomDialogItem> items = new ArrayList<>();
            items.add(new BottomDialogItem(1, getString(R.string.community_forum_recommend)));
            items.add(new BottomDialogItem(2, getString(R.string.community_forum_follow)));
            recommendDialog = new BottomDialog(getContext(), items, item -> {
                followOnly = item.getId() == 2;
                pageNo = 0;
                requestPosts();
            });
            recommendDialog.setOnDismissListener(dialog -> updateRecommendArrow(false));
        }
        recommendDialog.show();
        updateRecommendArrow(true);
    }

    /**
     * setBounds is needed because setCompoundDrawables draws using the drawable's own bounds. The
     * same drawable goes to the bar view and its header copy.
     */
    public final void updateRecommendArrow(boolean isOpen) {
        Drawable drawable = ContextCompat.getDrawable(getContext(), isOpen ? R.drawable.icon_up_arrow_black : R.drawable.icon_down_arrow_black);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        recommendView.setCompoundDrawables(null, null, drawable, null);
        headRecommendView.setCompoundDrawables(null, null, drawable, null);
    }

    /**
     * Item ids are the review-type codes, stored directly in postType before the list is requested
     * again from page 0.
     */
    private void showTypeDialog() {
        if (null == typeDialog) {
            ArrayList<BottomDialogItem> items = new ArrayList<>();
            items.add(new BottomDialogItem(PostsReviewTypeConfEnum.ALL.getType(), getString(R.string.all)));
            items.add(new BottomDialogItem(PostsReviewTypeConfEnum.ARTICLE.getType(), getString(R.string.article)));
            items.add(new BottomDialogItem(PostsReviewTypeConfEnum.DYNAMIC.getType(), getString(R.string.dynamic)));
            items.add(new BottomDialogItem(PostsReviewTypeConfEnum.VOTE.getType(), getString(R.string.vote)));
            typeDialog = new BottomDialog(getContext(), items, item -> {
                postType = item.getId();
                pageNo = 0;
                requestPosts();
            });
            typeDialog.setOnDismissListener(dialog -> updateTypeArrow(false));
        }
        typeDialog.show();
        updateTypeArrow(true);
    }

    public final void updateTypeArrow(boolean isOpen) {
        Drawable drawable = ContextCompat.getDrawable(getContext(), isOpen ? R.drawable.icon_up_arrow_grey : R.drawable.icon_down_arrow_grey);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        allView.setCompoundDrawables(null, null, drawable, null);
        headAllView.setCompoundDrawables(null, null, drawable, null);
    }

    /**
     * The chosen id indexes sortNames to label both order views. For example, id 2 sends "hot", id
     * 1 sends "date" and id 0 sends a null orderBy. This dialog has no dismiss listener.
     */
    private void showOrderDialog() {
        if (null == orderDialog) {
            ArrayList<BottomDialogItem> items = new ArrayList<>();
            items.add(new BottomDialogItem(TYPE_NORMAL, getString(R.string.community_forum_normal_order)));
            items.add(new BottomDialogItem(TYPE_NEWEST, getString(R.string.community_forum_newest_order)));
            items.add(new BottomDialogItem(TYPE_HOTTEST, getString(R.string.community_forum_hottest_order)));
            orderDialog = new BottomDialog(getContext(), items, item -> {
                orderView.setText(sortNames.get(item.getId()));
                headOrderView.setText(sortNames.get(item.getId()));
                if (item.getId() == TYPE_HOTTEST) {
                    orderBy = "hot";
                } else {
                    orderBy = item.getId() == TYPE_NORMAL ? null : "date";
                }
                pageNo = 0;
                requestPosts();
            });
        }
        orderDialog.show();
    }

    @SuppressLint("HandlerLeak")
    public Handler messageHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {

            switch (msg.what) {
                case 2:
                    if (null != toolbar) {
                        Menu menu = toolbar.getMenu();
                        MenuItem menuItem = menu.findItem(R.id.menu_alert);
                        ((MessageAlterProvider)MenuItemCompat.getActionProvider(menuItem)).update();
                    }
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Reads the arguments only when they exist, keeping the field defaults otherwise; the current
     * community is re-read on every call.
     */
    public final void loadArguments() {
        if (null != getArguments()) {
            isIndex = getArguments().getBoolean("key_index", false);
            displayName = getArguments().getString("displayName");
            layoutId = getArguments().getLong("layoutId");
            launchpadType = getArguments().getInt("launchpadType");
        }

        community = CommunityHelper.getCurrent();
    }

    /**
     * Changes to the conversation-message or message-snapshot cache collapse into one queued alert
     * refresh by removing any pending message 2 first.
     */
    public ChangeNotifier.ContentListener contentListener = new ChangeNotifier.ContentListener() {

        @Override
        public void onContentDirty(Uri uri) {

            if (CacheProvider.CacheUri.CONVERSATION_MESSAGE.equals(uri) || CacheProvider.CacheUri.MESSAGE_SNAPSHOT.equals(uri)) {

                messageHandler.removeMessages(2);
                messageHandler.sendEmptyMessage(2);
            }
        }
    };

}
