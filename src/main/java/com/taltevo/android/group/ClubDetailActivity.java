/*
 * Shows one club: a header with logo, name, description, member and broadcast counts and a join
 * button, above a paged list of the club's forum posts. onCreate reads the group id from the
 * intent and requests the group detail, and everything else follows from that response in
 * onRestComplete. The response sets the user's role and canPost, starts the service-type and
 * broadcast-count requests, and either hides the posts or starts the cursor loader, the cache
 * change listener and the first page via loadData. Posts shown come from the cursor loader over
 * cached rows. Network pages only advance pageAnchor and the LoadingFooter state, which gates
 * further loads.
 */
package com.taltevo.android.group;

import android.app.LoaderManager;
import android.content.Context;
import android.content.CursorLoader;
import android.content.Intent;
import android.content.Loader;
import android.database.Cursor;
import android.database.DataSetObserver;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.AnimationUtils;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.HeaderViewListAdapter;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.taltevo.android.R;
import com.taltevo.android.access.Access;
import com.taltevo.android.access.AccessController;
import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.browser.oauth.UrlHandler;
import com.taltevo.android.cache.PostCache;
import com.taltevo.android.cache.observer.ChangeNotifier;
import com.taltevo.android.cache.provider.CacheProvider;
import com.taltevo.android.developer.ELog;
import com.taltevo.android.events.forum.NewPostEvent;
import com.taltevo.android.events.group.NewBroadcastEvent;
import com.taltevo.android.forum.ForumHelper;
import com.taltevo.android.forum.Post;
import com.taltevo.android.forum.PostCategory;
import com.taltevo.android.forum.PostHandler;
import com.taltevo.android.forum.activity.NewTopicActivity;
import com.taltevo.android.forum.activity.PostEditorActivity;
import com.taltevo.android.forum.adapter.PostAdapter;
import com.taltevo.android.group.event.FinishClubEvent;
import com.taltevo.android.group.event.RefreshClubEvent;
import com.taltevo.android.group.utils.ClubHelper;
import com.taltevo.android.imageloader.RequestManager;
import com.taltevo.android.modual.activity.activity.AddActivityActivity;
import com.taltevo.android.modual.address.standard.CommunityHelper;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.rest.forum.ListForumServiceTypesRequest;
import com.taltevo.android.rest.forum.ListTopicsRequest;
import com.taltevo.android.rest.group.GetRequest;
import com.taltevo.android.rest.group.ListBroadcastsRequest;
import com.taltevo.android.rest.group.RequestToJoinRequest;
import com.taltevo.android.sdk.widget.LoadingFooter;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.dialog.BottomGridDialog;
import com.taltevo.android.sdk.widget.dialog.model.Column;
import com.taltevo.android.sdk.widget.dialog.model.Item;
import com.taltevo.android.sdk.widget.floatingactionbutton.FloatingActionButton;
import com.taltevo.android.sdk.widget.floatingactionbutton.FloatingActionMenu;
import com.taltevo.android.sdk.widget.navigation.ZlNavigationBar;
import com.taltevo.android.support.audio.PlayVoice;
import com.taltevo.android.tools.ShareHelper;
import com.taltevo.android.utils.DensityUtils;
import com.taltevo.android.utils.DeviceUtils;
import com.taltevo.android.utils.ListViewUtils;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.volley.framwork.toolbox.NetworkImageView;
import com.taltevo.android.volley.vendor.RequestHandler;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.customsp.rest.customsp.forum.ForumListForumServiceTypesRestResponse;
import com.taltevo.rest.forum.ForumServiceType;
import com.taltevo.rest.forum.ForumServiceTypeDTO;
import com.taltevo.customsp.rest.forum.ListForumServiceTypesCommand;
import com.taltevo.customsp.rest.forum.ListForumServiceTypesResponse;
import com.taltevo.customsp.rest.forum.ListTopicCommand;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.group.BroadcastOwnerType;
import com.taltevo.rest.group.ClubType;
import com.taltevo.rest.group.DescriptionType;
import com.taltevo.rest.group.GetGroupCommand;
import com.taltevo.rest.group.GetRestResponse;
import com.taltevo.rest.group.GroupDTO;
import com.taltevo.rest.group.GroupMemberStatus;
import com.taltevo.rest.group.ListBroadcastsCommand;
import com.taltevo.rest.group.ListBroadcastsResponse;
import com.taltevo.rest.group.ListBroadcastsRestResponse;
import com.taltevo.rest.group.RequestToJoinGroupCommand;
import com.taltevo.rest.visibility.VisibilityScope;

