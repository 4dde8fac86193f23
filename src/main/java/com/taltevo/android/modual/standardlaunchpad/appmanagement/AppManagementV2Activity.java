/*
 * Shows a launchpad's apps grouped by category and lets the user choose which to keep, then saves
 * or resets that choice on the server. On creation it reads the launch extras and builds two
 * stacked title bars. It loads cached data on a LoadDataThread, whose results LoadDataFinisher
 * applies on the UI thread, and it also asks the server for fresh data; cache change notices
 * trigger further reloads. The adapter reports entering and leaving edit mode through onManage,
 * which swaps the title bars. editingApps is the working selection, committedApps is the last
 * loaded or saved one that cancelEditing restores, and selectedItemIds is the baseline the save
 * button compares against.
 */
package com.taltevo.android.modual.standardlaunchpad.appmanagement;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.app.mmkv.UserInfoCache;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.cache.LaunchPadAppCategoryCache;
import com.taltevo.android.cache.LaunchPadAppsCache;
import com.taltevo.android.cache.observer.ChangeNotifier;
import com.taltevo.android.cache.provider.CacheProvider;
import com.taltevo.android.events.launchpad.StandardLaunchpadUpdateEvent;
import com.taltevo.android.modual.standardlaunchpad.appmanagement.adapter.AppCategoryAdapter;
import com.taltevo.android.rest.launchpad.UpdateUserAppsRequest;
import com.taltevo.android.rest.launchpadbase.ListAllAppsRequest;
import com.taltevo.android.rest.launchpadbase.ResetUserAppsRequest;
import com.taltevo.android.router.Route;
import com.taltevo.android.router.Router;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.decorator.DividerItemDecoration;
import com.taltevo.android.sdk.widget.dialog.BottomDialog;
import com.taltevo.android.sdk.widget.dialog.BottomDialogItem;
import com.taltevo.android.sdk.widget.panel.base.PanelTitleView;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.launchpad.LaunchPadCategoryDTO;
import com.taltevo.rest.launchpad.ListAllAppsCommand;
import com.taltevo.rest.launchpad.ListAllAppsRestResponse;
import com.taltevo.rest.launchpad.UpdateUserAppsCommand;
import com.taltevo.rest.launchpadbase.AppContext;
import com.taltevo.rest.launchpadbase.AppDTO;
import com.taltevo.rest.launchpadbase.ResetUserAppsCommand;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.greenrobot.eventbus.EventBus;

/**
 * Acts as its own REST callback for the save and reset requests, as the adapter's manage listener,
 * and as the listener for cache change notices.
 */
public class AppManagementV2Activity extends BaseFragmentActivity implements RestCallback, AppCategoryAdapter.OnManageListener, ChangeNotifier.ContentListener {

    public static final int ZERO_VALUE = 0;

    /**
     * Starts this screen. organizationId is stored as groupId only when non-null, and onCreate
     * checks for it with containsKey, so groupId otherwise stays null. Of these extras, onCreate
     * reads layoutId, groupId, itemShowNum, pageType and appContext, the last being AppContext
     * JSON.
     */
    public static void actionForAll(Context context, final int launchpadType,final String appContext,
                                    String displayName, long layoutId,  Long organizationId, String moduleId,String moduleClass,
                                    int itemNumber,int pagerType){
        Intent intent = new Intent();
        intent.setClass(context, AppManagementV2Activity.class);
        intent.putExtra("appContext", appContext);
        intent.putExtra("displayName", displayName);
        intent.putExtra("layoutId", layoutId);
        if(organizationId!= null){
            intent.putExtra("groupId",organizationId);
        }
        intent.putExtra("widget", moduleId);
        intent.putExtra("instanceConfig", moduleClass);
        intent.putExtra("itemShowNum",itemNumber);
        intent.putExtra("launchpadType", launchpadType);
        intent.putExtra("pageType",pagerType);
        context.startActivity(intent);
    }

