/*
 * Presents a searchable, paged list of enterprises fetched from the server and hands the one the
 * user picks back to the caller as a JSON string extra. Each edit in the search box schedules
 * searchRunnable 500 ms later, which resets the page anchor and calls loadData. Scrolling to the
 * last item while nothing is loading calls loadData again to append the next page. onRestComplete
 * replaces or appends depending on the anchor the request carried, stores the server's next
 * anchor, and sets the UiProgress state. The isLoading flag, kept by onRestStateChanged, stops
 * scroll-triggered loads from starting while a request runs.
 */
package com.taltevo.android.modual.address;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.graphics.Rect;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.app.mmkv.NamespaceMMKV;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.modual.address.adapter.AuthChooseEnterpriseAdapter;
import com.taltevo.android.modual.address.event.AuthFinishEvent;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.rest.enterprise.SearchEnterprisesRequest;
import com.taltevo.android.sdk.widget.decorator.DividerItemDecoration;
import com.taltevo.android.utils.DensityUtils;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.community.CommunityType;
import com.taltevo.rest.enterprise.EnterpriseDTO;
import com.taltevo.rest.group.GroupMemberStatus;
import com.taltevo.rest.namespace.NamespaceCommunityType;
import com.taltevo.rest.userauth.UserAuthSearchEnterpriseCommand;
import com.taltevo.rest.userauth.controller.SearchEnterpriseRestResponse;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * <ul>
 * <li>企业列表，数据全部来源于服务器，不使用缓存</li>
 * </ul>
 */

public class AuthChooseEnterpriseActivity extends BaseFragmentActivity implements RestCallback {

    /**
     * Bundle key under which the chosen EnterpriseDTO is returned, serialized to a JSON string by
     * GsonHelper.
     */
    public static final String KEY_ENTERPRISE_DTO = "key_enterprise_dto";
    public FrameLayout toolbarLayout;

    public TextView searchTitleView;
    public EditText searchEdit;
    public FrameLayout containerLayout;
    public RecyclerView recyclerView; //列表
    public AuthChooseEnterpriseAdapter adapter;

    public UiProgress uiProgress;
    /**
     * True from loadData until the request reaches DONE or QUIT; only the scroll listener checks
     * it before loading more.
     */
    public boolean isLoading;
    /**
     * Most recent request sent by loadData; onRestComplete ignores replies from any other request
     * object, so a reply to an older search cannot overwrite the list.
     */
    public SearchEnterprisesRequest searchRequest;
    /**
     * Set from the search box on every edit; stays null until the user types, so the first query
     * goes out with a null keyword.
     */
    public String keyword;
    /**
     * Anchor of the next page to request: null asks for the first page, and after each reply it
     * holds the server's next anchor, which is null once no more pages exist.
     */
    public Long pageAnchor = null;
    /**
     * Same list instance the adapter was built with; cleared on a first-page reply and appended to
     * for later pages.
     */
    public List<EnterpriseDTO> enterprises = new ArrayList<>();
    /**
     * Stays null unless the launching intent carried a communityId extra, and is sent with every
     * query.
     */
    public Long communityId;

    /**
     * Starts the picker without waiting for a result; each extra is added only when its argument
     * is non-null.
     */
    public static void actionActivity(Context context, Long communityId,String organizationType) {
        Intent intent = new Intent(context, AuthChooseEnterpriseActivity.class);
        if (communityId != null) {
            intent.putExtra("communityId", communityId);
        }
        if (organizationType != null) {
            intent.putExtra("organizationType", organizationType);
        }
        context.startActivity(intent);
    }