import app.router.ActionRouter;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ClubDetailActivity extends BaseFragmentActivity implements RestCallback, ChangeNotifier.ContentListener,
        LoaderManager.LoaderCallbacks<Cursor>, AdapterView.OnItemClickListener, AbsListView.OnScrollListener,
        UiProgress.Callback {
    /**
     * Request ids: each outgoing request is tagged with one so that onRestComplete, onRestError
     * and onRestStateChanged can route its callbacks.
     */
    public final static int RID_UNKNOWN = 0x0000;
    private final static int RID_JOIN_GROUP = 107;
    private final static int RID_REFUSE_SHIP = 104;
    private final static int RID_FINISH_CLUB = 105;
    private final static int RID_SHOTS = 119;
    private final static int RID_GET_GROUP_DETAIL = 102;
    private final static int RID_GET_BROADCAST = 103;
    private final static int RID_SERVICE_TYPE = 120;
    /**
     * Id of the only cursor loader, used by onContentDirty, onCreateLoader and the group-detail
     * branch of onRestComplete.
     */
    private final static int LOADER_ID_POSTS = 0;

    // Role of the current user in the club
    private final static int ROLE_TOURIST = 0;
    /**
     * Ordered from least to most privileged; the group-detail response picks the highest role that
     * matches.
     */
    private final static int ROLE_USER = 1;
    private final static int ROLE_ADMIN = 2;
    private final static int ROLE_CREATOR = 3;

    public PostAdapter postAdapter;
    public LoadingFooter loadingFooter;
    /**
     * Anchor for the next page of topics; null means the first page. It is reset to null before
     * every full reload.
     */
    public Long pageAnchor = null;
    /**
     * Copied from each topic response; when false the footer goes to TheEnd, which stops further
     * paging.
     */
    public boolean hasNextPage = true;
    public ZlNavigationBar navigationBar4;
    public FrameLayout container;
    public FrameLayout content;
    public ListView postListView;
    public LinearLayout emptyLayout;
    public ImageView emptyImage;
    public TextView emptyHintText;
    public View headerView;
    public NetworkImageView logoImage;
    public TextView nameText;
    public TextView descText;
    public View descLayout;
    public View descUrlView;
    public TextView joinText;
    public LinearLayout memberLayout;
    public TextView memberCountText;
    public TextView postCountText;
    public TextView broadcastText;
    public LinearLayout broadcastLayout;
    public FloatingActionMenu actionMenu;
    public View postLine;
    public View callView;
    public PostHandler postHandler;
    /**
     * One-shot listener for the next successful activity result; onActivityResult clears it before
     * calling it.
     */
    public RequestHandler.OnRequestForResultListener requestResultListener;
    public PlayVoice playVoice;
    public ChangeNotifier contentNotifier;
    /**
     * True only while a touch scroll is in progress. onScroll clears it after triggering a load,
     * so one gesture starts at most one page request.
     */
    public boolean scrolling;
    public Long groupId;
    /**
     * Null until the group-detail response arrives. Click handlers, loadData and onCreateLoader
     * read it, so they must not run before then.
     */
    public GroupDTO group;
    /**
     * Post types the user may create, filled by the service-type response; refreshFloatingMenu
     * builds the floating buttons from it.
     */
    public List<ForumServiceTypeDTO> serviceTypes;
    /**
     * Set from membership and club type in the group-detail and join responses;
     * refreshFloatingMenu hides the menu when it is false.
     */
    public boolean canPost;
    /**
     * Starts as tourist and stays so if the group-detail response carries no group.
     */
    public int userRole = ROLE_TOURIST;
    public UiProgress uiProgress;
    /**
     * Stays NORMAL until the group detail gives the real type. The type selects the forum module
     * code, the posting and broadcast flags, and which events this screen reacts to.
     */
    public ClubType clubType = ClubType.NORMAL;

    /**
     * Starts this screen. The group id goes in the "group_id" extra, which onCreate reads back as
     * a Serializable Long.
     */
    public static void actionActivity(Context context, Long groupId) {
        Intent intent = new Intent(context, ClubDetailActivity.class);
        intent.putExtra("group_id", groupId);
        context.startActivity(intent);
    }

    @Override
    public void onNavigationBarAttached(ZlNavigationBar navigationBar) {
        // Menu ids 0 and 1 are the ones onMenuClick handles: 0 opens settings and 1 opens the
        // share and report sheet.
        ImageView settingImageView = navigationBar.addIconMenuView(0, R.drawable.uikit_navigator_setting_btn_normal);
        navigationBar.addIconMenuView(1, R.drawable.uikit_navigator_more_btn_normal);

        // Reads userRole at call time, so the settings icon matches the role known when the bar is
        // attached. Only a creator whose club is not awaiting audit sees it.
        final int role = userRole;
        switch (role) {
            case ROLE_ADMIN:
            case ROLE_USER:
                settingImageView.setVisibility(View.GONE);
                break;
            case ROLE_TOURIST:
                settingImageView.setVisibility(View.GONE);
                break;
            case ROLE_CREATOR:
                if (ClubHelper.isWaitForAudit(group)) {
                    settingImageView.setVisibility(View.GONE);
                } else {
                    settingImageView.setVisibility(View.VISIBLE);
                }
                break;
            default:
                settingImageView.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Switches between the post list and the empty layout after the adapter's data changes. It
     * returns without doing anything while a page is loading, so a short in-flight result does not
     * flash the empty state.
     */
    public final void updateListVisibility() {
        if (isFinishing() || loadingFooter.getState() == LoadingFooter.State.Loading) {
            return;
        }

        if (postAdapter.getCount() == 0) {
            // With no posts the adapter is detached and the empty layout shown.
            postListView.setAdapter(null);
            emptyLayout.setVisibility(View.VISIBLE);
            // The list height is set to the header's height, which is only known once layout has
            // run, so it is deferred to the next pre-draw. The listener removes itself so it runs
            // only once.
            postListView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    postListView.getViewTreeObserver().removeOnPreDrawListener(this);
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) postListView.getLayoutParams();
                    params.height = headerView.getHeight();
                    postListView.setLayoutParams(params);
                    return true;
                }
            });
        } else {
            emptyLayout.setVisibility(View.GONE);
            // ListView wraps the adapter in a HeaderViewListAdapter once headers or footers exist,
            // so it is unwrapped before comparing. setAdapter is then called only when a different
            // adapter is attached, which avoids resetting the list on every data change.
            ListAdapter current = postListView.getAdapter();
            if (current instanceof HeaderViewListAdapter) {
                current = ((HeaderViewListAdapter) current).getWrappedAdapter();
            }
            if (current != postAdapter) {
                postListView.setAdapter(postAdapter);
            }
            // Undoes the header-height limit set in the empty branch, so the list fills its parent
            // again.
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) postListView.getLayoutParams();
            params.height = RelativeLayout.LayoutParams.MATCH_PARENT;
            postListView.setLayoutParams(params);
        }
    }

    /**
     * Fetches the club's details; the response drives the whole screen setup in onRestComplete. It
     * is also the retry path after an error and after refresh events.
     */
    public final void requestGroupDetail(Long groupId) {
        GetGroupCommand cmd = new GetGroupCommand();
        cmd.setGroupId(groupId);
        GetRequest request = new GetRequest(this, cmd);
        request.setId(RID_GET_GROUP_DETAIL);
        request.setRestCallback(this);
        executeRequest(request.call());
    }

    /**
     * Rebuilds the floating action menu from canPost and serviceTypes. The two are set by separate
     * responses that may arrive in either order, and both call this method, so the final menu
     * reflects whichever arrives last.
     */
    public final void refreshFloatingMenu() {
        if (!canPost) {
            actionMenu.setVisibility(View.GONE);
            return;
        }

        if (CollectionUtils.isEmpty(serviceTypes)) {
            actionMenu.setVisibility(View.GONE);
            return;
        }
        actionMenu.setVisibility(View.VISIBLE);

        // Existing buttons are removed first, because this method runs several times per load and
        // would otherwise add duplicate buttons.
        actionMenu.removeAllMenuButtons();
        if (serviceTypes.size() == 1) {
            // With exactly one post type there are no child buttons: the main button carries that
            // type code, so a tap goes straight to the matching editor.
            actionMenu.setMenuButtonTag(serviceTypes.get(0).getServiceType());
        } else {
            for (ForumServiceTypeDTO dto : serviceTypes) {
                FloatingActionButton button = new FloatingActionButton(this);
                button.setTag(R.id.fab_tag, dto.getServiceType());

                // A code that fromCode does not recognise still gets a button, but with no icon,
                // label or colours.
                ForumServiceType serviceType = ForumServiceType.fromCode(dto.getServiceType());
                if (null != serviceType) {
                    switch (serviceType) {
                        case TOPIC:
                            button.setImageResource(R.drawable.ic_new_topic);
                            button.setLabelText(getString(R.string.menu_new_topic));
                            break;
                        case ACTIVITY:
                            button.setImageResource(R.drawable.ic_new_activity);
                            button.setLabelText(getString(R.string.menu_new_activity));
                            break;
                        case POLL:
                            button.setImageResource(R.drawable.ic_new_vote);
                            button.setLabelText(getString(R.string.menu_new_vote));
                            break;
                    }
                    button.setColorNormalResId(R.color.sdk_color_theme);
                    button.setColorPressedResId(R.color.sdk_color_theme_pressed);
                }

                actionMenu.addMenuButton(button);
                button.setOnClickListener(fabClickListener);
            }
            // With several types the main button is tagged "menu", which fabClickListener treats
            // as an open/close toggle.
            actionMenu.setMenuButtonTag("menu");
        }
        actionMenu.setOnMenuButtonClickListener(fabClickListener);
    }

    /**
     * Handles taps on the main floating button and its children, after the auth check. The fab_tag
     * value selects a topic editor, a poll editor or the add-activity screen. A null owning forum
     * id is sent as 0, and an open menu is closed after the launch.
     */
    public MildClickListener fabClickListener = new MildClickListener() {
        @Override
        public void onMildClick(View v) {
            if (!AccessController.verify(ClubDetailActivity.this, Access.AUTH)) {
                return;
            }

            String serviceType = (String) v.getTag(R.id.fab_tag);
            if ("menu".equals(serviceType)) {
                actionMenu.toggle(true);
                return;
            }

            ForumServiceType type = ForumServiceType.fromCode(serviceType);
            if (null == type) {
                return;
            }
            switch (type) {
                case TOPIC:
                    NewTopicActivity.actionActivity(ClubDetailActivity.this, PostCategory.GENERAL, group.getOwningForumId() == null ? 0L : group.getOwningForumId(), 0L, ClubHelper.getClubForumModuleType(clubType).getCode()); //代表普通的帖子
                    if (actionMenu.isOpened()) {
                        actionMenu.close(true);
                    }
                    break;
                case POLL:
                    PostEditorActivity.actionActivity(ClubDetailActivity.this, PostCategory.VOTE, group.getOwningForumId() == null ? 0L : group.getOwningForumId(), 0L, ClubHelper.getClubForumModuleType(clubType).getCode()); //代表投票的帖子
                    if (actionMenu.isOpened()) {
                        actionMenu.close(true);
                    }
                    break;
                case ACTIVITY:
                    AddActivityActivity.actionActivity(ClubDetailActivity.this, group.getOwningForumId() == null ? 0L : group.getOwningForumId(), ClubHelper.getClubForumModuleType(clubType).getCode());
                    if (actionMenu.isOpened()) {
                        actionMenu.close(true);
                    }
                    break;
            }
        }
    };

    /**
     * Fetches the club's broadcasts. Callers pass page size 1 because only the count in the
     * response is used, to fill broadcastText.
     */
    public final void requestBroadcasts(Long grouId, String ownerType, Long pageAnchor, Integer pageSize) {
        ListBroadcastsCommand cmd = new ListBroadcastsCommand();
        cmd.setOwnerId(grouId);
        cmd.setOwnerType(ownerType);
        cmd.setPageAnchor(null);
        cmd.setPageSize(pageSize);
        ListBroadcastsRequest request = new ListBroadcastsRequest(this, cmd);
        request.setId(RID_GET_BROADCAST);
        request.setRestCallback(this);
        executeRequest(request.call());
    }

    /**
     * Requests the next page of topics from pageAnchor. It runs only when the footer is Idle, so
     * Loading, TheEnd and Error all block it. Requires group to be loaded, because the forum id
     * comes from it.
     */
    public final void loadData() {
        if (loadingFooter.getState() != LoadingFooter.State.Idle) {
            return;
        }

        ListTopicCommand command = new ListTopicCommand();
        command.setPageAnchor(pageAnchor);
        command.setForumId(group.getOwningForumId());
        command.setVisibilityScope(VisibilityScope.ALL.getCode());
        command.setCommunityId(CommunityHelper.getCommunityId());
        ListTopicsRequest request = new ListTopicsRequest(this, command);
        request.setId(RID_SHOTS);
        request.setRestCallback(this);
        executeRequest(request.call());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A listener registered for a result is used once. It is cleared before it is called, so a
        // listener that starts another activity can register again. Results that are not OK fall
        // through to the superclass.
        if (RESULT_OK == resultCode && requestResultListener != null) {
            RequestHandler.OnRequestForResultListener listener = requestResultListener;
            requestResultListener = null;
            listener.onActivityResult(requestCode, resultCode, data);
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onContentDirty(Uri uri) {
        // Compares by reference against the cache constant, so only that exact Uri instance
        // triggers a reload.
        if (uri == CacheProvider.CacheUri.CONTENT_POST) {
            if (isFinishing()) {
                return;
            }

            // A started loader is asked to reload in place, keeping the adapter's current cursor
            // until new data arrives. Otherwise the loader is restarted.
            if (getLoaderManager().getLoader(LOADER_ID_POSTS) != null
                    && getLoaderManager().getLoader(LOADER_ID_POSTS).isStarted()) {
                getLoaderManager().getLoader(LOADER_ID_POSTS).forceLoad();
            } else {
                getLoaderManager().restartLoader(LOADER_ID_POSTS, null, this);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_club_detail);
        navigationBar4 = (ZlNavigationBar) findViewById(R.id.zl_navigation_bar);
        setNavigationBar(navigationBar4);
        navigationBar4.getTitleView().setVisibility(View.INVISIBLE);

        container = (FrameLayout) findViewById(R.id.container);
        content = (FrameLayout) findViewById(R.id.content);
        uiProgress = new UiProgress(this, this);
        uiProgress.attach(container, content);
        uiProgress.loading();


        actionMenu = (FloatingActionMenu) findViewById(R.id.floating_actions_menu);
        actionMenu.setClosedOnTouchOutside(true);
        postListView = (ListView) findViewById(R.id.list_shots);
        emptyLayout = (LinearLayout) findViewById(R.id.layout_empty);
        emptyImage = (ImageView) findViewById(R.id.img_empty_post);
        emptyHintText = (TextView) findViewById(R.id.tv_hint);
        headerView = LayoutInflater.from(this).inflate(R.layout.layout_club_detail_list_header, null);
        logoImage = (NetworkImageView) headerView.findViewById(R.id.img_logo);
        GroupHelper.setupAvatar(1, logoImage);
        nameText = (TextView) headerView.findViewById(R.id.tv_name);
        descText = (TextView) headerView.findViewById(R.id.tv_desc);
        descUrlView = headerView.findViewById(R.id.tv_desc_url);
        callView = headerView.findViewById(R.id.tv_call);
        descLayout = headerView.findViewById(R.id.layout_desc);
        joinText = (TextView) headerView.findViewById(R.id.tv_join);
        memberLayout = (LinearLayout) headerView.findViewById(R.id.layout_member);
        memberCountText = (TextView) headerView.findViewById(R.id.tv_member);
        postLine = headerView.findViewById(R.id.post_line);
        postCountText = (TextView) headerView.findViewById(R.id.tv_post_count);
        broadcastText = (TextView) headerView.findViewById(R.id.tv_broadcast);
        broadcastLayout = (LinearLayout) headerView.findViewById(R.id.layout_broadcast);
        playVoice = TaltevoApp.getPlayVoice();
        // This handler is shared by the adapter for per-post actions; it receives this activity as
        // its host.
        postHandler = new ClubDetailActivityClosure(this, this);
        postAdapter = new PostAdapter(this, postHandler, postListView);
        loadingFooter = new LoadingFooter(this);
        // The footer is added before setAdapter so that the list wraps the adapter with it from
        // the start.
        postListView.addFooterView(loadingFooter.getView());
        // Every adapter change runs updateListVisibility through this observer, which keeps the
        // empty layout in sync with the cursor.
        postAdapter.registerDataSetObserver(adapterObserver);
        postAdapter.noTargetDisplay(true);
        postAdapter.noDelete(false);
        postListView.setAdapter(postAdapter);
        postListView.setFocusable(false);
        postListView.setFocusableInTouchMode(false);
        postListView.setOnItemClickListener(this);
        postListView.setOnScrollListener(this);

        // The footer starts Idle so the first loadData after the group detail is allowed to run.
        loadingFooter.setState(LoadingFooter.State.Idle);
        pageAnchor = null;
        hasNextPage = true;

        joinText.setOnClickListener(clickListener);
        descUrlView.setOnClickListener(clickListener);
        callView.setOnClickListener(clickListener);
        postListView.addHeaderView(headerView);
        memberLayout.setOnClickListener(clickListener);
        broadcastLayout.setOnClickListener(clickListener);

        // Must match the extra name used in actionActivity; a missing extra yields a null id in
        // the request.
        groupId = (Long) getIntent().getSerializableExtra("group_id");
        requestGroupDetail(groupId);
    }

    /**
     * Handles taps on the header views, after the auth check. Join sends a request directly, or
     * opens a join-request screen for clubs that need verification. The member list opens only for
     * joined users. Broadcasts open with admin rights only when the club type allows admin
     * broadcasts and a joined creator or admin taps. The description link and phone number come
     * from the loaded group.
     */
    public MildClickListener clickListener = new MildClickListener() {
        @Override
        public void onMildClick(View v) {
            if (!AccessController.verify(ClubDetailActivity.this, Access.AUTH)) {
                return;
            }
            if (v.getId() == R.id.tv_join) {
                if (ClubHelper.isNeedVerify(group)) {
                    ClubHelper.actionJoinClubRequestActivity(ClubDetailActivity.this, clubType, group.getId());
                } else {
                    Long groupId = ClubDetailActivity.this.groupId;
                    String requestText = "";
                    RequestToJoinGroupCommand cmd = new RequestToJoinGroupCommand();
                    cmd.setGroupId(groupId);
                    if (!Utils.isNullString(requestText)) {
                        cmd.setRequestText(requestText);
                    }
                    RequestToJoinRequest request = new RequestToJoinRequest(ClubDetailActivity.this, cmd);
                    request.setId(RID_JOIN_GROUP);
                    // The progress shown here is hidden again in both the complete and error paths
                    // for RID_JOIN_GROUP.
                    showProgress();
                    request.setRestCallback(ClubDetailActivity.this);
                    executeRequest(request.call());
                }
            } else if (v.getId() == R.id.layout_member) {
                if (ClubHelper.isJoined(group)) {
                    MemberActivity.actionActivity(ClubDetailActivity.this, groupId, group.getMemberRole(), false, clubType.getCode());
                }
            } else if (v.getId() == R.id.layout_broadcast) {
                // Example: a joined admin in a club type whose admin-broadcast flag is false gets
                // isAdmin false, so broadcasts open read-only.
                boolean isAdmin = ClubHelper.getAdminBroadcastFlag(clubType)
                        && ClubHelper.isJoined(group) && (ClubHelper.isCreator(group) || ClubHelper.isAdmin(group));
                BroadcastActivity.actionActivity(ClubDetailActivity.this, groupId, isAdmin, GsonHelper.toJson(group));
            } else if (v.getId() == R.id.tv_desc_url) {
                UrlHandler.redirect(ClubDetailActivity.this, group.getDescriptionUrl());
            } else if (v.getId() == R.id.tv_call) {
                DeviceUtils.call(ClubDetailActivity.this, group.getPhoneNumber());
            }
        }
    };

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        // Builds the cursor selection "api_key = '<key>'". The key comes from a request built with
        // the same command fields loadData sends, so the cursor shows the cached rows stored under
        // that key. The key is computed once when the loader is created, with the pageAnchor
        // current at that moment.
        StringBuilder apiKeyBuilder = new StringBuilder();
        apiKeyBuilder.append("api_key = '");
        ListTopicCommand command = new ListTopicCommand();
        command.setPageAnchor(pageAnchor);
        command.setForumId(group.getOwningForumId());
        command.setVisibilityScope(VisibilityScope.ALL.getCode());
        command.setCommunityId(CommunityHelper.getCommunityId());
        ListTopicsRequest request = new ListTopicsRequest(this, command);
        String apiKey = apiKeyBuilder.append(request.getApiKey()).append("'").toString();
        return new CursorLoader(this, CacheProvider.CacheUri.CONTENT_POST,
                PostCache.PROJECTION, apiKey, null, null);
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        if (null != postAdapter) {
            // changeCursor replaces the adapter's cursor; the adapter's observer then re-runs
            // updateListVisibility.
            postAdapter.changeCursor(data);
        }
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
        if (null != postAdapter) {
            // Drops the cursor the loader is about to close, so the adapter never reads a closed
            // cursor.
            postAdapter.changeCursor(null);
        }
    }

    @Override
    public void onDestroy() {
        // Releases the voice player, the cache listener and the adapter observer in that order
        // before the superclass teardown. The fields are nulled so repeated cleanup does nothing.
        if (playVoice != null) {
            playVoice.quit();
            playVoice = null;
        }
        if (null != contentNotifier) {
            contentNotifier.unregister();
            contentNotifier = null;
        }

        if (postAdapter != null) {
            postAdapter.unregisterDataSetObserver(adapterObserver);
        }

        super.onDestroy();
    }

    @Override
    public boolean onMenuClick(int id) {
        // Returning true after a failed auth check consumes the click, so no menu action runs.
        if (!AccessController.verify(this, Access.AUTH)) {
            return true;
        }
        if (id == 0) {
            ClubSettingActivity.actionActivity(this, GsonHelper.toJson(group), clubType.getCode());
        } else if (id == 1) {
            // Ids 2 and 3 identify the quit and report items in the sheet; ActionRouter, given the
            // share helper, receives the taps.
            Item quitItem = new Item(
                    2,
                    R.drawable.selector_logo_quit,
                    R.string.exit);
            Item reportItem = new Item(
                    3,
                    R.drawable.selector_logo_report,
                    R.string.menu_report);

            ShareHelper shareHelper = new ShareHelper();

            ArrayList<Column> columnList = new ArrayList<>();

            Column column;

            column = new Column();
            column.setItems(shareHelper.shareItems(false));

            // The sheet always has the share column first. Creators get nothing more, admins and
            // members add quit and report, and tourists or unknown roles add only report.
            switch (userRole) {
                case ROLE_CREATOR:
                    columnList.add(column);
                    break;
                case ROLE_ADMIN:
                case ROLE_USER:
                    columnList.add(column);

                    column = new Column();
                    ArrayList<Item> items = new ArrayList<>();
                    items.add(quitItem);
                    items.add(reportItem);
                    column.setItems(items);
                    columnList.add(column);
                    break;
                case ROLE_TOURIST:
                default:
                    columnList.add(column);

                    column = new Column();
                    ArrayList<Item> touristItems = new ArrayList<>();
                    touristItems.add(reportItem);
                    column.setItems(touristItems);
                    columnList.add(column);
                    break;
            }

            BottomGridDialog dialog = new BottomGridDialog(this, columnList, new ActionRouter(this, shareHelper));
            dialog.show();
            return true;
        }
        return super.onMenuClick(id);
    }

    @Override
    public void onPause() {
        if (playVoice != null) {
            playVoice.stopPlay();
        }
        super.onPause();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ListView listView = postListView;
        // getItemAtPosition counts the header, so positions map to posts directly. The header and
        // footer give null here, so tapping them does nothing.
        Object object = listView == null ? null : listView.getItemAtPosition(position);
        if (null != object) {
            ForumHelper.gotoDetail(ClubDetailActivity.this, ((Post) object).getPostDTO());
        }
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        // Each case handles one request type, selected by the id set when the request was built.
        // Every path returns false.
        switch (request.getId()) {
            case RID_GET_GROUP_DETAIL:
                // The progress view is dismissed as soon as any detail response arrives, even one
                // without a group.
                uiProgress.loadingSuccess();
                group = ((GetRestResponse) response).getResponse();
                // Without a group only the role is reset. The break skips all header, list and
                // menu setup, leaving the views as inflated.
                if (group == null) {
                    userRole = ROLE_TOURIST;
                    invalidateOptionsMenu();
                    break;
                } else {
                    clubType = ClubType.fromCode(group.getClubType());
                    // Checks run from most to least privileged. A creator who also matches admin
                    // is treated as creator, and anyone who matches none is a tourist.
                    if (ClubHelper.isCreator(group)) {
                        userRole = ROLE_CREATOR;
                    } else if (ClubHelper.isAdmin(group)) {
                        userRole = ROLE_ADMIN;
                    } else if (ClubHelper.isUser(group)) {
                        userRole = ROLE_USER;
                    } else {
                        userRole = ROLE_TOURIST;
                    }
                }
                invalidateOptionsMenu();

                // Asks which post types this club's forum module allows; the result arrives under
                // RID_SERVICE_TYPE and feeds refreshFloatingMenu.
                ListForumServiceTypesCommand listServiceTypesCommand = new ListForumServiceTypesCommand();
                listServiceTypesCommand.setNamespaceId(TaltevoApp.getBaseConfig().getNamespace());
                listServiceTypesCommand.setModuleType(ClubHelper.getClubForumModuleType(clubType).getCode());
                listServiceTypesCommand.setCategoryId(0L);
                ListForumServiceTypesRequest listForumServiceTypesRequest = new ListForumServiceTypesRequest(this, listServiceTypesCommand);
                listForumServiceTypesRequest.setId(RID_SERVICE_TYPE);
                listForumServiceTypesRequest.setRestCallback(this);
                executeRequest(listForumServiceTypesRequest.call());

                //banner
                RequestManager.applyPortrait(logoImage, group.getAvatarUrl());
                if (!TextUtils.isEmpty(group.getName())) {
                    nameText.setText(Html.fromHtml(group.getName()));
                }

                // A rich-text description is shown only as a link that opens getDescriptionUrl.
                // Plain descriptions are shown inline, and the block is hidden when the text is
                // empty.
                if (DescriptionType.fromCode(group.getDescriptionType()) == DescriptionType.RICH_TEXT) {
                    descUrlView.setVisibility(View.VISIBLE);
                    descLayout.setVisibility(View.GONE);
                } else {
                    descUrlView.setVisibility(View.GONE);
                    descLayout.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(group.getDescription())) {
                        descText.setText(Html.fromHtml(group.getDescription()));
                    } else {
                        descLayout.setVisibility(View.GONE);
                    }
                }

                callView.setVisibility(TextUtils.isEmpty(group.getPhoneNumber()) ? View.GONE : View.VISIBLE);

                // A null member count shows as "0", not "null".
                String memberCount = "0";
                if (group.getMemberCount() != null) {
                    memberCount = "" + group.getMemberCount();
                }
                memberCountText.setText(memberCount);

                postCountText.setText(ClubHelper.getPostListTitle(clubType));

                // Posts are hidden for outsiders of a private club and for a creator whose club awaits audit
                if (!ClubHelper.isJoined(group) && !ClubHelper.isPublicTourist(group)
                        || (ClubHelper.isCreator(group) && ClubHelper.isWaitForAudit(group))) {
                    // TheEnd blocks loadData and scroll paging, so no topic request is made while
                    // posts are hidden.
                    loadingFooter.setState(LoadingFooter.State.TheEnd);

                    // Awaiting audit is checked first, so a creator awaiting audit sees the
                    // approval notice, not the private-club empty state.
                    if (ClubHelper.isWaitForAudit(group)) {
                        findViewById(R.id.tv_waiting_for_approving).setVisibility(View.VISIBLE);
                        this.joinText.setVisibility(View.GONE);
                        this.memberLayout.setClickable(false);
                        this.broadcastLayout.setClickable(false);
                        this.postCountText.setVisibility(View.GONE);
                        this.postLine.setVisibility(View.GONE);
                    } else {
                        this.memberLayout.setClickable(false);
                        this.broadcastLayout.setClickable(false);
                        this.postCountText.setVisibility(View.GONE);
                        this.postLine.setVisibility(View.VISIBLE);
                        this.emptyLayout.setVisibility(View.VISIBLE);

                        this.emptyImage.setImageResource(R.drawable.uikit_blankpage_only_inside_icon);
                        this.emptyHintText.setText(R.string.club_content_private);

                        // As in updateListVisibility, the list is shrunk to the header height once
                        // the header has been measured, leaving room for the private-content hint.
                        headerView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                            @Override
                            public boolean onPreDraw() {
                                headerView.getViewTreeObserver().removeOnPreDrawListener(this);
                                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) postListView.getLayoutParams();
                                params.height = headerView.getHeight();
                                postListView.setLayoutParams(params);
                                return true;
                            }
                        });
                    }
                } else {
                    // Joined users, or anyone allowed in as a public tourist, get the normal empty
                    // hint. Then the loader, the cache listener and the first page request start,
                    // in that order, so cached rows show while the network page loads.
                    emptyImage.setImageResource(R.drawable.uikit_blankpage_empty_icon);
                    emptyHintText.setText(R.string.activity_club_text_0);
                    getLoaderManager().initLoader(LOADER_ID_POSTS, null, this);
                    contentNotifier = new ChangeNotifier(this, new Uri[]{
                            CacheProvider.CacheUri.CONTENT_POST
                    }, this).register();
                    loadData();
                }

                // Requests only the count with a page size of 1. This runs for every loaded group,
                // including private and pending ones.
                requestBroadcasts(groupId, BroadcastOwnerType.GROUP.getCode(), null, 1);

                // Sets the join button and posting rights. Plain members get the club type's
                // member-post flag. Joined creators and admins can post unless the club awaits
                // audit, and then they also lose the member and broadcast links. Non-members see
                // an active join button and cannot post.
                if (ClubHelper.isJoined(group)) {
                    joinText.setBackgroundResource(R.drawable.shape_rounded_rectangle_transparent_with_stroke);
                    joinText.setTextColor(getResources().getColor(R.color.sdk_color_007));
                    joinText.setText(R.string.club_joined);
                    joinText.setEnabled(false);
                    ELog.d("ClubDetailActivity", "\u662f\u5426\u52a0\u5165\u4e3a\u7ba1\u7406\u5458\u6216\u521b\u5efa\u8005\uff1a" + (ClubHelper.isAdmin(group) || ClubHelper.isCreator(group)));
                    if (!ClubHelper.isAdmin(group) && !ClubHelper.isCreator(group)) {
                        this.memberLayout.setClickable(true);
                        this.broadcastLayout.setClickable(true);
                        this.postLine.setVisibility(View.VISIBLE);
                        this.postCountText.setVisibility(View.VISIBLE);
                        ELog.d("ClubDetailActivity", "\u662f\u5426\u80fd\u53d1\u5e16\uff1a" + ClubHelper.getMemberPostFlag(clubType));
                        this.canPost = ClubHelper.getMemberPostFlag(clubType);
                        refreshFloatingMenu();
                    } else if (!ClubHelper.isWaitForAudit(group)) {
                        this.canPost = true;
                        refreshFloatingMenu();
                        this.memberLayout.setClickable(true);
                        this.broadcastLayout.setClickable(true);
                        this.postLine.setVisibility(View.VISIBLE);
                        this.postCountText.setVisibility(View.VISIBLE);
                    } else {
                        this.canPost = false;
                        refreshFloatingMenu();
                        this.memberLayout.setClickable(false);
                        this.broadcastLayout.setClickable(false);
                        this.postLine.setVisibility(View.GONE);
                        this.postCountText.setVisibility(View.GONE);
                    }
                } else {
                    joinText.setBackgroundResource(R.drawable.sdk_selector_circle_theme);
                    joinText.setTextColor(getResources().getColor(R.color.text_color));
                    joinText.setText(R.string.club_join);
                    joinText.setEnabled(true);
                    this.canPost = false;
                    refreshFloatingMenu();
                    this.memberLayout.setClickable(false);
                    this.broadcastLayout.setClickable(false);
                }
                break;
            case RID_JOIN_GROUP:
                hideProgress();

                // The local group copy is marked active so later checks such as isJoined see the
                // new membership without waiting for a reload.
                group.setMemberStatus(GroupMemberStatus.ACTIVE.getCode());

                this.canPost = ClubHelper.getMemberPostFlag(clubType);
                refreshFloatingMenu();

                ToastManager.show(this, R.string.club_join_success);
                joinText.setText(R.string.subscribed);
                joinText.setEnabled(false);
                EventBus.getDefault().post(new RefreshClubEvent(clubType));

                // The joined count for this club type is incremented either way, but the screen
                // finishes only when the count was zero or below before this join. Example: 0
                // becomes 1 and the activity closes, while 3 becomes 4 and it stays open.
                if (ClubHelper.getJoinedCount(clubType) <= 0) {
                    ClubHelper.setJoinedCount(clubType, ClubHelper.getJoinedCount(clubType) + 1);
                    finish();
                } else {
                    ClubHelper.setJoinedCount(clubType, ClubHelper.getJoinedCount(clubType) + 1);
                }
                break;
            case RID_REFUSE_SHIP:
                hideProgress();
                // Decrements the joined count for the club type, then tells listeners to close and
                // refresh screens of that type.
                ClubHelper.setJoinedCount(clubType, ClubHelper.getJoinedCount(clubType) - 1);
                EventBus.getDefault().post(new FinishClubEvent(clubType));
                EventBus.getDefault().post(new RefreshClubEvent(clubType));
                break;
            case RID_FINISH_CLUB:
                EventBus.getDefault().post(new FinishClubEvent(clubType));
                EventBus.getDefault().post(new RefreshClubEvent(clubType));
                break;
            case RID_SHOTS:
                // The request object carries the paging result: hasNext and the next anchor for
                // the following loadData.
                ListTopicsRequest req = (ListTopicsRequest) request;
                hasNextPage = req.isHasNext();
                pageAnchor = req.getNextAnchor();
                if (!hasNextPage) {
                    loadingFooter.setState(LoadingFooter.State.TheEnd);
                } else {
                    loadingFooter.setState(LoadingFooter.State.Idle);
                }
                // An empty page clears the cursor and re-checks the empty state here, so the empty
                // layout appears even though no cached rows change.
                if (req.isEmpty()) {
                    postAdapter.changeCursor(null);
                    updateListVisibility();
                }
                break;
            case RID_SERVICE_TYPE:
                // A null response ends the callback early, leaving serviceTypes and the menu
                // unchanged.
                if (null == response) {
                    return false;
                }
                ListForumServiceTypesResponse listForumServiceTypesResponse = ((ForumListForumServiceTypesRestResponse) response).getResponse();
                if (listForumServiceTypesResponse != null) {
                    serviceTypes = listForumServiceTypesResponse.getDtos();
                    refreshFloatingMenu();
                }
                break;
            case RID_GET_BROADCAST:
                // Only the count is read, and a null count shows as "0".
                ListBroadcastsResponse res = ((ListBroadcastsRestResponse) response).getResponse();

                String broadcastCount = "0";
                if (res.getCount() != null) {
                    broadcastCount = "" + res.getCount();
                }
                broadcastText.setText(broadcastCount);
                break;
        }
        return false;
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String errorDescription) {
        // Every error path returns false. Only join and refuse show a progress dialog, so only
        // they hide one.
        if (request.getId() == RID_JOIN_GROUP || request.getId() == RID_REFUSE_SHIP) {
            hideProgress();
        }
        if (request.getId() == RID_SHOTS) {
            // Error is not Idle, so loadData refuses to run again until something resets the
            // footer, such as a DONE or QUIT state change, a refresh event or a new post event.
            loadingFooter.setState(LoadingFooter.State.Error);
        }
        if (request.getId() == RID_GET_GROUP_DETAIL) {
            uiProgress.error(R.drawable.uikit_blankpage_error_interface_icon, errorDescription, getString(R.string.retry));
        }
        return false;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState restState) {
        // Only topic requests drive the footer. Running shows Loading, which also makes
        // updateListVisibility and onScroll skip their work; finishing returns it to Idle.
        if (request.getId() == RID_SHOTS) {
            switch (restState) {
                case RUNNING:
                    loadingFooter.setState(LoadingFooter.State.Loading);
                    break;
                case QUIT:
                case DONE:
                    loadingFooter.setState(LoadingFooter.State.Idle);
                    break;
            }
        }
    }

    @Override
    public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // The title fades in once the logo's bottom edge goes under the action bar plus status
        // bar. Example: logo top at y=200 with height 120 gives a bottom of 320, above a 56+24=80
        // bar height, so the title stays hidden.
        int[] location = new int[2];
        logoImage.getLocationInWindow(location);
        int y = location[1];
        int height = logoImage.getMeasuredHeight() + y;
        int minReach = DensityUtils.getActionBarHeight(this) + DensityUtils.getStatusBarHeight(this); //action bar + status bar
        if (height > minReach) {
            if (navigationBar4.getTitleView().getVisibility() == View.VISIBLE) {
                navigationBar4.getTitleView().setVisibility(View.INVISIBLE);
                navigationBar4.getTitleView().startAnimation(AnimationUtils.loadAnimation(this, R.anim.fade_out));
                navigationBar4.setShowDivider(false);
            }
        } else {
            if (navigationBar4.getTitleView().getVisibility() == View.INVISIBLE) {
                // The title text is set only when it becomes visible, and only if the group has
                // loaded.
                if (group != null) {
                    setTitle(group.getName());
                }
                navigationBar4.getTitleView().setVisibility(View.VISIBLE);
                navigationBar4.getTitleView().startAnimation(AnimationUtils.loadAnimation(this, R.anim.club_title_fade_in));
                navigationBar4.setShowDivider(true);
            }
        }

        // Paging and menu closing react only to user touch scrolls, not to programmatic scrolls or
        // layout passes.
        if (!scrolling) {
            return;
        }
        actionMenu.close(true);
        if (loadingFooter.getState() == LoadingFooter.State.Loading || loadingFooter.getState() == LoadingFooter.State.TheEnd) {
            return;
        }
        // The last item is visible. A total equal to headers plus footers means only those are
        // present, so no page is requested. Example: 1 header and 1 footer give a total of 2,
        // which is skipped.
        if (firstVisibleItem + visibleItemCount >= totalItemCount
                && totalItemCount != 0) {
            int headerCount = postListView.getHeaderViewsCount();
            if (totalItemCount != headerCount + postListView.getFooterViewsCount() && postAdapter.getCount() > 0) {
                // Cleared before loading so further onScroll calls in the same gesture do not
                // request again.
                scrolling = false;
                loadData();
            }
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView absListView, int scrollState) {
        // Fling states are ignored, so a fling keeps the value set by the touch that started it.
        switch (scrollState) {
            case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
                scrolling = false;
                break;
            case AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:
                scrolling = true;
                break;
        }
    }

    /**
     * Retry from the error view starts over from the first page of topics.
     */
    @Override
    public void todoAfterError() {
        pageAnchor = null;
        requestGroupDetail(groupId);
    }

    @Override
    public void todoAfterEmpty() {
    }

    @Override
    public void todoAfterNetworkBlocked() {
        pageAnchor = null;
        requestGroupDetail(groupId);
    }

    /**
     * Registered on the adapter in onCreate and unregistered in onDestroy. Every data change
     * re-runs updateListVisibility.
     */
    public DataSetObserver adapterObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            updateListVisibility();
        }

        @Override
        public void onInvalidated() {
            super.onInvalidated();
        }
    };


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FinishClubEvent event) {
        if (event == null)
            return;

        // Reacts only to events for this screen's club type, and ignores them if the activity is
        // already finishing.
        if (event.getType() == clubType) {
            if (isFinishing()) {
                return;
            }
            finish();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshClubEvent event) {
        if (event == null)
            return;

        // Resets paging and the footer so that the reload's loadData is allowed to run, then
        // reloads the whole screen from the group detail.
        if (event.getType() == clubType) {
            if (isFinishing()) {
                return;
            }
            pageAnchor = null;
            loadingFooter.setState(LoadingFooter.State.Idle);
            requestGroupDetail(groupId);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewBroadcastEvent(NewBroadcastEvent event) {
        // A new broadcast only refreshes the count shown in the header.
        requestBroadcasts(groupId, BroadcastOwnerType.GROUP.getCode(), null, 1);
        return;
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewPostEvent(NewPostEvent event) {
        // Resets paging to the first page. The adapter is reattached in case the empty branch had
        // detached it, then the first page is reloaded. The footer must be Idle first or loadData
        // would do nothing.
        ListViewUtils.smoothScrollListViewToTop(postListView);

        if (loadingFooter != null) {
            loadingFooter.setState(LoadingFooter.State.Idle);
        }

        pageAnchor = null;
        hasNextPage = true;

        if (postListView != null && postAdapter != null) {
            postListView.setAdapter(postAdapter);
        }

        loadData();
    }
}