    /**
     * Same as actionForAll, except that no instanceConfig extra is put.
     */
    public static void actionForMore(Context context, final int launchpadType,final String appContext,
                                    String displayName, long layoutId,  Long organizationId, String moduleId,
                                    int itemNumber,int pagerType){
        Intent intent = new Intent();
        intent.setClass(context, AppManagementV2Activity.class);
        intent.putExtra("appContext", appContext);
        intent.putExtra("displayName", displayName);
        intent.putExtra("layoutId", layoutId);
        if(organizationId!= null){
            intent.putExtra("groupId",organizationId);
        }
        intent.putExtra("widget", moduleId);
        intent.putExtra("itemShowNum",itemNumber);
        intent.putExtra("launchpadType", launchpadType);
        intent.putExtra("pageType",pagerType);
        context.startActivity(intent);
    }

    public List<LaunchPadCategoryDTO> categoryDtos = new ArrayList<>(); // 列表
    /**
     * Selection as last loaded or saved; cancelEditing copies it back into editingApps.
     */
    public List<AppDTO> committedApps = new ArrayList<>();
    /**
     * Kept out of the displayed lists, but its item id is appended to the ids sent on save.
     */
    public AppDTO moduleApp; // moduleId 为 -10000 的 app
    public List<AppDTO> editingApps = new ArrayList<>(); // 编辑过程（增删）中的app列表
    /**
     * Ids the adapter reported as selected after the last load, or the ids sent by the last
     * successful save; the save button compares them as JSON to detect changes.
     */
    public List<Long> selectedItemIds = new ArrayList<>();
    public boolean manageMode = false; // 正在编辑
    /**
     * Set by any successful request; onDestroy then posts a StandardLaunchpadUpdateEvent.
     */
    public boolean needsUpdateEvent;

    @Override
    public void onManage(boolean manageEnable) {

        manageMode = manageEnable;

        manageTitleView.getView().setVisibility(manageMode ? View.VISIBLE : View.GONE);
        searchTitleView.getView().setVisibility(manageMode ? View.GONE : View.VISIBLE);
    }

    public FrameLayout titleContainer; // 放置 searchTitle 和 manageTitle
    public PanelTitleView searchTitleView;
    public PanelTitleView manageTitleView;

    public RecyclerView recyclerView;
    public DividerItemDecoration dividerDecoration;
    public AppCategoryAdapter categoryAdapter;

    public AppContext appContext;
    public Long layoutId;
    public Long groupId;
    /**
     * 0, the default when the extra is missing, turns off the limit check made on save.
     */
    public int itemShowNum; // 最多只显示固定数量的 app 模块

    /**
     * Passed on to the search route only.
     */
    public int pageType;


    @SuppressLint("StaticFieldLeak")
    public final void loadData() {
        if (loadDataThread != null) {
            loadDataThread.setStop(true);
            loadDataThread = null;
        }
        loadDataThread = new LoadDataThread();
        loadDataThread.start();
    }

    public LoadDataThread loadDataThread;

    /**
     * Reads both caches off the UI thread, keyed by toListAllAppsJson(), and strips the moduleId
     * -10000 app from them. It then hands the results to LoadDataFinisher through runOnUiThread.
     * The stopped flag is checked at the start of run() and again in the finisher.
     */
    public class LoadDataThread extends Thread {
        public List<AppDTO> appList;
        public List<LaunchPadCategoryDTO> categories;
        public AppDTO foundModuleApp;
        // 外部 Activity, 供 LoadDataFinisher 使用
        public final AppManagementV2Activity outer = AppManagementV2Activity.this;

        @Override
        public void run() {
            if (stopped) {
                return;
            }
            // 加载app列表，并提取 “模块” 块儿.
            AppDTO moduleApp = null;
            appList = LaunchPadAppsCache.getAppList(getApplicationContext(), toListAllAppsJson(), false);
            // If several apps match, the last one is kept as moduleApp, and it is the only one
            // removed from appList.
            for (AppDTO appDTO : appList) {
                if (appDTO != null && appDTO.getModuleId() != null && appDTO.getModuleId() == -10000) {
                    moduleApp = appDTO;
                }
            }
            appList.remove(moduleApp);
            foundModuleApp = moduleApp;

            // 加载分类列表，并去掉 “模块” 块.
            categories = LaunchPadAppCategoryCache.getAppCategories(getApplicationContext(), toListAllAppsJson());
            List<AppDTO> dropApps = new ArrayList<>();
            // Unlike appList, every matching app is removed from each category; dropApps is reused
            // for each category and cleared first.
            for (LaunchPadCategoryDTO category : categories) {
                if (category != null && CollectionUtils.isNotEmpty(category.getAppDtos())) {
                    dropApps.clear();
                    for (AppDTO app : category.getAppDtos()) {
                        if (app != null && app.getModuleId() != null && app.getModuleId() == -10000) {
                            dropApps.add(app);
                        }
                    }
                    category.getAppDtos().removeAll(dropApps);
                }
            }

            // Results are applied on the UI thread, so the lists the adapter displays are changed
            // there.
            runOnUiThread(new LoadDataFinisher(this));
        }

