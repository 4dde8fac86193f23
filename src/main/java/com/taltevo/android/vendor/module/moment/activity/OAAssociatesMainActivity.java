/*
 * Shows one organization's moment feed for one app, filtered by an optional tag, with a collapsing
 * header whose background is a downloaded banner image. On creation it shows cached moments, then
 * loads pages of 10 through request id 1, using pageAnchor to choose between a first-page load and
 * an append. The shared RestCallback methods route each response by its class or request id. A
 * successful admin check (id 2) fires the banner request (id 3). Filter and edit screens report
 * back through onActivityResult, and Subscribe-annotated handlers delete moments, refresh the feed
 * or open a detail page.
 */
package com.taltevo.android.vendor.module.moment.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.taltevo.android.annotation.Router;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.cache.OAAssociatesCache;
import com.taltevo.android.common.navigationbar.AppBarLayoutHelper;
import com.taltevo.android.common.navigationbar.debug.TitleClickListener;
import com.taltevo.android.core.data.BasePreferences;
import com.taltevo.android.modual.workbench.WorkbenchHelper;
import com.taltevo.android.oa.base.mmkv.OAAssociatesHelper;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.navigation.ZlMenuItem;
import com.taltevo.android.sdk.widget.navigation.ZlNavigationBar;
import com.taltevo.android.sdk.widget.zlimageview.GlideIgnoreParametersUrl;
import com.taltevo.android.utils.DensityUtils;
import com.taltevo.android.utils.TintUtils;
import com.taltevo.android.utils.ViewUtils;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.vendor.module.moment.R;
import com.taltevo.android.vendor.module.moment.adapter.OAAssociatesMainAdapter;
import com.taltevo.android.oa.associates.bean.DebugPic;
import com.taltevo.android.oa.associates.event.OAAssociateToDetailEvent;
import com.taltevo.android.oa.associates.event.OAAssociatesMomentEvent;
import com.taltevo.android.oa.associates.utils.DebugPicList;
import com.taltevo.android.oa.associates.utils.OAAssociateUtils;
import com.taltevo.android.vendor.module.moment.view.ProgressHolder;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.officeauto.rest.enterprisemoment.CheckAdminCommand;
import com.taltevo.officeauto.rest.enterprisemoment.CheckAdminResponse;
import com.taltevo.officeauto.rest.enterprisemoment.GetBannerCommand;
import com.taltevo.officeauto.rest.enterprisemoment.ListMomentsCommand;
import com.taltevo.officeauto.rest.enterprisemoment.ListMomentsResponse;
import com.taltevo.officeauto.rest.enterprisemoment.MomentDTO;
import com.taltevo.officeauto.rest.enterprisemoment.MomentTagDTO;
import com.taltevo.officeauto.rest.officeauto.enterprisemoment.CheckAdminRequest;
import com.taltevo.officeauto.rest.officeauto.enterprisemoment.EnterprisemomentCheckAdminRestResponse;
import com.taltevo.officeauto.rest.officeauto.enterprisemoment.EnterprisemomentGetBannerRestResponse;
import com.taltevo.officeauto.rest.officeauto.enterprisemoment.EnterprisemomentListMomentsRestResponse;
import com.taltevo.officeauto.rest.officeauto.enterprisemoment.GetBannerRequest;
import com.taltevo.officeauto.rest.officeauto.enterprisemoment.ListMomentsRequest;
import com.taltevo.rest.RestResponseBase;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.greenrobot.eventbus.Subscribe;

/**
 * 同事圈主页面
 */
