/*
 * Searches reminders by keyword, either the user's own or shared ones depending on the launch
 * arguments, and lists the matches, loading more done reminders as the user scrolls. Intent extras
 * fix the list type, category, shared user and organization. Pressing the keyboard action stores
 * the keyword and starts a search, and refresh() repeats it. Each search sends one unpaged request
 * for undone reminders plus a paged request for done ones. Every reply lands in onRestComplete,
 * which fills the adapter and sets the UiProgress state, while isLoading and pageOffset link the
 * loaders, the scroll listener and the callbacks.
 */
package com.taltevo.android.oa.remind.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.vendor.modual.remind.activity.RemindDetailActivity;
import com.taltevo.android.R;
import com.taltevo.android.app.mmkv.UserInfoCache;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.common.navigationbar.BaseToolbar;
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.core.log.Utils;
import com.taltevo.android.modual.workbench.WorkbenchHelper;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.oa.base.utils.SoftInputUtils;
import com.taltevo.android.oa.remind.adapter.OARemindSearchListAdapter;
import com.taltevo.android.oa.remind.bean.OARemindBean;
import com.taltevo.android.oa.remind.helper.OARemindBeanConvertHelper;
import com.taltevo.android.oa.remind.rest.ListSelfRemindsRequest;
import com.taltevo.android.oa.remind.rest.ListShareRemindsRequest;
import com.taltevo.android.router.Route;
import com.taltevo.android.router.Router;
import com.taltevo.android.sdk.widget.NavigatorSearchView;
import com.taltevo.android.sdk.widget.SearchView;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.impl.RestRequestManager;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.remind.ListRemindResponse;
import com.taltevo.rest.remind.ListSelfRemindCommand;
import com.taltevo.rest.remind.ListSelfRemindsRestResponse;
import com.taltevo.rest.remind.ListShareRemindCommand;
import com.taltevo.rest.remind.ListShareRemindsRestResponse;
import com.taltevo.rest.remind.constants.RemindStatus;

import java.util.List;

/**
 * Serves as its own REST callback and UiProgress retry callback, so every response, error and
 * retry tap comes back to methods of this activity.
 */
@Deprecated
public class OARemindSearchActivity extends BaseFragmentActivity implements UiProgress.Callback, RestCallback {

    private NavigatorSearchView navigatorSearchView;
    private OARemindSearchListAdapter adapter;
    private RecyclerView recyclerView;

    private FrameLayout frameContainer;

    /**
     * Chosen once in parseArgument and then selects both the loader and the adapter lists that
     * every search, refresh and scroll load uses.
     */
    private Byte listType;
    private UiProgress uiProgress;
    private String keyword;
    /**
     * Set by the loaders before sending and cleared only through resetLoading, so while it is true
     * every scroll, refresh-free or repeated load request is ignored.
     */
    private Boolean isLoading = false;

    /**
     * Stays null unless the intent carries a positive category id; it is then sent with every self
     * search, and never with shared searches.
     */
    private Long remindCategoryId;
    /**
     * Sent as the share user id of shared searches and otherwise unused here.
     */
    private Long remindUserId;
    private SearchView searchView;
    private BaseToolbar toolbar;
    private LinearLayout container;
    /**
     * Null means the next load is the first page of a search; after each done-list reply it holds
     * the server's next offset, or null again when there is none.
     */
    private Integer pageOffset;
    /**
     * Starts from the workbench organization and is replaced by a positive organizationId extra;
     * it is sent as the owner id of every search and passed on to the detail screen.
     */
    private long orgId = WorkbenchHelper.getOrgId();
    /**
     * Also sets the scroll prefetch threshold, which is half a page before the end of the list.
     */
    private int pageSize = 50;

    /**
     * Relies on initListeners having created the adapter, so it must run after it.
     */
    private void initData() {
        adapter.setListType(listType);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    private void initViews() {
        container = (LinearLayout) findViewById(R.id.ll_container);

        frameContainer = (FrameLayout) findViewById(R.id.frame_oa_remind_container);
        recyclerView = findViewById(R.id.rv_oa_remind_search_list);
        initSearchBar();

        // The progress view is laid over the frame in place of the list; loadingSuccess shows the
        // still empty list, since nothing is fetched until a keyword exists.
        uiProgress = new UiProgress(this, (UiProgress.Callback) this);
        uiProgress.attach(frameContainer, recyclerView);
        uiProgress.loadingSuccess();
    }

    private void parseArgument() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            listType = bundle.getByte("remindType", (byte) 0);// 0自己的1共享的
            // Only positive values replace the fields, so a missing or zero category or user
            // leaves them null and a missing organization keeps the workbench default.
            long remindCategoryId = bundle.getLong("remind_category_id", 0);
            if (remindCategoryId > 0) {
                this.remindCategoryId = remindCategoryId;
            }

            long remindUserId = bundle.getLong("remindUserId", 0);
            if (remindUserId > 0) {
                this.remindUserId = remindUserId;
            }

            long organizationId = bundle.getLong("organizationId", 0);
            if (organizationId > 0) {
                orgId = organizationId;
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_oa_remind_search);
        init();
    }