        public boolean stopped = false;
        public void setStop(boolean b) {
            stopped = b;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_management2);

        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.sdk_color_status_bar).autoStatusBarDarkModeEnable(true).init();

        // Bundle.getLong yields 0 when layoutId is missing. A failed AppContext parse leaves
        // appContext null, and that null then goes into every command and into the cache key.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            layoutId = extras.getLong("layoutId");
            if(extras.containsKey("groupId")){
                groupId = extras.getLong("groupId");
            }
            itemShowNum = extras.getInt("itemShowNum",0);
            pageType =  extras.getInt("pageType",0);
            String appContextJson = extras.getString("appContext");
            try {
                appContext = GsonHelper.fromJson(appContextJson, AppContext.class);
            }catch (Exception e){
                e.printStackTrace();
            }
        }

        titleContainer = (FrameLayout) findViewById(R.id.layout_title);

        final LayoutInflater inflater = LayoutInflater.from(this);

        // Opens the search route scoped to this page's layout and group, sending 0 when layoutId
        // or groupId is null.
        View searchButton = inflater.inflate(R.layout.layout_appmanagement_search_button, null);
        searchButton.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                Route.Builder builder = new Route.Builder(AppManagementV2Activity.this);
                Router.open(builder.path("zl://search/index")
                        .withParam("pageType",pageType)
                        .withParam("layoutId",layoutId == null ? 0L : layoutId)
                        .withParam("groupId", Long.valueOf(groupId==null ? 0L : groupId))
                        .withParam("contentType","launchpaditem")
                        .withParam("typeName","\u5e94\u7528")
                        .build()
                );
            }
        });
        // Navigator type 0 is used here with the search button and type 1 on the manage bar below.
        // Both bars go into the same FrameLayout, and onManage keeps one of them visible.
        searchTitleView = new PanelTitleView.Builder(this)
                .setCustomView(searchButton)
                .setNavigatorType(0)
                .createTitleView();
        searchTitleView.setFullPanel(true);
        searchTitleView.updateView();
        titleContainer.addView(searchTitleView.getView(), FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);

        View manageButton = inflater.inflate(R.layout.menu_candy_button_done, null);
        manageTitleView = new PanelTitleView.Builder(AppManagementV2Activity.this)
                .setNavigatorType(1)
                .setTitle(getString(R.string.appmanagement_manage))
                .addMenuItem(manageButton, new MildClickListener() {
                    @Override
                    public void onMildClick(View v) {
                        //超过最大能存的数量 不允许保存
                        if(itemShowNum>0){
                            if(editingApps!=null && editingApps.size()>itemShowNum){
                                String error = getString(R.string.appmanagement_add_count_limit,itemShowNum);
                                ToastManager.show(AppManagementV2Activity.this, error);
                                return;
                            }
                        }
                        // Comparing the JSON strings of the two id lists makes the check
                        // order-sensitive: the same ids in a different order count as a change and
                        // are saved.
                        String item = GsonHelper.toJson(selectedItemIds);
                        List<Long> dstIds = categoryAdapter.getSelectedItemIds();
                        String dst = GsonHelper.toJson(dstIds);
                        if (!item.equals(dst)) {
                            // The module app's id is appended after dst was computed. It takes no
                            // part in the comparison but stays in the list sent to the server.
                            if (moduleApp != null) {
                                dstIds.add(moduleApp.getItemId());
                            }
                            UpdateUserAppsCommand cmd = new UpdateUserAppsCommand();
                            cmd.setContext(appContext);
                            cmd.setGroupId(groupId);
                            cmd.setItemIds(dstIds);
                            UpdateUserAppsRequest request = new UpdateUserAppsRequest(AppManagementV2Activity.this, cmd);
                            request.setRestCallback(AppManagementV2Activity.this);
                            // This id routes the response in onRestComplete and onRestError to the
                            // save branch.
                            request.setId(REQUEST_ID_APPMANAGEMENT_SAVE);
                            executeRequest(request.call());
                        } else {
                            //commit不需要判断是否超过限制数量
                            categoryAdapter.setManageEnable(false);
                            onManage(false);
                        }
                    }
                })
                .createTitleView();
        manageTitleView.setTopLevelPanel(true);
        manageTitleView.updateView();
        manageTitleView.getView().setVisibility(View.GONE);
        titleContainer.addView(manageTitleView.getView(), FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);

        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        ColorDrawable divider = new ColorDrawable(ContextCompat.getColor(this, android.R.color.transparent));
        dividerDecoration = new DividerItemDecoration(this, 1, divider);
        dividerDecoration.setHeight(getResources().getDimensionPixelOffset(R.dimen.sdk_spacing_small));
        recyclerView.addItemDecoration(dividerDecoration);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is given the same categoryDtos and editingApps list objects that
        // LoadDataFinisher and cancelEditing later fill before calling refresh.
        categoryAdapter = new AppCategoryAdapter(this, categoryDtos, editingApps,itemShowNum);
        recyclerView.setAdapter(categoryAdapter);
        // Puts the title bars into browse state before the adapter's listener is attached.
        onManage(false);
        categoryAdapter.setOnManageListener(this);

        searchTitleView.setOnClickNavigatorListener(new PanelTitleView.OnClickNavigatorListener() {
            @Override
            public void onClick() {finish();}
        });
        manageTitleView.setOnClickNavigatorListener(new PanelTitleView.OnClickNavigatorListener() {
            @Override
            public void onClick() {
                // The manage bar's navigator discards the edits instead of leaving the screen.
                cancelEditing(AppManagementV2Activity.this);
            }
        });

        // Watches both cache URIs; a change reaches onContentDirty, and onDestroy undoes the
        // registration.
        if (contentNotifier == null) {
            Uri[] uris = new Uri[] { 
                CacheProvider.CacheUri.LAUNCHPAD_APPS_CACHE,
                CacheProvider.CacheUri.LAUNCHPAD_APP_CATEGORY_CACHE
            };
            contentNotifier = new ChangeNotifier(this, uris, this).register();
        }

        // Shows what the caches hold now; the request below may refresh them later.
        editingApps.clear();
        loadData();

        // Asks the server for this page's list; the request writes both caches under
        // toListAllAppsJson(), and their change notice reloads the page.
        ListAllAppsCommand listCmd = new ListAllAppsCommand();
        listCmd.setGroupId(groupId);
        listCmd.setContext(appContext);
        executeRequest(new ListAllAppsRequest(this, listCmd).call());
    }

    /**
     * Leaves edit mode, refills editingApps from committedApps, then refreshes the adapter; it
     * takes the activity as a parameter and is called from the listeners with
     * AppManagementV2Activity.this.
     */
    public static void cancelEditing(AppManagementV2Activity context) {
        context.categoryAdapter.setManageEnable(false);
        context.onManage(false);

        context.editingApps.clear();
        context.editingApps.addAll(context.committedApps);
        context.categoryAdapter.refresh();
    }
    
    @Override
    public void onDestroy() {
        if (contentNotifier != null) contentNotifier.unregister();
        // Lets the launchpad reload after any successful request made on this screen; a failure to
        // post is only logged.
        if (needsUpdateEvent) {
            try {
                EventBus.getDefault().post(new StandardLaunchpadUpdateEvent(layoutId, groupId));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        super.onDestroy();
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
        switch (state) {
            case RUNNING:
                showProgress();
                break;
            case DONE:
                hideProgress();
                break;
            case QUIT:
                hideProgress();
                int id = request.getId();
                if (id != REQUEST_ID_APPMANAGEMENT_RESET) {
                    ToastManager.show(AppManagementV2Activity.this, R.string.edit_failure);
                }
                break;
        }
    }

    public BottomDialog resetDialog;

    @Override
    public void onResetClicked() {
        if (resetDialog == null) {
            ArrayList<BottomDialogItem> items = new ArrayList<>();
            items.add(new BottomDialogItem(0, getString(R.string.appmanagement_dialog_item_reset), 1));
            resetDialog = new BottomDialog(AppManagementV2Activity.this, items, new BottomDialog.OnBottomDialogClickListener() {
                @Override
                public void onClick(BottomDialogItem item) {
                    if (item.id == 0) {
                        ResetUserAppsCommand cmd = new ResetUserAppsCommand();
                        cmd.setNamespaceId(TaltevoApp.getBaseConfig().getNamespace());
                        cmd.setUserId(UserInfoCache.getUid());
                        cmd.setLayoutId(layoutId);
                        cmd.setGroupId(groupId);
                        cmd.setContext(appContext);

                        ResetUserAppsRequest request = new ResetUserAppsRequest(AppManagementV2Activity.this, cmd);
                        request.setRestCallback(AppManagementV2Activity.this);
                        request.setId(REQUEST_ID_APPMANAGEMENT_RESET);
                        executeRequest(request.call());
                    }
                }
            });
            resetDialog.setMessage(R.string.appmanagement_reset_hint);
        }
        resetDialog.show();
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String errorDescription) {
        hideProgress();
        int requestId = request.getId();
        switch (requestId) {
            case REQUEST_ID_APPMANAGEMENT_SAVE: {
                ToastManager.show(AppManagementV2Activity.this, R.string.edit_failure);
                return true;
            }
            case REQUEST_ID_APPMANAGEMENT_RESET: {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        needsUpdateEvent = true;
        int requestId = request.getId();
        switch (requestId) {
            case REQUEST_ID_APPMANAGEMENT_SAVE: {
                selectedItemIds = ((UpdateUserAppsRequest)request).getItemIds();
                break;
            }
            case REQUEST_ID_APPMANAGEMENT_RESET: {
                categoryAdapter.setManageEnable(false);
                onManage(false);

                ListAllAppsRestResponse r = (ListAllAppsRestResponse) response;
                if (r != null && r.getResponse() != null) {
                    List<LaunchPadCategoryDTO> categoryDtos = r.getResponse().getCategoryDtos();
                    List<AppDTO> defaultDtos = r.getResponse().getDefaultDtos();

                    // 只刷新 Cache
                    LaunchPadAppsCache.update(this, toListAllAppsJson(), defaultDtos);
                    LaunchPadAppCategoryCache.update(this, toListAllAppsJson(), categoryDtos);
                }
                return true;
            }
        }
        committedApps.clear();
        committedApps.addAll(categoryAdapter.getSelectedApps());
        categoryAdapter.setManageEnable(false);
        onManage(false);
        ToastManager.show(AppManagementV2Activity.this, R.string.edit_success);
        return true;
    }


    /**
     * Request ids that tell save and reset apart in the callbacks.
     */
    private static final int REQUEST_ID_APPMANAGEMENT_SAVE = 2;
    private static final int REQUEST_ID_APPMANAGEMENT_RESET = 3;

    /**
     * Key for both caches: the JSON of a ListAllAppsCommand carrying groupId and appContext. The
     * load thread and the reset handler therefore address the same entries that the server request
     * writes.
     */
    public final String toListAllAppsJson() {
        ListAllAppsCommand cmd = new ListAllAppsCommand();
        cmd.setGroupId(groupId);
        cmd.setContext(appContext);
        return GsonHelper.toJson(cmd);
    }

    public ChangeNotifier contentNotifier;

    @Override
    public void onContentDirty(Uri uri) {
        if (uri == null) {
            return;
        }
        if (uri.equals(CacheProvider.CacheUri.LAUNCHPAD_APPS_CACHE) || uri.equals(CacheProvider.CacheUri.LAUNCHPAD_APP_CATEGORY_CACHE)) {
            if (manageMode) {
                new AlertDialog.Builder(this)
                        .setTitle(R.string.dialog_title_hint)
                        .setMessage(R.string.appmanagement_data_update)
                        .setNegativeButton(R.string.cancel, null)
                        .setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                cancelEditing(AppManagementV2Activity.this);
                                loadData();
                            }
                        }).create().show();
            } else {
                loadData();
            }
        }
    }
}