    /**
     * Builds the intent for a result-returning launch; a pick returns RESULT_OK with the
     * enterprise JSON under KEY_ENTERPRISE_DTO.
     */
    public static Intent newIntentForResult(Context context, Long communityId,String organizationType){
        Intent intent = new Intent(context, AuthChooseEnterpriseActivity.class);
        if (communityId != null) {
            intent.putExtra("communityId", communityId);
        }
        if (organizationType != null) {
            intent.putExtra("organizationType", organizationType);
        }
        return intent;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Any drag, including scrolling the list, hides the keyboard before the event is
        // dispatched as usual.
        if (ev.getAction() == MotionEvent.ACTION_MOVE) {
            hideSoftInputFromWindow();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void finish() {
        // The keyboard is hidden and focus cleared before closing, on both the pick path and the
        // AuthFinishEvent path.
        hideSoftInputFromWindow();
        searchEdit.clearFocus();
        super.finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_auth_choose_address);

        Intent intent = getIntent();
        if (intent != null) {
            if (intent.hasExtra("communityId")) {
                // The default 0 is never used because hasExtra was checked first.
                this.communityId = intent.getLongExtra("communityId", 0);
            }
            if (intent.hasExtra("organizationType")) {
                String type = intent.getStringExtra("organizationType");
            }
            // Reads the stored community type from MMKV, using COMMUNITY_MIX's code when nothing
            // is stored; a null result from fromCode also falls back to COMMUNITY_MIX below.
            NamespaceCommunityType namespaceCommunityType = NamespaceCommunityType.fromCode(NamespaceMMKV.getMmkv().decodeString("community_type", NamespaceCommunityType.COMMUNITY_MIX.getCode()));
            if(namespaceCommunityType == null){
                namespaceCommunityType = NamespaceCommunityType.COMMUNITY_MIX;
            }

            switch (namespaceCommunityType){
                case COMMUNITY_RESIDENTIAL:
                    CommunityType.RESIDENTIAL.getCode();
                    break;
                case COMMUNITY_COMMERCIAL:
                    CommunityType.COMMERCIAL.getCode();
                    break;
                case COMMUNITY_MIX:
                default:
                    break;
            }
        }

        //沉浸式设置
        int statusBarColor = R.color.bg_white;
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(statusBarColor)
                .autoStatusBarDarkModeEnable(true, 0.2f)
                .init();

        //设置标题
        toolbarLayout = (FrameLayout)findViewById(R.id.layout_toolbar);
        setNavigationBarToViewGroup(toolbarLayout);
        this.getNavigationBar().setShowDivider(false);//不显示分割线
        setTitle("");

        searchTitleView = (TextView) findViewById(R.id.tv_search_title);
        searchTitleView.setText(R.string.auth_please_choose_company);

        searchEdit = (EditText) findViewById(R.id.edit_search);//搜索框
        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    hideSoftInputFromWindow();
                    return true;
                }
                return false;
            }
        });
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Debounce: each edit cancels the pending search and reschedules it, so typing
                // "abc" quickly sends one query for "abc" rather than three.
                keyword = s.toString();
                searchEdit.removeCallbacks(searchRunnable);
                searchEdit.postDelayed(searchRunnable, 500);
            }
        });

        containerLayout = (FrameLayout) findViewById(R.id.layout_container);//列表和替换状态均是此控件
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new AuthChooseEnterpriseAdapter(this, enterprises);
        // A tapped row is returned only when its contact status is neither pending nor active;
        // those statuses show a top tip and keep the screen open, while a null status goes on to
        // return the row.
        adapter.setOnClickCallback(new AuthChooseEnterpriseAdapter.OnClickCallback() {
            @Override
            public void onClick(EnterpriseDTO dto) {
                if (dto == null) {
                    return;
                }

                GroupMemberStatus status = GroupMemberStatus.fromCode(dto.getContactStatus());
                if(status != null){
                    switch (status){
                        case WAITING_FOR_ACCEPTANCE:
                        case WAITING_FOR_APPROVAL:
                            showTopTip(getString(R.string.auth_address_waiting));
                            return;
                        case ACTIVE://已激活
                            showTopTip(getString(R.string.auth_address_active));
                            return;
                    }
                }

                Bundle bundle = new Bundle();
                bundle.putString(KEY_ENTERPRISE_DTO, GsonHelper.toJson(dto));

                Intent resultIntent = new Intent();
                resultIntent.putExtras(bundle);

                setResult(Activity.RESULT_OK, resultIntent);
                finish();
            }
        });
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new DividerItemDecoration(this, 1, ContextCompat.getDrawable(this, R.drawable.layer_list_divider_with_margin_xl)));
        // Adds 8 dp above the first adapter item only, leaving the other rows to the divider
        // decoration.
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int position = parent.getChildAdapterPosition(view);
                if(position == 0){
                    outRect.top = DensityUtils.dp2px(AuthChooseEnterpriseActivity.this, 8f);
                }
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Updated on every scroll so the idle check sees the final position.
            private int lastVisiblePosition = 0;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // When scrolling stops with the last item visible, e.g. 20 items and
                // lastVisiblePosition 19, the next page is loaded unless the adapter marks no more
                // pages or a request is running.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisiblePosition + 1 == adapter.getItemCount()) {
                    if (adapter.isStopLoadingMore()) {
                        return;
                    }

                    if (!isLoading) {
                        loadData();
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
            }
        });

        // Each retry shows loading and reloads with the current keyword and pageAnchor, so a
        // failed later page is retried, not the first.
        uiProgress = new UiProgress(this, new UiProgress.Callback() {
            @Override
            public void todoAfterEmpty() {
                uiProgress.loading();
                loadData();
            }

            @Override
            public void todoAfterError() {
                uiProgress.loading();
                loadData();
            }

            @Override
            public void todoAfterNetworkBlocked() {
                uiProgress.loading();
                loadData();
            }
        });
        uiProgress.attach(containerLayout, recyclerView);
        uiProgress.setThemeColor(statusBarColor);
        uiProgress.loading();

        // First query: no keyword and a null anchor, giving the first 20 results.
        loadData();
    }

    /**
     * Runs after the 500 ms debounce; clearing pageAnchor makes the reply count as a first page,
     * so onRestComplete drops the old results.
     */
    public Runnable searchRunnable = new Runnable() {
        @Override
        public void run() {
            uiProgress.loading();
            pageAnchor = null;
            loadData();
        }
    };

    /**
     * Sends a page of 20 built from the current keyword, pageAnchor and communityId, and replaces
     * searchRequest so only this request's reply is applied.
     */
    public final void loadData(){
        isLoading = true;
        UserAuthSearchEnterpriseCommand cmd = new UserAuthSearchEnterpriseCommand();
        cmd.setNamespaceId(TaltevoApp.getBaseConfig().getNamespace());
        cmd.setKeyword(keyword);
        cmd.setPageAnchor(pageAnchor);
        cmd.setPageSize(20);
        cmd.setCommunityId(communityId);
        searchRequest = new SearchEnterprisesRequest(this, cmd);
        searchRequest.setRestCallback(this);
        executeRequest(searchRequest.call());
    }

    /**
     * Closes the picker when an AuthFinishEvent arrives on the main thread; the isFinishing check
     * avoids a second finish.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAuthFinishEvent(AuthFinishEvent event){
        if(event == null){
            return;
        }
        if(!isFinishing()){
            finish();
        }
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String errorMessage) {
        uiProgress.apiError();
        return false;
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        // Replies to any request other than the latest are acknowledged and dropped.
        if (request != searchRequest)
            return true;

        SearchEnterpriseRestResponse restResponse = (SearchEnterpriseRestResponse)response;
        List<EnterpriseDTO> contacts = restResponse.getResponse().getEnterprises();

        UserAuthSearchEnterpriseCommand cmd = (UserAuthSearchEnterpriseCommand) request.getCommand();
        // A request sent with no anchor was a first page, so earlier results are cleared before
        // the new ones are added.
        if (cmd.getPageAnchor() == null) {
            enterprises.clear();
        }

        pageAnchor = restResponse.getResponse().getNextPageAnchor();
        // A null next anchor marks the last page and makes the scroll listener stop loading more.
        adapter.setStopLoadingMore(pageAnchor == null);

        if (contacts != null && contacts.size() > 0) {
            enterprises.addAll(contacts);
        }

        // Empty results pick their tip by the keyword sent: non-blank gives the search-empty text,
        // while null or whitespace-only gives the general empty text.
        String keyword = searchRequest.getKeyWord();
        if (CollectionUtils.isNotEmpty(enterprises)) {
            uiProgress.loadingSuccess();
        } else {
            if (keyword != null && !TextUtils.isEmpty(keyword.trim())) {
                uiProgress.loadingSuccessButEmpty(getString(R.string.auth_address_search_empty_tip));
            } else {
                uiProgress.loadingSuccessButEmpty(getString(R.string.auth_address_empty_tip));
            }
        }

        // The adapter is refreshed even when the list is empty, so a search with no hits clears
        // the old rows.
        adapter.setDataList(enterprises);
        return true;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
        switch (state) {
            case DONE:
                isLoading = false;
                break;
            case RUNNING:
                isLoading = true;
                break;
            // QUIT clears the flag and shows either the no-network or the blocked state depending
            // on current connectivity.
            case QUIT:
                isLoading = false;
                if(!TaltevoApp.getNetHelper().isConnected()){
                    uiProgress.networkNo();
                } else {
                    uiProgress.networkblocked();
                }
                break;
        }
    }
}