@Router(
        value = "moments/index",
        longParams = {"appId", "organizationId"},
        stringParams = "displayName"
)
public class OAAssociatesMainActivity extends BaseFragmentActivity implements RestCallback,
        OnRefreshLoadMoreListener, ProgressHolder.Callback {

    public static final int EMPTY_FLAG = 0;

    // View references are assigned by findViewById in onCreate, so they are null until that method
    // has run.
    public ZlNavigationBar navigationBar;
    public LinearLayout headContainer;
    public AppBarLayout appBarLayout;
    public CollapsingToolbarLayout collapsingToolbar;
    public SmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public LinearLayout titleContainer;
    public ImageView addButton;
    public TextView tagNameView;

    public long appId; //同事圈模块的ID
    // Replaced by the "organizationId" extra when the launching intent carries one, and kept as
    // this default when it does not.
    public long orgId = WorkbenchHelper.getOrgId(); //同事圈所在机构的id
    // Null means the next loadMoments call fetches the first page. After each list response it
    // holds the server's next anchor, so null then also means no more pages.
    public Long pageAnchor;
    public OAAssociatesMainAdapter adapter;
    // Set from the tag returned by the filter screen, and 0 when that tag or its id is null.
    public long tagId; //按tagId筛选，默认传tagId=0表示不筛选
    // Set true in onResume and false in onPause, so detail events are only acted on while this
    // screen is in the foreground.
    public boolean isResumed;
    // Starts false and is set only by the check-admin response. It chooses the menu in
    // onNavigationBarAttached and is passed on to the detail screen.
    public boolean isAdmin;
    // When true, onNavigationBarAttached adds the edit icon under menu id Menu.NONE.
    public boolean canEdit;
    // The tag last picked on the filter screen. Its id decides whether a newly posted moment is
    // inserted into the visible list.
    public MomentTagDTO selectedTag;
    public String cacheKey;
    // Computed in onCreate only after appId and orgId have been read from the extras, so the cache
    // and the request use the same ids.
    public String apiKey; //接口apiKey，也用作列表缓存key
    // Seeded from preferences under "oa_associates_" plus orgId, so a previously stored banner can
    // be shown before the banner request answers.
    public String bannerUrl;

    // Stores both ids under the same extra keys that onCreate reads back.
    public static void actionActivity(Context context, long organizationId, long appId) {
        Intent intent = new Intent(context, OAAssociatesMainActivity.class);
        Bundle b = new Bundle();
        b.putLong("organizationId", organizationId);
        b.putLong("appId", appId);
        intent.putExtras(b);
        context.startActivity(intent);
    }


    // The menu ids used here must match onMenuClick: Menu.NONE opens the editor, 1 opens the
    // message history and 2 opens tag management. Admins get both items grouped under a "more"
    // icon. Everyone else gets only the history item.
    @Override
    public void onNavigationBarAttached(ZlNavigationBar navigationBar) {

        if (canEdit) {
            Drawable    drawable = getEditDrawable();
            navigationBar.addIconMenuView(Menu.NONE, drawable);
        }
        if (isAdmin) {
            ZlMenuItem messageMenuItem = new ZlMenuItem(1, getString(R.string.oa_associates_history), new ZlMenuItem.Icon(R.drawable.colleague_circle_management_message_icon));
            ZlMenuItem tagMenuItem = new ZlMenuItem(2, getString(R.string.oa_associates_tags_manage), new ZlMenuItem.Icon(R.drawable.colleague_circle_management_tag_icon));
            ArrayList<ZlMenuItem> menuItemList = new ArrayList<>();
            menuItemList.add(messageMenuItem);
            menuItemList.add(tagMenuItem);
            navigationBar.addIconMenuGroupView(R.drawable.uikit_navigator_more_black_btn_normal, menuItemList);
        } else {
            ZlMenuItem messageMenuItem = new ZlMenuItem(1, getString(R.string.oa_associates_history), new ZlMenuItem.Icon(R.drawable.colleague_circle_message_btn));
            navigationBar.addMenuView(messageMenuItem);
        }
    }

    /**
     * 背景图透明度
     *
     * @param alpha     0-1
     */
    public int changeAlpha(int baseColor, float alpha) {
        // Only the alpha channel is scaled, and the cast truncates. For example, an opaque base
        // color (alpha 255) with alpha 0.5 gives 127.5, which becomes 127, while red, green and
        // blue are copied unchanged.
        int color = (int) (Color.alpha(baseColor) * alpha);
        int red = Color.red(baseColor);
        int green = Color.green(baseColor);
        int blue = Color.blue(baseColor);
        return Color.argb(color, red, green, blue);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_oa_associates_main);
        // Extras are optional. Without them appId stays 0 and orgId keeps its default from the
        // workbench.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            appId = bundle.getLong("appId", 0);
            orgId = bundle.getLong("organizationId", orgId);
        }
        apiKey = OAAssociateUtils.getListMomentsApiKey(this, orgId, appId);
        // A cached banner URL lets the header show an image before the network answers.
        bannerUrl = BasePreferences.getString(OAAssociatesMainActivity.this, "oa_associates_" + orgId, "");
        headContainer = findViewById(R.id.ll_head_parent_container);
        appBarLayout = findViewById(R.id.abl_oa_associates_main);
        collapsingToolbar = findViewById(R.id.ctl_oa_associates_main);
        navigationBar = findViewById(R.id.zl_navigation_bar);
        setNavigationBar(navigationBar);
        navigationBar.setTitleClickable(false);
        AppBarLayoutHelper appBarLayoutHelper = new AppBarLayoutHelper(navigationBar.getToolbar(),
                headContainer, appBarLayout);
        appBarLayoutHelper.addOnOffsetChangedListener((appBarLayout, offset, percent) ->
                {
                });

        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(false).init();
        int statusBarHeight = DensityUtils.getStatusBarHeight(this);
        // The status bar is transparent, so the toolbar is pushed down by the status bar height to
        // keep it from sitting under the system icons.
        ViewUtils.setMargins(navigationBar.getToolbar(), 0, statusBarHeight, 0, 0);
        // Both the scrim and the background start as a plain color. loadHeaderBackground replaces
        // them with bitmaps once a banner has loaded.
        collapsingToolbar.setContentScrimColor(getResources().getColor(R.color.sdk_color_008));
        collapsingToolbar.setBackgroundColor(getResources().getColor(R.color.sdk_color_008));
        refreshLayout = findViewById(R.id.srl_oa_associates_main);
        recyclerView = findViewById(R.id.rv_oa_associates_main);
        titleContainer = findViewById(R.id.ll_title_container);
        tagNameView = findViewById(R.id.tv_tag_name);

        addButton = findViewById(R.id.iv_oa_associates_main_add);
        // The same layered edit drawable is also used for the navigation bar's edit icon.
        Drawable editDrawable = getEditDrawable();
        addButton.setImageDrawable(editDrawable);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);

        adapter = new OAAssociatesMainAdapter(this, this);
        recyclerView.setAdapter(adapter);

        adapter.setAppId(appId);
        adapter.setApiKey(OAAssociateUtils.getListMomentsApiKey(this, orgId, appId));

        // Posted so the tag label's top margin is computed once the view has been attached and
        // laid out.
        tagNameView.post(new DeferredUiAction(this, 1));

        refreshLayout.setOnRefreshLoadMoreListener(this);
        // Message history opened from the list passes true, while the menu path in onMenuClick
        // passes false.
        adapter.setOnMsgRecordListenter(() -> openMsgRecord(true));
        tagNameView.setOnClickListener(clickListener);
        addButton.setOnClickListener(clickListener);
        // toolbar 双击回到顶部
        navigationBar.getToolbar().setOnClickListener(new View.OnClickListener() {
            // Kept per listener instance, and 0 means no earlier click has been seen.
            long lastClickTime = 0;

            @Override
            public void onClick(View v) {
                long doubleClickTime = 500;
                long currentTimeMillis = System.currentTimeMillis();
                // Two clicks within 500 ms count as a double click. For example, clicks at 1000
                // and 1400 ms differ by 400, so the list scrolls to the top and the app bar
                // collapses 300 ms later through flag 2. Since lastClickTime is updated on every
                // click, three quick clicks trigger this twice.
                if (lastClickTime > 0 && Math.abs(currentTimeMillis - lastClickTime) < doubleClickTime) {
                    recyclerView.smoothScrollToPosition(0);
                    appBarLayout.postDelayed(new DeferredUiAction(OAAssociatesMainActivity.this, 2), 300);
                }
                lastClickTime = currentTimeMillis;
            }
        });

        navigationBar.setOnTitleClickListener(new TitleClickListener(this));

        // 先显示缓存数据，再从网络获取
        List<MomentDTO> momentDTOList = OAAssociatesCache.queryAll(this, apiKey);
        if (momentDTOList == null || momentDTOList.isEmpty()) {
            adapter.updateProgressStatus(1);
        } else {
            recyclerView.scrollToPosition(0);
            updateStatusAndFinishRefresh();
            adapter.setData(momentDTOList);
        }
        if (!TextUtils.isEmpty(bannerUrl)) {
            loadHeaderBackground(bannerUrl);
        }
        // pageAnchor is still null here, so this always requests the first page, and its result
        // replaces the cached list.
        loadMoments();


        //判断 是否是管理员
        CheckAdminCommand command = new CheckAdminCommand();
        command.setAppId(appId);
        command.setOrganizationId(orgId);
        CheckAdminRequest checkAdminRequest = new CheckAdminRequest(this, command);
        checkAdminRequest.setRestCallback(this);
        checkAdminRequest.setId(2);
        executeRequest(checkAdminRequest.call());
    }

    // Runs one of three deferred UI steps chosen by flag. Flag 0 refreshes the adapter and scrolls
    // to the top, flag 1 sets the tag label's top margin, and flag 2 collapses the app bar. Any
    // other flag does nothing. It holds a direct reference to the activity.
    private static class DeferredUiAction implements Runnable {
        private int flag;
        private OAAssociatesMainActivity outerContext;

        public DeferredUiAction(OAAssociatesMainActivity outerContext, int flag) {
            this.outerContext = outerContext;
            this.flag = flag;
        }

        @Override
        public void run() {
            switch (this.flag) {
                case 0:
                    if (outerContext != null) {
                        outerContext.adapter.notifyDataSetChanged();
                        outerContext.recyclerView.smoothScrollToPosition(0);
                    }
                    break;
                case 1:
                    if (outerContext != null) {
                        int lineHeight = outerContext.tagNameView.getLineHeight();
                        // The margin is the extra line height above the text size. For example, a
                        // line height of 60 px with a 48 px text size gives a 12 px margin, and a
                        // negative result is clamped to 0.
                        int marginTop = lineHeight - (int) outerContext.tagNameView.getTextSize();
                        if (marginTop < 0) {
                            marginTop = 0;
                        }
                        ViewUtils.setMargins(outerContext.tagNameView, 0,
                                marginTop, 0, 0);
                    }
                    break;
                case 2:
                    if (outerContext != null) {
                        outerContext.appBarLayout.setExpanded(false);
                    }
                    break;
            }
        }
    }

    // Request code 10003 (filter) and 10001 (editor) are matched again in onActivityResult.
    public MildClickListener clickListener = new MildClickListener() {
        @Override
        public void onMildClick(View v) {
            if (v.getId() == R.id.tv_tag_name) {
                OAAssociatesFilterActivity.actionActivityForResult(OAAssociatesMainActivity.this, 10003, orgId, tagId);
            } else if (v.getId() == R.id.iv_oa_associates_main_add) {
                OAAssociatesEditDynamicActivity.actionActivityForResult(OAAssociatesMainActivity.this, 10001, orgId, appId);
            }
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results other than RESULT_OK return here, so for them super.onActivityResult is never
        // called.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 10003://选标签筛选
                if (data != null) {
                    Bundle bundle = data.getExtras();
                    if (bundle != null) {
                        // The filter screen returns its tag as JSON under "moment_tag_dto". An
                        // empty string leaves the current filter untouched.
                        String extra = bundle.getString("moment_tag_dto");
                        if (!TextUtils.isEmpty(extra)) {
                            selectedTag = GsonHelper.fromJson(extra, MomentTagDTO.class);
                            if (selectedTag != null) {
                                tagId = selectedTag.getId() != null ? selectedTag.getId() : 0L;
                            } else {
                                tagId = 0;
                            }
                            tagNameView.post(new DeferredUiAction(this, 1));
                            refreshLayout.resetNoMoreData(); // 防止在最终态不能加载更多
                            // onRefresh clears pageAnchor, so the first page is reloaded with the
                            // new tagId.
                            onRefresh();
                        }
                    }
                }
                break;
            case 10001://发布页面
                if (data != null) {
                    Bundle bundle = data.getExtras();
                    if (bundle != null) {
                        // The editor returns the posted moment as JSON. When that JSON or the
                        // extras are missing, the whole list is reloaded instead.
                        String jsonStr = bundle.getString("momentDto");
                        if (!TextUtils.isEmpty(jsonStr)) {
                            MomentDTO dto = GsonHelper.newGson().fromJson(jsonStr, MomentDTO.class);
                            // This local value shadows the tagId field and holds the posted
                            // moment's tag, with null treated as 0.
                            Long tagId = dto.getTagId() == null ? 0L : dto.getTagId();
                            Long filterTagId = selectedTag != null && selectedTag.getId() != null ? selectedTag.getId() : 0L;
                            // The new moment is inserted only when no filter is active (filter id
                            // 0 or -1) or it carries the filtered tag. For example, with a filter
                            // on tag 5, a moment with tag 7 is not inserted.
                            if (filterTagId == -1L || filterTagId == 0L || tagId.equals(filterTagId)) {
                                List<MomentDTO> list = adapter.getList() == null ? new ArrayList<>() : adapter.getList();
                                // An empty list was showing a non-data status, so status 2 is set
                                // before the first item is added.
                                if (list.isEmpty()) {
                                    updateStatusAndFinishRefresh();
                                }
                                list.add(0, dto);
                                adapter.setData(list);
                                // After 300 ms the adapter is refreshed and the list scrolls to
                                // the new item at the top.
                                recyclerView.postDelayed(new DeferredUiAction(this, 0), 300);
                            }
                        } else {
                            onRefresh();
                        }
                    } else {
                        onRefresh();
                    }
                }
                break;
        }
        // Request code 10002 from tag management matches no case and only reaches this call.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean onHomeBackClick() {
        onBackPressed();
        return true;
    }

    @Override
    public boolean onMenuClick(int menuId) {
        // Menu ids here match those added in onNavigationBarAttached.
        switch (menuId) {
            case Menu.NONE:
                //添加状态动态
                OAAssociatesEditDynamicActivity.actionActivityForResult(this, 10001, orgId, appId);
                return true;
            case 1:
                openMsgRecord(false);
                return true;
            case 2:
                // 标签管理
                OAAssociatesTagManageActivity.actionActivityForResult(this, 10002, orgId, appId);
                return true;
        }
        return super.onMenuClick(menuId);
    }

    // After the record screen opens, the adapter's new-message count is reset to 0 and the list is
    // redrawn.
    public final void openMsgRecord(boolean newMsg) {
        // 消息记录
        OAAssociatesRecordMsgActivity.actionActivity(this, orgId, newMsg, appId);
        adapter.setMsgCount(0L);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onResume() {
        super.onResume();
        isResumed = true;
    }

    @Override
    public void onPause() {
        isResumed = false;
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    // Before closing, any collected debug pictures are saved as JSON under "oa_associates_log" and
    // the list is cleared. Exceptions are only printed, so finishing always proceeds.
    @Override
    public void finish() {
        try {
            List<DebugPic> debugPicList = DebugPicList.getDebugPicList();
            if (CollectionUtils.isNotEmpty(debugPicList)) {
                String s = GsonHelper.toJson(debugPicList);
                OAAssociatesHelper.saveString("oa_associates_log", s);
                DebugPicList.clear();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.finish();
    }

    // Resets paging to the first page. Status 1 is shown only when nothing is displayed, so an
    // existing list stays visible during a reload.
    public final void onRefresh() {
        pageAnchor = null;
        if (adapter.getDataCount() == 0) {
            adapter.updateProgressStatus(1);
        }
        loadMoments();
    }

    // Serves both refresh and load-more. The current pageAnchor decides which one, and id 1 is
    // what the error and state handlers match on.
    public final void loadMoments() {
        ListMomentsCommand command = new ListMomentsCommand();
        command.setOrganizationId(orgId);
        command.setAppId(appId);
        command.setTagId(tagId);
        command.setPageSize(10);
        command.setPageAnchor(pageAnchor);
        ListMomentsRequest request = new ListMomentsRequest(this, command);
        request.setRestCallback(this);
        request.setId(1);
        executeRequest(request.call());
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String errorDescription) {
        // Only list requests (id 1) are handled. Every request id still returns true.
        switch (request.getId()) {
            case 1:
                // A failed first load with nothing on screen shows status 4. Otherwise the
                // existing list stays, a toast shows the error and loading stops.
                if (pageAnchor == null && adapter.getDataCount() == 0) {
                    adapter.updateProgressStatus(4);
                    refreshLayout.finishRefresh();
                } else {
                    refreshLayout.finishLoadMore();
                    ToastManager.showToastShort(this, errorDescription);
                    updateStatusAndFinishRefresh();
                }
                break;
        }
        return true;
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {

        // The response is routed by its class, not by request id.
        if (response instanceof EnterprisemomentListMomentsRestResponse) {
            ListMomentsResponse response_ = ((EnterprisemomentListMomentsRestResponse) response).getResponse();
            List<MomentDTO> list = response_.getMoments();
            // A missing new-message count is treated as 0.
            int msgCount = response_.getNewMessageCount() != null ? response_.getNewMessageCount() : 0;

            // A first page replaces the whole cache and sets the message count. Later pages are
            // merged into the cache incrementally.
            if (pageAnchor == null) {
                adapter.setMsgCount(msgCount);
                // 缓存列表数据
                OAAssociatesCache.updateAll(this, apiKey, list);
            } else {
                OAAssociatesCache.incrementUpdate(this, apiKey, list);
            }
            // An empty later page just ends loading. An empty first page clears the adapter and
            // shows status 3.
            if (list == null || list.isEmpty()) {
                if (pageAnchor != null) {
                    updateStatusAndFinishRefresh();
                } else {
                    adapter.updateProgressStatus(3);
                    refreshLayout.finishRefresh();
                    adapter.setData(null);
                }
            } else {
                if (pageAnchor == null) {
                    updateStatusAndFinishRefresh();
                    adapter.setData(list);
                } else {
                    adapter.addData(list);
                }
            }
            // A null next anchor marks the end, and load-more is then disabled until
            // resetNoMoreData, which the filter path calls.
            pageAnchor = response_.getNextPageAnchor();
            if (pageAnchor == null) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                refreshLayout.finishLoadMore();
            }
        } else if (response instanceof EnterprisemomentCheckAdminRestResponse) {
            CheckAdminResponse response_ = ((EnterprisemomentCheckAdminRestResponse) response).getResponse();
            // Only the byte value 1 counts as admin. Null or any other value gives false.
            boolean isAdmin_ = response_.getIsAdmin() != null && response_.getIsAdmin() == (byte) 1;
            isAdmin = isAdmin_;
            adapter.setIsAdmin(isAdmin_);
            //判断是否存在banner
            GetBannerCommand command = new GetBannerCommand();
            command.setOrganizationId(orgId);
            GetBannerRequest getBannerRequest = new GetBannerRequest(this, command);
            getBannerRequest.setId(3);
            getBannerRequest.setRestCallback(this);
            executeRequest(getBannerRequest.call());
            // Asks the framework to rebuild the options menu now that isAdmin is known.
            invalidateOptionsMenu();
        } else if (response instanceof EnterprisemomentGetBannerRestResponse) {
            EnterprisemomentGetBannerRestResponse res = (EnterprisemomentGetBannerRestResponse) response;
            bannerUrl = res.getResponse().getBannerUrl();
            // Only a non-empty URL is stored, so an empty response keeps the previously saved
            // banner for the next launch.
            if (!TextUtils.isEmpty(bannerUrl)) {
                BasePreferences.saveString(OAAssociatesMainActivity.this, "oa_associates_" + orgId, bannerUrl);
            }
            loadHeaderBackground(bannerUrl);
        }

        return true;
    }

    // Requests the banner at the display width by 235 dp, both passed to getLoadUrl and to
    // override. Only onResourceReady does work. On a failed load the plain color set in onCreate
    // stays.
    public final void loadHeaderBackground(String url) {
        int margin = DensityUtils.displayWidth(this);
        int height = DensityUtils.dp2px(this, 235.0F);
        String loadUrl = OAAssociateUtils.getLoadUrl(url, margin, height);
        Glide.with(this).asBitmap().load(new GlideIgnoreParametersUrl(this, loadUrl))
                .apply(new RequestOptions().override(margin, height)
                        .priority(Priority.IMMEDIATE)
                        .dontAnimate()
                        .dontTransform())
                .into(new Target<Bitmap>() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onStop() {

                    }

                    @Override
                    public void onDestroy() {

                    }

                    @Override
                    public void onLoadStarted(@Nullable Drawable placeholder) {

                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {

                    }

                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        // Two separate mutated drawables are made from one bitmap, so the
                        // background and the scrim do not share drawable state.
                        Drawable drawable1 = new BitmapDrawable(resource).mutate();
                        Drawable drawable2 = new BitmapDrawable(resource).mutate();
                        collapsingToolbar.setBackgroundDrawable(drawable1);
                        collapsingToolbar.setContentScrim(drawable2);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }

                    @Override
                    public void getSize(@NonNull SizeReadyCallback cb) {

                    }

                    @Override
                    public void removeCallback(@NonNull SizeReadyCallback cb) {

                    }

                    @Nullable
                    @Override
                    public Request getRequest() {
                        return null;
                    }

                    @Override
                    public void setRequest(@Nullable Request request) {

                    }
                });
    }

    // A pull-down refresh from the layout goes through onRefresh, which restarts at the first
    // page.
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        onRefresh();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Uses the current pageAnchor, so this fetches the page after the last one loaded.
        loadMoments();
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
        // Only a QUIT state for the list request (id 1) is handled. With nothing loaded it shows
        // the network-blocked status, and otherwise it toasts and keeps the current list.
        switch (state) {
            case QUIT:
                switch (request.getId()) {
                    case 1:
                        if (pageAnchor == null && adapter.getDataCount() == 0) {
                            netwrokBlock();
                        } else {
                            ToastManager.showToastShort(this, R.string.no_network_dialog);
                            updateStatusAndFinishRefresh();
                            refreshLayout.finishLoadMore();
                        }
                        break;
                }
                break;
        }
    }

    public void netwrokBlock() {
        adapter.updateProgressStatus(5);
        refreshLayout.finishRefresh();
    }

    @Override
    public void todoAfterNetworkBlocked() {
        onRefresh();
    }

    @Override
    public void todoAfterError() {
        onRefresh();
    }

    @Override
    public void todoAfterEmpty() {

    }


    // Status 2 is set whenever data is on screen after a load, before or after the adapter
    // receives it.
    public final void updateStatusAndFinishRefresh() {
        adapter.updateProgressStatus(2);
        refreshLayout.finishRefresh();
    }

    // Both layers are mutated so tinting the shape with the theme color does not change other
    // users of the same resources. The shape is drawn above the background.
    public Drawable getEditDrawable() {
        Drawable btnBG = getResources().getDrawable(R.drawable.colleague_circle_edit_bg_btn).mutate();
        Drawable btnShape = getResources().getDrawable(R.drawable.colleague_circle_edit_btn).mutate();

        TintUtils.tintDrawable(btnShape, getResources().getColor(R.color.sdk_color_theme));

        return new LayerDrawable(new Drawable[]{btnBG, btnShape});
    }




    @Subscribe
    public void getOAAssociateToDetailEvent(OAAssociateToDetailEvent oaAssociateToDetailEvent) {
        // Detail is opened only while this screen is in the foreground. The event's flag is passed
        // on as the item position.
        if (isResumed) {
            MomentDTO momentDTO = oaAssociateToDetailEvent.getDto();
            int pos = oaAssociateToDetailEvent.getFlag();
            OAAssociatesDetailActivity.actionActivity(this, momentDTO.getId(), orgId, isAdmin, appId, pos);
        }
    }

    @Subscribe
    public void getOAAssociatesMomentEvent(OAAssociatesMomentEvent oaAssociatesMomentEvent) {
        int flag = oaAssociatesMomentEvent.getFlag();
        MomentDTO momentDTO = oaAssociatesMomentEvent.getDto();
        // Flag 1 deletes the moment from the cache even when it is not in the visible list, then
        // removes it from the adapter by index and shows status 3 if the list becomes empty. Flag
        // 0 reloads the first page, and any other flag is ignored.
        if (flag == 1) {
            List<MomentDTO> list = adapter.getList();
            OAAssociatesCache.delete(this, momentDTO.getId());
            if (list != null && !list.isEmpty()) {
                int pos = OAAssociateUtils.indexOf(list, momentDTO);
                if (pos != -1) {
                    list.remove(pos);
                    adapter.removePosition(pos, list);
                    if (list.isEmpty()) {
                        adapter.updateProgressStatus(3);
                        refreshLayout.finishRefresh();
                    }
                }
            }
        } else if (flag == 0) {
            onRefresh();
        }
    }

}
