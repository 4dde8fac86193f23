/*
 * Shows a launchpad layout as the top header of a forum post list, under a toolbar that scrolls
 * away while a second, fixed toolbar fades from transparent to opaque. onViewCreated reads the
 * arguments, binds the views, builds the adapter with its header, attaches the progress view and
 * registers the scroll, refresh, menu and cache listeners. The layout is loaded through
 * StandardLaunchPadLayoutViewHelper, which calls back into layoutListener and dataListener.
 * onLayoutDataLoaded scans the item groups for a forum card and sets isForumModule, appId and
 * showPublishButton. Those flags then decide whether hot topics load and whether requestPosts
 * runs, using the filter values chosen in the bottom dialogs. Community, address and cache changes
 * are posted to uiHandler to refresh the title, the message badge and the data.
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
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.core.view.MenuItemCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.android.access.Access;
import com.taltevo.android.access.AccessController;
import com.taltevo.android.app.ContextHelper;
import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.cache.observer.ChangeNotifier;
import com.taltevo.android.cache.provider.CacheProvider;
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.events.app.UserSystemInfoChangedEvent;
import com.taltevo.android.forum.view.RecyclerViewNoBugLinearLayoutManager;
import com.taltevo.android.modual.address.standard.AddressHelper;
import com.taltevo.android.modual.address.standard.CommunityHelper;
import com.taltevo.android.modual.address.standard.CommunityModel;
import com.taltevo.android.modual.standardlaunchpad.Constant;
import com.taltevo.android.modual.standardlaunchpad.StandardLaunchPadLayoutController;
import com.taltevo.android.modual.standardlaunchpad.StandardLaunchPadLayoutViewHelper;
import com.taltevo.android.nirvana.base.UiProgress;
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
import com.taltevo.android.utils.TintUtils;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.vendor.main.MainActivity;
import com.taltevo.android.vendor.main.MessageAlterProvider;
import com.taltevo.android.vendor.main.fragment.StandardMainFragment;
import com.taltevo.android.vendor.modual.address.SwitchAddressUtils;
import com.taltevo.android.vendor.modual.address.ui.activity.SceneSwitchAddressActivity;
import com.taltevo.android.vendor.modual.communityforum.adapter.CommunityForumAdapter;
import com.taltevo.android.vendor.modual.communityforum.handler.ForumHandler;
import com.taltevo.android.vendor.modual.communityforum.utils.ActionsMenuHelper;
import com.taltevo.android.vendor.modual.communityforum.utils.GenericDataHelper;
import com.taltevo.android.vendor.modual.communityforum.view.ForumHomeHotTopicView;
import com.taltevo.android.vendor.modual.search.SearchV2Activity;
import com.taltevo.android.volley.vendor.RequestHandler;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.customsp.rest.forum.dto.SearchPostsDTO;
import com.taltevo.customsp.rest.forum.enums.PostsReviewTypeConfEnum;
import com.taltevo.rest.common.TrueOrFalseFlag;
import com.taltevo.rest.launchpad.OPPushWidgetStyle;
import com.taltevo.rest.launchpad.Widget;
import com.taltevo.rest.launchpadbase.ItemGroupDTO;
import com.taltevo.rest.launchpadbase.groupinstanceconfig.CardExtension;
import com.taltevo.rest.qrcode.QRCodeSource;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang.ArrayUtils;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OpaqueToolbarAnimationLaunchpadFragment extends BaseLaunchpadFragment implements Toolbar.OnMenuItemClickListener,
        AppBarLayout.OnOffsetChangedListener, StandardMainFragment.OnMainPageListener, ChangeNotifier.ContentListener {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_opaque_toolbar_animation_launchpad, container, false);
    }

    public static final int defaultValue = 0;

    // Header
    public View statusBarBg;
    /**
     * Status-bar-height strip behind the toolbars; it gets a pre-draw listener in onViewCreated
     * and is tinted with the toolbar color in refreshTheme.
     */
    public View toolbarHolder;
    /**
     * Toolbar that scrolls with the app bar. It owns menu_main, and its Y position drives the
     * background alpha of toolbar in onOffsetChanged.
     */
    public Toolbar toolbarScrollable;
    public AppBarLayout appBar;
    /**
     * Fixed toolbar whose background alpha starts at 0 in onViewCreated and rises to 255 as
     * toolbarScrollable moves up.
     */
    public Toolbar toolbar;
    public SmartRefreshLayout refreshLayout;
    /**
     * Filter labels in the standalone filter bar (ll_list_filter). The header* fields below are
     * the same ids inside the list header, so both sets share filterClickListener and have their
     * arrows updated together.
     */
    public TextView recommendTextView, allTextView, orderTextView;
    public RelativeLayout headerFilterLayout;
    public TextView headerAllTextView, headerRecommendTextView, headerOrderTextView;
    public FrameLayout hotTopicContainer;

    // RecyclerView
    public RecyclerView recyclerView;
    public LinearLayout filterLayout;
    /**
     * Its header holds headView from onViewCreated; each new launchpad view is inserted at header
     * index 0, above it.
     */
    public CommunityForumAdapter forumAdapter;
    public ForumHomeHotTopicView hotTopicView;
    public ForumHandler forumHandler;

    // Header View
    public ViewGroup launchPadView;
    public View placeholderView;

    // Progress
    public FrameLayout launchPadContainer;
    public UiProgress progress;

    /**
     * Snapshot of the current community taken in updateAddress; onCommunityChanged compares
     * against it to detect a real switch.
     */
    public CommunityModel community;
    /**
     * The three filter dialogs are built on first click and reused afterwards, so their item lists
     * are fixed once created.
     */
    public BottomDialog recommendDialog;
    public BottomDialog allDialog;
    public BottomDialog orderDialog;
    /**
     * Copied as-is into every posts request; it stays null until assigned.
     */
    public String orderBy;
    public TextView toolbarTitle;
    /** The header of the forum list, once the adapter has built it. */
    public View headerView;
    public StandardLaunchPadLayoutViewHelper launchPadHelper;
    /**
     * Remembers which LayoutParams object already received the status bar height, so onResume
     * applies it once per params instance.
     */
    public LinearLayout.LayoutParams toolbarLayoutParams = null;
    /**
     * 0 and -1 are "not captured yet" markers for the two toolbar Y positions, filled in lazily on
     * the first offset change.
     */
    public float toolbarStartOffset = 0f;
    public float toolbarEndOffset = -1f;
    public RequestHandler requestHandler;
    public ChangeNotifier changeNotifier;
    /**
     * Created in the constructor without a Looper, so it runs on the thread that built the
     * fragment. Message what == 2 means "refresh the message alert badge".
     */
    @SuppressLint("HandlerLeak")
    public Handler uiHandler;
    /**
     * Read from the "key_index" argument; it only gates the navigation click statistics in
     * onMenuItemClick.
     */
    public boolean isIndex = false;
    /**
     * When set and positive, it is preferred over layoutName when the launchpad helper is
     * initialised.
     */
    public Long layoutId;
    public String layoutName = "ServiceMarketLayout";

    public ActionsMenuHelper actionsMenuHelper;

    /**
     * Only ever set to true in this file and never cleared here, so once a forum card has been
     * seen, later layouts without one still count as having it.
     */
    public boolean hasForumCard = false;
    /**
     * App id taken from the forum card's extension; 0 when the card gives none.
     */
    public Long appId = 0L;
    public boolean showPublishButton;
    /**
     * Page index sent with each posts request; reloadPosts puts it back to the first page.
     */
    public int pageNo = 0;
    public boolean isForumModule = false;

    public OpaqueToolbarAnimationLaunchpadFragment() {
        // The handler routes message 2 to updateMessageAlert, so bursts of cache changes can be
        // coalesced through removeMessages in onContentDirty.
        uiHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 2:
                        updateMessageAlert();
                        break;
                }
            }
        };

    }

    /**
     * Builds and starts a launchpad helper wired to the fragment's own request handler and both
     * listeners. A positive layoutId selects the id-based init, while null or 0 falls back to the
     * name, for example "ServiceMarketLayout" when no argument was given. update(forceRefresh)
     * then triggers loading, whose results come back through layoutListener and dataListener.
     */
    public static StandardLaunchPadLayoutViewHelper createLaunchPadHelper(OpaqueToolbarAnimationLaunchpadFragment fragment, boolean forceRefresh) {
        StandardLaunchPadLayoutViewHelper helper = new StandardLaunchPadLayoutViewHelper();
        helper.setLayoutInflater(fragment.getLayoutInflater());
        Long id = fragment.layoutId;
        if (id != null && id > 0L) {
            helper.init(fragment, null, 2, fragment.layoutId, fragment.requestHandler, fragment.layoutListener);
        } else {
            helper.init(fragment, null, 2, fragment.layoutName, fragment.requestHandler, fragment.layoutListener);
        }
        helper.setOnDataListener(fragment.dataListener);
        helper.update(forceRefresh);
        return helper;
    }

    public final void requestPosts() {
        // The app id is stored in GenericDataHelper first and then read back from it, so the
        // request and the other forum helpers use the same value.
        GenericDataHelper.setAppId(appId);
        Long communityId = CommunityHelper.getCommunityId();
        SearchPostsDTO  cmd = new SearchPostsDTO();
        cmd.setNamespaceId(TaltevoApp.getBaseConfig().getNamespace());
        cmd.setCommunityId(communityId);
        cmd.setAppId(GenericDataHelper.getAppId());
        // Each page asks for 20 posts in descending order. The type, follow flag (1 or 0) and
        // order come from the filter dialogs' fields.
        cmd.setPageSize(20);
        cmd.setPageNo(pageNo);
        cmd.setOrderBy(orderBy);
        cmd.setOrderByType("desc");
        cmd.setType(postType);
        cmd.setIsFollow(followOnly ? 1 : 0);
        forumHandler.forumPostsList(cmd);
    }

    /**
     * Posts are only requested for the forum module. A reload always restarts at page 0, so filter
     * changes and refreshes never continue from a later page.
     */
    public final void reloadPosts() {
        if (isForumModule) {
            pageNo = 0;
            requestPosts();
        }
    }

    /**
     * 主题筛选监听器
     */
    public MildClickListener filterClickListener = new MildClickListener() {
        // The standalone bar and the header bar use the same view ids, so one listener serves
        // both. Any other id, such as the hot topic container's, matches no branch and does
        // nothing.
        @Override
        public void onMildClick(View v) {
            if (v.getId() == R.id.tv_recommend) {
                if (recommendDialog == null) {
                    List<BottomDialogItem> items = new ArrayList<>();
                    // Item ids 1 and 2 pick recommended or followed posts; the int given to the
                    // filter listener (2 here, 1 for type, 0 for order) tells it which filter the
                    // choice belongs to.
                    items.add(new BottomDialogItem(1, getString(R.string.community_forum_recommend)));
                    items.add(new BottomDialogItem(2, getString(R.string.community_forum_follow)));

                    recommendDialog = new BottomDialog(getContext(), items, new OpaqueToolbarLaunchpadFilterListener(OpaqueToolbarAnimationLaunchpadFragment.this, 2));
                    recommendDialog.setOnDismissListener(new OpaqueToolbarLaunchpadDismissListener(OpaqueToolbarAnimationLaunchpadFragment.this, 1));
                }
                recommendDialog.show();
                // The arrows point up while the dialog is open. The order dialog sets no dismiss
                // listener and has no arrow update.
                updateRecommendArrow(true);
            } else if (v.getId() == R.id.tv_all) {
                if (allDialog == null) {
                    List<BottomDialogItem> items = new ArrayList<>();
                    items.add(new BottomDialogItem(PostsReviewTypeConfEnum.ALL.getType(), getString(R.string.all)));
                    items.add(new BottomDialogItem(PostsReviewTypeConfEnum.ARTICLE.getType(), getString(R.string.article)));
                    items.add(new BottomDialogItem(PostsReviewTypeConfEnum.DYNAMIC.getType(), getString(R.string.dynamic)));
                    items.add(new BottomDialogItem(PostsReviewTypeConfEnum.VOTE.getType(), getString(R.string.vote)));

                    allDialog = new BottomDialog(getContext(),items, new OpaqueToolbarLaunchpadFilterListener(OpaqueToolbarAnimationLaunchpadFragment.this, 1));
                    allDialog.setOnDismissListener(new OpaqueToolbarLaunchpadDismissListener(OpaqueToolbarAnimationLaunchpadFragment.this, 0));
                }
                allDialog.show();
                updateAllArrow(true);
            } else if (v.getId() == R.id.tv_order) {
                if (orderDialog == null) {
                    List<BottomDialogItem> orderStrings = new ArrayList<>();
                    orderStrings.add(new BottomDialogItem(0, getString(R.string.community_forum_normal_order)));
                    orderStrings.add(new BottomDialogItem(1, getString(R.string.community_forum_newest_order)));
                    orderStrings.add(new BottomDialogItem(2, getString(R.string.community_forum_hottest_order)));

                    orderDialog = new BottomDialog(getContext(), orderStrings, new OpaqueToolbarLaunchpadFilterListener(OpaqueToolbarAnimationLaunchpadFragment.this,  0));
                }
                orderDialog.show();
            }
        }
    };
    /**
     * Built from the application context at construction time, so it does not need the fragment to
     * be attached. Positions 0 to 2 line up with the order dialog's item ids 0 to 2.
     */
    public List<String> orderLabels = Arrays.asList(ModuleApplication.getContext().getString(R.string.normal), ModuleApplication.getContext().getString(R.string.newest), ModuleApplication.getContext().getString(R.string.hottest));
    /**
     * The defaults (all types, not only followed) are what the first request sends before any
     * filter is picked.
     */
    public Integer postType = PostsReviewTypeConfEnum.ALL.getType();
    public boolean followOnly = false;

    /**
     * Both labels get the same Drawable instance. setBounds is required because
     * setCompoundDrawables, unlike the intrinsic-bounds variant, draws nothing without bounds.
     */
    public final void updateRecommendArrow(boolean up) {
        Drawable arrowDown = ContextCompat.getDrawable(getContext(), up?R.drawable.icon_up_arrow_black : R.drawable.icon_down_arrow_black);
        arrowDown.setBounds(0, 0, arrowDown.getMinimumWidth(), arrowDown.getMinimumHeight());
        recommendTextView.setCompoundDrawables(null, null, arrowDown, null);
        headerRecommendTextView.setCompoundDrawables(null, null, arrowDown, null);
    }
    public final void updateAllArrow(boolean up) {
        // Same as updateRecommendArrow, but with the grey arrows for the type filter.
        Drawable arrowDown = ContextCompat.getDrawable(getContext(), up?R.drawable.icon_up_arrow_grey : R.drawable.icon_down_arrow_grey);
        arrowDown.setBounds(0, 0, arrowDown.getMinimumWidth(), arrowDown.getMinimumHeight());
        allTextView.setCompoundDrawables(null, null, arrowDown, null);
        headerAllTextView.setCompoundDrawables(null, null, arrowDown, null);
    }
    public StandardLaunchPadLayoutViewHelper.OnDataListener dataListener = new StandardLaunchPadLayoutViewHelper.OnDataListener() {
        @Override
        public void onDataLoadFinished(final StandardLaunchPadLayoutViewHelper helper) {
            // The refresh spinner is stopped even when the activity is gone, before the early
            // return.
            refreshLayout.finishRefresh();


            if (getActivity() == null || getActivity().isFinishing()) {
                return;
            }

            // A helper that is already current only stops the refresh. A different helper, created
            // by onLayoutChanged, is swapped in by fading out the old launchpad view over 500 ms.
            if (launchPadHelper != helper) {
                final Animation fadeOut = AnimationUtils.loadAnimation(getActivity(), R.anim.fade_out);
                fadeOut.setDuration(500L);
                fadeOut.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                        // The new view was added hidden in onLayoutChanged and becomes visible as
                        // the old one starts fading.
                        helper.getLaunchPadLayoutView().setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        // The old helper is destroyed, and the old view is removed from the
                        // header, before the fields are reassigned; reversing the order would
                        // remove the new view instead.
                        if (launchPadHelper != null) {
                            launchPadHelper.onDestroy();
                        }

                        launchPadHelper = helper;
                        forumAdapter.removeHeaderChildView(launchPadView);
                        launchPadView = helper.getLaunchPadLayoutView();

                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                launchPadView.startAnimation(fadeOut);
            }
        }
    };

    public StandardLaunchPadLayoutController.OnLayoutListener layoutListener = new StandardLaunchPadLayoutController.OnLayoutListener() {

        @Override
        public void onLayoutChanged() {
            // The outgoing helper is unhooked from dataListener so any load it finishes later
            // cannot trigger another swap.
            if (launchPadHelper != null) {
                launchPadHelper.setOnDataListener(null);
            }

            if (getActivity() == null || getActivity().isFinishing()) {
                return;
            }

            // The replacement helper sits hidden at header index 0 until its data loads and
            // dataListener swaps it in.
            StandardLaunchPadLayoutViewHelper helper = createLaunchPadHelper(OpaqueToolbarAnimationLaunchpadFragment.this,false);
            helper.getLaunchPadLayoutView().setVisibility(View.GONE);
            forumAdapter.addHeaderChildView(0, helper.getLaunchPadLayoutView());
        }

        @Override
        public void onLayoutStart() {

        }

        @Override
        public void onLayoutDataLoaded(StandardLaunchPadLayoutController controller) {
            // The controller's display name is stored first, so updateAddress can prefer it over
            // the "displayName" argument for the title.
            layoutDisplayName = controller.getDisplayName();
            updateAddress();
            List<ItemGroupDTO> itemGroupDTOS = controller.getItemGroupDTOs();
            // With no item groups, the flags keep their previous values and hot topics and the
            // publish menu are left as they were.
            if (CollectionUtils.isEmpty(itemGroupDTOS)) return;

            // The flags are reset and then recomputed from every matching card; if several match,
            // the last one decides appId and the flags.
            isForumModule = false;
            showPublishButton = false;
            for (ItemGroupDTO dto : itemGroupDTOS) {
                if (dto != null && dto.getWidget() != null
                        && dto.getWidget().equals(Widget.OPPUSH.getCode())
                        && dto.getStyle() != null
                        && dto.getStyle().equals(OPPushWidgetStyle.FORUM_INFINITE_SCROLL_VIEW.getCode())) {
                    try {
                        // The instance config is turned into a CardExtension by a JSON round trip.
                        // If that throws, the flags stay at their reset values, but the card is
                        // still counted by hasForumCard below.
                        CardExtension extensionDTO = GsonHelper.fromJson(GsonHelper.toJson(dto.getInstanceConfig()), CardExtension.class);
                        showPublishButton = extensionDTO.getShowPublishBtn() != null && extensionDTO.getShowPublishBtn().equals(TrueOrFalseFlag.TRUE.getCode());
                        appId = extensionDTO.getAppId() == null ? 0 : extensionDTO.getAppId();
                        Long moduleId = extensionDTO.getModuleId();
                        // For example, a card whose moduleId equals 288600 sets isForumModule; any
                        // other id, or none, leaves it false.
                        isForumModule = (moduleId != null && moduleId.equals(288600L));

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    hasForumCard = true;
                }
            }


            // 显示或隐藏热点话题
            if (hasForumCard) {
                // With a forum card but no launchpad view yet, the hot topic state is left
                // unchanged; otherwise it follows isForumModule.
                if (launchPadView != null) {
                    if (isForumModule) {
                        setHotTopicVisible(true);
                    } else {
                        setHotTopicVisible(false);
                    }
                }
            } else {
                setHotTopicVisible(false);
            }

            // The publish menu needs all three conditions. The helper is built once with the
            // coordinator layout; later layouts only pass it the new app id and request its post
            // config again.
            boolean showMenu = hasForumCard && isForumModule && showPublishButton;
            if (showMenu) {
                if (actionsMenuHelper == null) {
                    actionsMenuHelper = new ActionsMenuHelper(OpaqueToolbarAnimationLaunchpadFragment.this, (ViewGroup) getViewById(R.id.coordinator_layout), appId);
                } else {
                    actionsMenuHelper.setMAppId(appId);
                    actionsMenuHelper.getPostsConfRequest();
                }
            } else {
                if (actionsMenuHelper != null) {
                    actionsMenuHelper.setVisible(false);
                }
            }
        }

        @Override
        public void onLayoutFinished(StandardLaunchPadLayoutController controller) {
            refreshLayout.finishRefresh();
            // The progress view shows the empty state or the content depending on whether the
            // controller found anything.
            if (controller.isEmpty()) {
                progress.loadingSuccessButEmpty();
            } else {
                progress.loadingSuccess();
            }
            // Appearance style and corner radius come from the finished layout, so refreshTheme
            // and the toolbar styling below use them right away.
            appearanceStyle = controller.getAppearanceStyle();
            widgetCornersRadius = controller.getWidgetCornersRadius();

            refreshTheme();
            updateToolbarStyle(toolbarScrollable, true);
            updateToolbarStyle(toolbar, true);
            if (recyclerView != null) {
                // A divider from an earlier finish is removed first, so repeated layout loads do
                // not stack gaps.
                if (recyclerView.getItemDecorationCount() == 1) {
                    recyclerView.removeItemDecorationAt(0);
                }
                DividerItemDecoration decoration = new DividerItemDecoration(getContext(), 1, new ColorDrawable(getPageBackgroundColor()), false);
                decoration.setHeight(DensityUtils.dp2px(getContext(), 8));
                // Each gap is 8 dp in the page background color and is skipped at index 0, the
                // header.
                decoration.setExcludeDividerIndexs(new int[] {0});
                recyclerView.addItemDecoration(decoration);
            }
        }

        @Override
        public void onLayoutEmpty() {
            refreshLayout.finishRefresh();
        }

        @Override
        public void onLayoutFailed(int errorCode, String description) {
            // Failures after the fragment is detached are ignored, before any view is touched.
            if (isActivityFinishing() || !isAdded()) {
                return;
            }
            refreshLayout.finishRefresh();
            // Error code 904000 always shows the error, with its description when there is one.
            // Other codes show it only when nothing is displayed yet, so loaded content stays on
            // screen.
            if (errorCode == 904000) {
                if (Utils.isNullString(description)) {
                    progress.error();
                } else {
                    progress.error(description);
                }
            } else {
                if (launchPadHelper == null || CollectionUtils.isEmpty(launchPadHelper.getItemGroupDTOs())) {
                    progress.error();
                }
            }
        }

    };

    public MildClickListener titleClickListener = new MildClickListener() {
        @Override
        public void onMildClick(View v) {
            // The title opens the address switcher only when scene addresses are enabled;
            // otherwise a tap does nothing.
            if (v.getId() == R.id.tv_toolbar_title_scrollable) {
                if (sceneAddressEnabled) {
                    StatisticsUtils.logNavigationClick("地址认证");
                    SceneSwitchAddressActivity.actionActivity(OpaqueToolbarAnimationLaunchpadFragment.this.requireContext());
                }
            }
        }
    };

    /**
     * Retry from the error and network-blocked states reruns the full refresh; the empty state has
     * no retry action.
     */
    public UiProgress.Callback progressCallback = new UiProgress.Callback() {
        @Override
        public void todoAfterError() {
            onRefreshData();
        }

        @Override
        public void todoAfterEmpty() {
        }

        @Override
        public void todoAfterNetworkBlocked() {
            onRefreshData();
        }
    };

    /**
     * Showing the forum part reveals the header filter bar, loads hot topics and reloads the first
     * page of posts. Hiding it hides both filter bars, turns off the empty view and clears the
     * list. The hot topic container's own visibility is not changed here.
     */
    public final void setHotTopicVisible(boolean visible) {
        if (visible) {
            forumAdapter.setShowEmptyEnable(true);
            headerFilterLayout.setVisibility(View.VISIBLE);
            GenericDataHelper.setAppId(appId);
            forumHandler.forumTopicHotList();
            reloadPosts();
        } else {
            headerFilterLayout.setVisibility(View.GONE);
            filterLayout.setVisibility(View.GONE);
            forumAdapter.setShowEmptyEnable(false);
            forumAdapter.clearData();
        }
    }

    /**
     * Reads the action provider of the menu_alert item inflated from menu_main. Only
     * toolbarScrollable is null-checked before use.
     */
    public final void updateMessageAlert() {
        if (toolbarScrollable == null)
            return;

        MessageAlterProvider provider =
                (MessageAlterProvider) MenuItemCompat.getActionProvider(toolbarScrollable.getMenu().findItem(R.id.menu_alert));
        provider.update();
    }

    public void updateAddress() {
        // The community snapshot is refreshed even when the title cannot be updated.
        community = CommunityHelper.getCurrent();


        if (toolbarTitle != null && !isActivityFinishing()) {
            if (getContext() != null) {
                if (sceneAddressEnabled) {
                    // With scene addresses enabled, the title is set 50 ms later and its width
                    // switched to WRAP_CONTENT. Otherwise the layout's display name is used,
                    // falling back to the "displayName" argument.
                    toolbarTitle.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            toolbarTitle.setText(SwitchAddressUtils.INSTANCE.displaySceneAddressName());

                            Toolbar.LayoutParams layoutParams = (Toolbar.LayoutParams) toolbarTitle.getLayoutParams();
                            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                            toolbarTitle.setLayoutParams(layoutParams);
                        }
                    }, 50);
                } else {
                    if (!Utils.isNullString(layoutDisplayName)) {
                        toolbarTitle.setText(layoutDisplayName);
                    } else {
                        toolbarTitle.setText(displayName);
                    }
                }

            }
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        // At attach time the view does not exist yet, so refreshTheme returns early after the base
        // call.
        refreshTheme();
        updateToolbarStyle(toolbarScrollable, true);
        updateToolbarStyle(toolbar, true);
    }

    @Override
    public void refreshTheme() {
        super.refreshTheme();

        // Nothing is themed without a live activity and an existing view, because the color
        // lookups and getViewById need them.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }

        if (getView() == null) {
            return;
        }

        if (null != statusBarBg) {
            statusBarBg.setBackgroundColor(getToolbarBackgroundColor());
        }

        if (null != toolbarHolder) {
            toolbarHolder.setBackgroundColor(getToolbarBackgroundColor());
        }

        SmartRefreshHeader refreshHeader = (SmartRefreshHeader) getViewById(R.id.refresh_header);
        SmartRefreshFooter refreshFooter = (SmartRefreshFooter) getViewById(R.id.refresh_footer);

        int finalColor;
        // An appearance style of 2 gives dark text with the DEEP refresh theme; any other value
        // gives light text with the LIGHT theme. Both keep transparent refresh backgrounds.
        if (appearanceStyle != 2) {
            finalColor = ContextCompat.getColor(getActivity(), Constant.TEXT_COLOR_LIGHT);
            if (refreshHeader != null) {
                refreshHeader.setTheme(RefreshConstant.Theme.LIGHT);
                refreshHeader.setThemeColor(ContextCompat.getColor(getActivity(), R.color.bg_transparent));
            }

            if (refreshFooter != null) {
                refreshFooter.setTheme(RefreshConstant.Theme.LIGHT);
                refreshFooter.setThemeColor(ContextCompat.getColor(getActivity(), R.color.bg_transparent));
            }

        } else   {
            finalColor = ContextCompat.getColor(getActivity(), Constant.TEXT_COLOR_DARK);
            if (refreshHeader != null) {
                refreshHeader.setTheme(RefreshConstant.Theme.DEEP);
                refreshHeader.setThemeColor(ContextCompat.getColor(getActivity(), R.color.bg_transparent));
            }

            if (refreshFooter != null) {
                refreshFooter.setTheme(RefreshConstant.Theme.DEEP);
                refreshFooter.setThemeColor(ContextCompat.getColor(getActivity(), R.color.bg_transparent));
            }
        }

        if (null != toolbar) {
            toolbar.setTitleTextColor(finalColor);
        }

        if (null != toolbarScrollable) {
            toolbarScrollable.setTitleTextColor(finalColor);
        }

        if (null != toolbarTitle) {
            toolbarTitle.setTextColor(finalColor);

            // The switch icon is tinted with the same text color and shown only when scene
            // addresses are enabled; otherwise the title's compound drawables are cleared.
            if (sceneAddressEnabled) {
                Drawable endDrawable = ContextCompat.getDrawable(getActivity(), R.drawable.uikit_navigator_company_switch_black_icon);
                toolbarTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, TintUtils.tintDrawable(endDrawable, finalColor), null);
            } else {
                toolbarTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            }
        }

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The arguments are optional. Without them the fragment keeps isIndex false, displayName
        // unset and the default layout name.
        if (getArguments() != null) {
            isIndex = getArguments().getBoolean("key_index", false);
            displayName = getArguments().getString("displayName");
        }

        if (null != getArguments()) {
            layoutName = getArguments().getString("layoutName", "ServiceMarketLayout");
            // layoutId is assigned only when the key exists, so a missing key leaves it null and
            // the helper is initialised by name.
            if (getArguments().containsKey("layoutId")) {
                layoutId = getArguments().getLong("layoutId");
            }
        }

        // The request handler is kept across view recreation, since the field outlives the view.
        if (requestHandler == null) {
            requestHandler = new OpaqueToolbarAnimationLaunchpadFragmentClosure11(this, getActivity());
        }

        statusBarBg = getViewById(R.id.status_bar_bg);
        toolbarHolder = getViewById(R.id.toolbar_holder);
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) getViewById(R.id.coordinator_layout);
        appBar = (AppBarLayout) getViewById(R.id.appbar);
        toolbar = (Toolbar) getViewById(R.id.toolbar);
        // The fixed toolbar starts fully transparent, and onOffsetChanged brings it up to opaque.
        toolbar.getBackground().setAlpha(0);
        toolbarScrollable = (Toolbar) getViewById(R.id.toolbar_scrollable);
        // The menu must be inflated before updateMessageAlert below looks up menu_alert.
        toolbarScrollable.inflateMenu(R.menu.menu_main);
        refreshLayout = (SmartRefreshLayout) getViewById(R.id.smart_refresh_layout);
        recyclerView = (RecyclerView) getViewById(R.id.recycler_view);

        toolbarHolder.getViewTreeObserver().addOnPreDrawListener(new OpaqueToolbarAnimationLaunchpadFragmentClosure2(this));

        recommendTextView = (TextView) getViewById(R.id.tv_recommend);
        filterLayout = (LinearLayout) getViewById(R.id.ll_list_filter);
        allTextView = (TextView) getViewById(R.id.tv_all);
        orderTextView = (TextView) getViewById(R.id.tv_order);

        allTextView.setOnClickListener(filterClickListener);
        orderTextView.setOnClickListener(filterClickListener);
        recommendTextView.setOnClickListener(filterClickListener);


        RecyclerViewNoBugLinearLayoutManager linearLayoutManager = new RecyclerViewNoBugLinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);

        ArrayList topicList = new ArrayList<>();
        forumHandler = new OpaqueToolbarAnimationLaunchpadFragmentClosure5(this, getActivity());

        forumAdapter = new CommunityForumAdapter(getActivity(), forumHandler, true, topicList);
        recyclerView.setAdapter(forumAdapter);

        // This uses whatever isForumModule holds now, which is false on a fresh fragment until a
        // layout with a forum card is loaded.
        forumAdapter.setShowEmptyEnable(isForumModule);

        // The forum head (hot topics plus the header filter bar) is inflated without a parent and
        // added as a header child. Both parts start hidden until a forum module is detected.
        View headView = getLayoutInflater().inflate(R.layout.layout_community_forum_head, null);
        hotTopicContainer = headView.findViewById(R.id.fl_hot_topic);
        headerFilterLayout = headView.findViewById(R.id.rl_list_filter);
        headerAllTextView = headView.findViewById(R.id.tv_all);
        headerRecommendTextView = headView.findViewById(R.id.tv_recommend);
        headerOrderTextView = headView.findViewById(R.id.tv_order);

        forumAdapter.addHeaderChildView(headView);

        headerFilterLayout.setVisibility(View.GONE);
        hotTopicContainer.setVisibility(View.GONE);
        hotTopicView = new ForumHomeHotTopicView();
        View hotTopicHeaderView = hotTopicView.getView(hotTopicContainer);
        hotTopicContainer.addView(hotTopicHeaderView);
        hotTopicView.setOnItemClickListener(new OpaqueToolbarAnimationLaunchpadFragmentClosure4(this));

        hotTopicContainer.setOnClickListener(filterClickListener);
        headerAllTextView.setOnClickListener(filterClickListener);
        headerOrderTextView.setOnClickListener(filterClickListener);
        headerRecommendTextView.setOnClickListener(filterClickListener);

        recyclerView.addOnScrollListener(new OpaqueToolbarAnimationLaunchpadFragmentClosure3(this));

        toolbarTitle = (TextView) getViewById(R.id.tv_toolbar_title_scrollable);
        // The title may take the screen width minus 116 dp, which leaves room for the menu icons.
        toolbarTitle.setMaxWidth(DensityUtils.displayWidth(getContext()) - DensityUtils.dp2px(getContext(), 116));

        // These need toolbarTitle and the inflated menu, so they must follow the view lookups
        // above.
        updateMessageAlert();
        updateAddress();
        updateToolbarMenu(toolbarScrollable);

        launchPadContainer = (FrameLayout) getViewById(R.id.layout_launchpad_container);
        progress = new UiProgress(getContext(), progressCallback);
        progress.setThemeColor(android.R.color.white);
        progress.setLayoutInflater(getLayoutInflater());
        // The progress view is attached to the launchpad container with the RecyclerView as its
        // content.
        progress.attach(launchPadContainer, recyclerView);

        if (null != getActivity()) {
            // The host activity must be a MainActivity for this cast; the fragment then gets page
            // selected and click callbacks from the main fragment.
            StandardMainFragment mainFragment = ((MainActivity)getActivity()).getMainFragment();
            if (null != mainFragment) {
                mainFragment.registerOnMainPageListener(this, this);
            }
        }

        recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new OpaqueToolbarAnimationLaunchpadFragmentClosure7(this));

        refreshLayout.setOnRefreshLoadMoreListener(new OpaqueToolbarAnimationLaunchpadFragmentClosure8(this));

        toolbarScrollable.setOnMenuItemClickListener(this);
        appBar.addOnOffsetChangedListener(this);
        toolbarTitle.setOnClickListener(titleClickListener);

        // A notifier from an earlier view is unregistered first, so only one watches the three
        // cache URIs at a time.
        if (changeNotifier != null) {
            changeNotifier.unregister();
        }
        changeNotifier =  new ChangeNotifier(getContext(),
                new Uri[]{CacheProvider.CacheUri.CONVERSATION_MESSAGE, CacheProvider.CacheUri.MESSAGE_SNAPSHOT, CacheProvider.CacheUri.COMMUNITY}, this)
                .register();
    }


    @Override
    public void onResume() {
        super.onResume();

        if (getView() != null) {
            // The status bar height is applied once per view, on its first resume.
            if (toolbarLayoutParams == null || toolbarLayoutParams != statusBarBg.getLayoutParams()) {
                toolbarLayoutParams = (LinearLayout.LayoutParams) statusBarBg.getLayoutParams();
                toolbarLayoutParams.height = DensityUtils.getStatusBarHeight(getActivity());
                statusBarBg.setLayoutParams(toolbarLayoutParams);

            }
            statusBarBg.setVisibility(View.VISIBLE);
        } else {
            statusBarBg.setVisibility(View.GONE);
        }

        ContextHelper.setCurrentLaunchpadType(2);
        // Theme and toolbar styles are reapplied on every resume, because the appearance style may
        // have changed while the fragment was hidden.
        refreshTheme();
        updateToolbarStyle(toolbar, true);
        updateToolbarStyle(toolbarScrollable, true);
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {

        // Search needs the current helper's layout id, so it does nothing before a helper exists;
        // the statistics are still logged.
        if (item.getItemId() == R.id.menu_action_search) {
            // 跳搜索
            if (launchPadHelper != null) {
                SearchV2Activity.actionActivity(getActivity(), launchPadHelper.getLayoutId(), CommunityHelper.getCommunityId());
            }
            if (isIndex) {
                StatisticsUtils.logNavigationClick("搜索");
            }
        } else if (item.getItemId() == R.id.menu_action_qrcode) {
            if (isIndex) {
                StatisticsUtils.logNavigationClick("扫一扫");
            }
            // Scanning needs the AUTH access check first. Without the camera permission it
            // requests it with code 4 and returns false; the scan then starts from
            // onRequestPermissionsResult.
            if (AccessController.verify(this.getContext(), Access.AUTH)) {
                if (!PermissionUtils.hasPermissionForCamera(getContext())) {
                    PermissionUtils.requestPermissions(this, PermissionUtils.PERMISSION_CAMERA, new int[]{4}, 4, null);
                    return false;
                } else {
                    QRCodeConst.mQrCodeSource = QRCodeSource.INDEX;
                    CaptureActivity.actionActivity(getActivity());
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {

        // The start and end Y positions are captured on the first callback in which they are
        // non-zero and not -1.
        if (toolbarStartOffset == 0) {
            toolbarStartOffset = toolbarScrollable.getY();
        }

        if (toolbarEndOffset == -1) {
            toolbarEndOffset = toolbar.getY();
        }

        if (toolbarStartOffset != 0 && toolbarEndOffset != -1) {
            float scrollOffset = toolbarScrollable.getY();
            float changeOffsetRange = toolbarStartOffset - toolbarEndOffset;
            // Example: start 200, end 50, current 125 gives alpha 0.5 and a background alpha of
            // 127. At 200 the fixed toolbar is transparent, and at 50 it is fully opaque.
            float alpha = (scrollOffset - toolbarEndOffset) * 1f / changeOffsetRange;
            toolbar.getBackground().setAlpha((int) ((1 - alpha) * 255));


        }
    }

    @Override
    public void onCurrentPageSelected() {

    }

    public void onCurrentPageClick() {
        // A tap on the current tab scrolls a scrolled list back to the top. At the top it starts a
        // pull refresh, but only for the forum module.
        if (recyclerView.canScrollVertically(-1)) {
            if (forumAdapter != null && forumAdapter.getItemCount() > 0) {
                recyclerView.smoothScrollToPosition(0);
            }
        } else {
            if (refreshLayout != null && isForumModule) {
                refreshLayout.autoRefresh();
            }
        }
    }

    @Override
    public void onDestroy() {
        // This pairs with the register call in onViewCreated.
        changeNotifier.unregister();
        super.onDestroy();
    }



    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // An empty result, as when the request is cancelled, is ignored.
        if (ArrayUtils.isEmpty(grantResults)) {
            return;
        }

        // Only request code 4 with a grant opens the scanner; a denial, or any other request code,
        // shows the permission dialog.
        if (requestCode == 4 && grantResults[0] == PackageManager.PERMISSION_GRANTED){
            QRCodeConst.mQrCodeSource = QRCodeSource.INDEX;
            CaptureActivity.actionActivity(getActivity());
        }  else {
            PermissionUtils.showPermissionDialog(R.string.flavor_app_name, getActivity(), requestCode);
        }
    }


    public void onRefreshData() {
        // With no network it shows a toast and stops the spinner, without touching the layout or
        // the posts.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }

        if (!NetHelper.isNetworkConnected(getActivity())) {
            ToastManager.show(getActivity(), R.string.network_disconnect);
            refreshLayout.finishRefresh();
            return;
        }
        // The layout, the first page of posts and, for the forum module, the hot topics are all
        // refreshed together.
        if (launchPadHelper != null) {
            launchPadHelper.update();
        }

        reloadPosts();
        if (isForumModule) {

            GenericDataHelper.setAppId(appId);
            forumHandler.forumTopicHotList();
        }


    }


    @Override
    public void onContentDirty(Uri uri) {
        // Message changes replace any pending badge update with a single one, so a burst of
        // notifications gives one refresh per queue pass.
        if (CacheProvider.CacheUri.CONVERSATION_MESSAGE.equals(uri) || CacheProvider.CacheUri.MESSAGE_SNAPSHOT.equals(uri)) {
            uiHandler.removeMessages(2);
            uiHandler.sendEmptyMessage(2);
        }
        // The title is refreshed for every watched URI, including COMMUNITY, on the handler's
        // thread.
        uiHandler.post(new Runnable() {
            @Override
            public void run() {
                updateAddress();
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserSystemInfoChanged(UserSystemInfoChangedEvent event) {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }

        updateAddress();
        updateToolbarMenu(toolbarScrollable);
    }

    @Override
    public void onCommunityChanged() {
        super.onCommunityChanged();

        uiHandler.post(new Runnable() {
            @Override
            public void run() {
                CommunityModel curCommunity = CommunityHelper.getCurrent();
                // A missing community or id counts as 0. No reload happens when no earlier
                // snapshot exists, which stops the first call from reloading twice.
                long curCommunityId = (null == curCommunity || curCommunity.getId() == null) ? 0L : curCommunity.getId();
                if (null != community && community.getId() != null && curCommunityId != community.getId()) {
                    // Unless the progress view is in state 2, it is switched to success before the
                    // reload so the list can show.
                    if (progress.getProgress() != 2) {
                        progress.loadingSuccess();
                    }
                    if (launchPadHelper != null) {
                        launchPadHelper.update();
                    }
                    reloadPosts();
                    if (isForumModule) {
                        GenericDataHelper.setAppId(appId);
                        forumHandler.forumTopicHotList();
                    }


                }
                // updateAddress runs after the comparison, so the snapshot becomes the new
                // community only once the reload decision is made.
                updateAddress();
            }
        });
    }

    @Override
    public void onAddressChanged() {
        super.onAddressChanged();
        // Without a current address nothing is refreshed; otherwise the layout and the title
        // update on the handler's thread.
        if (AddressHelper.getCurrent() == null)
            return;
        uiHandler.post(new Runnable() {
            @Override
            public void run() {
                if (launchPadHelper != null) {
                    launchPadHelper.update();
                }
                updateAddress();
            };
        });
    }
}