    @Override
    protected void onDestroy() {
        // Drops every request still queued under this activity's toString tag, which is the same
        // tag the loaders use when they add requests.
        RestRequestManager.cancelAll(this.toString());
        super.onDestroy();
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        // Detaches this activity from the finished request before its data is applied.
        request.setRestCallback(null);
        // Id 1 marks self searches and id 2 shared ones; the undone and done requests of a search
        // share an id, so the status kept on the request's command tells them apart.
        switch (request.getId()) {
            case 1:
                ListSelfRemindsRestResponse listSelfRemindsRestResponse = (ListSelfRemindsRestResponse) response;
                ListRemindResponse listRemindResponse = listSelfRemindsRestResponse.getResponse();

                ListSelfRemindCommand listRemindCommand = (ListSelfRemindCommand) request.getCommand();
                Long remindCategoryId = listRemindCommand.getRemindCategoryId();
                Byte status = listRemindCommand.getStatus();
                List<OARemindBean> remindBeanList = OARemindBeanConvertHelper.transRemindDTOList2BeanList(listRemindResponse.getDtos());

                // The undone list comes from a single unpaged request and is replaced whole on
                // every search.
                if (status.byteValue() == RemindStatus.UNDO.getCode()) {
                    adapter.setSelfRemindUndoList(remindBeanList);
                } else {
                    // A still-null offset means this is the first done page of a new search, so
                    // the old done results are cleared before appending; later pages only append.
                    if (pageOffset == null) {
                        adapter.clearSelfRemindDoneList();// 第一页重置
                    }
                    adapter.addSelfRemindDoneList(remindBeanList);
                    pageOffset = listRemindResponse.getNextPageOffset();
                    // When the server gives no next offset, isLoading stays true, so scroll loads
                    // stop until refresh or a new keyword resets it; undone replies never reset
                    // it.
                    if (pageOffset != null) {
                        resetLoading();
                    }
                }
                adapter.notifyDataSetChanged();

                // This runs after each of the two replies, so the empty state can show after the
                // first one and be replaced once the other fills the list.
                if (adapter.isSelfEmpty()) {
                    uiProgress.loadingSuccessButEmpty(R.drawable.schedule_blankpage_no_result_icon, "没有相关结果", null);
                } else {
                    uiProgress.loadingSuccess();
                }
                break;
            case 2:
                ListShareRemindsRestResponse listShareRemindsRestResponse = (ListShareRemindsRestResponse) response;
                listRemindResponse = listShareRemindsRestResponse.getResponse();

                ListShareRemindCommand listShareRemindCommand = (ListShareRemindCommand) request.getCommand();
                status = listShareRemindCommand.getStatus();
                remindBeanList = OARemindBeanConvertHelper.transRemindDTOList2BeanList(listRemindResponse.getDtos());

                if (status.byteValue() == RemindStatus.UNDO.getCode()) {
                    adapter.setShareRemnidUndoList(remindBeanList);
                } else {
                    if (pageOffset == null) {
                        adapter.clearShareRemindDoneList();// 第一页重置
                    }
                    adapter.addShareRemindDoneList(remindBeanList);
                    pageOffset = listRemindResponse.getNextPageOffset();
                    if (pageOffset != null) {
                        resetLoading();
                    }
                }
                adapter.notifyDataSetChanged();
                if (adapter.isShareEmpty()) {
                    uiProgress.loadingSuccessButEmpty(R.drawable.schedule_blankpage_no_result_icon, "没有相关结果", null);
                } else {
                    uiProgress.loadingSuccess();
                }
                break;
        }
        return false;
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String message) {
        request.setRestCallback(null);
        // Clearing the loading flag lets the retry button or a later search send requests again.
        uiProgress.error(R.drawable.uikit_blankpage_no_wifi_icon, "网络连接异常", "重试");
        resetLoading();
        return false;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
        switch (state) {
            // A request that quits is handled the same way as a failed one.
            case QUIT:
                request.setRestCallback(null);
                uiProgress.error(R.drawable.uikit_blankpage_no_wifi_icon, "网络连接异常", "重试");
                resetLoading();
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The keyword is only set by a search, so the first resume loads nothing; later resumes,
        // such as returning from a detail screen, rerun the last search from its first page.
        if (!Utils.isEmpty(keyword)) {
            refresh();
        }
    }

    /**
     * Clearing both the flag and the offset makes the loader treat this as a new search: it
     * cancels pending requests and fetches undone and first-page done results again.
     */
    public void refresh() {
        resetLoading();
        pageOffset = null;

        if (listType == 0) {
            loadSelfReminds(keyword);
        } else {
            loadShareReminds(keyword);
        }
    }

    /**
     * All three retry states simply rerun the current search.
     */
    @Override
    public void todoAfterEmpty() {
        refresh();
    }

    @Override
    public void todoAfterError() {
        refresh();
    }

    @Override
    public void todoAfterNetworkBlocked() {
        refresh();
    }

    /**
     * The order matters: initViews creates the search bar and list that initListeners wires up,
     * and initListeners creates the adapter that initData attaches.
     */
    private void init() {
        parseArgument();
        initViews();
        initListeners();
        initData();
    }

    private void resetLoading() {
        isLoading = false;
    }

    private void initListeners() {
        // The adapter is created here rather than in initViews, so initData must follow this
        // method.
        adapter = new OARemindSearchListAdapter(this);
        adapter.setOnItemClickListener(new OARemindSearchListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(OARemindBean remindBean, byte listType) {
                String keyWord = "";
                String taskUrl = "";
                // Null source type and route URL become empty strings so the checks below never
                // see null.
                if (remindBean.getSourceType() == null){
                    keyWord = "";
                }else {
                    keyWord = remindBean.getSourceType();
                }
                if (remindBean.getRouteUrl() == null){
                    taskUrl = "";
                }else {
                    taskUrl = remindBean.getRouteUrl();
                }
                Bundle bundle = new Bundle();
                Route router1 = null;
                bundle.putLong("organizationId", orgId);
                // A reminder with a source type opens its route URL through the router; otherwise
                // the reminder detail screen opens with the organization id.
                if (!TextUtils.isEmpty(keyWord)) {
                    router1 = new Route.Builder(OARemindSearchActivity.this)
                            .path(taskUrl)
                            .build();
                    Router.open(router1);

                } else {
                    if (listType == 0) {
                        // OARemindSearchActivity-》RemindDetailActivity (the create and share detail screens are not in the app)
                        if (remindBean.getOwnerUserId() == UserInfoCache.getUid()) {
                            Intent intent = new Intent(OARemindSearchActivity.this, RemindDetailActivity.class);
                            bundle.putLong("remindId", remindBean.getId()); // 提醒id
                            intent.putExtras(bundle);
                            startActivity(intent);
                        } else {
                            Intent intent = new Intent(OARemindSearchActivity.this, RemindDetailActivity.class);
                            bundle.putLong("remindId", remindBean.getTrackRemindId()); // 提醒id
                            bundle.putLong("remindUserId", remindBean.getOwnerUserId()); // 提醒人id
                            intent.putExtras(bundle);
                            startActivity(intent);
                        }
                    } else {
                        // OARemindSearchActivity-》RemindDetailActivity
                        Intent intent = new Intent(OARemindSearchActivity.this, RemindDetailActivity.class);
                        bundle.putLong("remindId", remindBean.getId()); // 提醒id
                        bundle.putLong("remindUserId", remindBean.getOwnerUserId()); // 提醒人id
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                }
            }
        });
        // The search bar's button closes the screen.
        navigatorSearchView.setButtonOnClickListener(v -> finish());
        // 键盘回车时按输入的关键字重新搜索
        navigatorSearchView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionID, KeyEvent keyEvent) {
                // Blank or whitespace-only input is ignored; otherwise the trimmed keyword starts
                // a fresh search from the first page and is kept for refresh and scroll loads.
                String keyWord = navigatorSearchView.getEditText().getText().toString().trim();
                if (!TextUtils.isEmpty(keyWord)) {
                    SoftInputUtils.hideSoftInputFromWindow(OARemindSearchActivity.this);
                    resetLoading();
                    pageOffset = null;
                    keyword = keyWord;
                    if (listType == 0) {
                        loadSelfReminds(keyWord);
                    } else {
                        loadShareReminds(keyWord);
                    }
                }
                // Returning false leaves the editor action unconsumed, so the view's default
                // handling still runs.
                return false;
            }
        });

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Despite its name, this is true whenever scrolling has come to rest.
                boolean isTop = (newState == RecyclerView.SCROLL_STATE_IDLE);
                // Example: with pageSize 50 the threshold is 25 rows from the end, so with 60
                // items a last visible position of 36 (above 35) triggers the next page.
                boolean isEnd = ((LinearLayoutManager) (OARemindSearchActivity.this.recyclerView.getLayoutManager())).findLastVisibleItemPosition() > adapter.getItemCount() - pageSize / 2;
                if (isTop && isEnd) {
                    if (listType == 0) {
                        loadSelfReminds(keyword);
                    } else {
                        loadShareReminds(keyword);
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

            }
        });
    }

    private void initSearchBar() {

        toolbar = new BaseToolbar(this);
        View toolbarView = toolbar.initToolbar(container);

        // Index 0 places the toolbar above the list content in the vertical container.
        container.addView(toolbarView, 0);


        navigatorSearchView = new NavigatorSearchView(this);
        toolbar.setCustomView(navigatorSearchView);
        EditText editText = navigatorSearchView.getEditText();
        editText.setTextSize(16);
        editText.setTextColor(getResources().getColor(R.color.sdk_color_008));
        editText.setEnabled(true);
        editText.setHint(R.string.search);
        navigatorSearchView.showButton(true);

        toolbar.setShowDivide(true);
        searchView = navigatorSearchView.getSearchView();
        navigatorSearchView.setVisibility(View.VISIBLE);
        toolbar.setContainerTitleVisiable(false);
        // Expands the search view at once so the field is ready for input without a tap.
        searchView.onActionViewExpanded();

        toolbar.setOnToolbarClickListener(new BaseToolbar.OnToolbarClickListener() {
            @Override
            public void onBackClick() {
                OARemindSearchActivity.this.onBackPressed();
            }

            @Override
            public void onTitleClick(String s) {

            }
        });

    }

    private void loadSelfReminds(String keyword) {
        // The flag is tested again after entering the lock, so a second caller that passed the
        // first test sends nothing once the first has set it.
        if (!isLoading) {
            synchronized (isLoading) {
                if (!isLoading) {
                    isLoading = true;

                    // First page only: cancels earlier requests of this screen and sends one
                    // unpaged request for the undone reminders.
                    if (pageOffset == null) {
                        RestRequestManager.cancelAll(this.toString());
                        ListSelfRemindCommand listSelfRemindCommand = new ListSelfRemindCommand();
                        listSelfRemindCommand.setOwnerId(orgId);
                        listSelfRemindCommand.setKeyWord(keyword);
                        listSelfRemindCommand.setStatus(RemindStatus.UNDO.getCode());
                        listSelfRemindCommand.setRemindCategoryId(remindCategoryId);
                        ListSelfRemindsRequest request = new ListSelfRemindsRequest(ModuleApplication.getContext(), listSelfRemindCommand);
                        request.setId(1);
                        request.setRestCallback(OARemindSearchActivity.this);
                        RestRequestManager.addRequest(request.call(), this.toString());
                    }

                    // The done reminders are always requested in pages; on the first page the
                    // offset is null, and later it is the offset saved from the previous reply.
                    ListSelfRemindCommand listSelfRemindCommand = new ListSelfRemindCommand();
                    listSelfRemindCommand.setOwnerId(orgId);
                    listSelfRemindCommand.setKeyWord(keyword);
                    listSelfRemindCommand.setStatus(RemindStatus.DONE.getCode());
                    listSelfRemindCommand.setRemindCategoryId(remindCategoryId);
                    listSelfRemindCommand.setPageSize(pageSize);
                    listSelfRemindCommand.setPageOffset(pageOffset);
                    ListSelfRemindsRequest request = new ListSelfRemindsRequest(ModuleApplication.getContext(), listSelfRemindCommand);
                    request.setId(1);
                    request.setRestCallback(OARemindSearchActivity.this);
                    RestRequestManager.addRequest(request.call(), this.toString());
                }
            }
        }
    }

    /**
     * Mirrors loadSelfReminds for shared reminders, using request id 2, remindUserId as the share
     * user and no category filter.
     */
    private void loadShareReminds(String keyword) {
        if (!isLoading) {
            synchronized (isLoading) {
                if (!isLoading) {
                    isLoading = true;

                    if (pageOffset == null) {
                        RestRequestManager.cancelAll(this.toString());
                        ListShareRemindCommand command = new ListShareRemindCommand();
                        command.setOwnerId(orgId);
                        command.setKeyWord(keyword);
                        command.setShareUserId(remindUserId);
                        command.setStatus(RemindStatus.UNDO.getCode());
                        ListShareRemindsRequest request = new ListShareRemindsRequest(ModuleApplication.getContext(), command);
                        request.setId(2);
                        request.setRestCallback(OARemindSearchActivity.this);
                        RestRequestManager.addRequest(request.call(), this.toString());
                    }

                    ListShareRemindCommand command = new ListShareRemindCommand();
                    command.setOwnerId(orgId);
                    command.setKeyWord(keyword);
                    command.setShareUserId(remindUserId);
                    command.setStatus(RemindStatus.DONE.getCode());
                    command.setPageSize(pageSize);
                    command.setPageOffset(pageOffset);
                    ListShareRemindsRequest request = new ListShareRemindsRequest(ModuleApplication.getContext(), command);
                    request.setId(2);
                    request.setRestCallback(OARemindSearchActivity.this);
                    RestRequestManager.addRequest(request.call(), this.toString());
                }
            }
        }
    }
}
