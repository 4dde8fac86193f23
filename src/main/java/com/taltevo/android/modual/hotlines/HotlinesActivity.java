/*
 * Lists the community's service hotlines and offers a floating button into the hotline
 * conversation. onCreate builds the views and listeners, then initData starts the requests; each
 * request carries an id (1 subjects, 2 hotline list, 3 user addresses) that the three rest
 * callbacks switch on. The subject response decides whether the list is loaded and whether the
 * button appears or the screen jumps to the conversation. Addresses are counted and saved under
 * "userAddressDTO", and openConversation combines them with the per-community selection in
 * HotlinesAddressInstance.
 */
package com.taltevo.android.modual.hotlines;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.taltevo.android.R;
import com.taltevo.android.annotation.Router;
import com.taltevo.android.app.ContextHelper;
import com.taltevo.android.app.mmkv.UserInfoCache;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.cache.AddressCache;
import com.taltevo.android.common.navigationbar.BaseToolbar;
import com.taltevo.android.core.data.BasePreferences;
import com.taltevo.android.modual.address.standard.AddressModel;
import com.taltevo.android.modual.address.standard.CommunityHelper;
import com.taltevo.android.modual.hotlines.adapter.HotlinesRvAdapter;
import com.taltevo.android.modual.hotlines.model.HotlinesAddressInstance;
import com.taltevo.android.modual.hotlines.model.HotlinesAddressModels;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.rest.hotline.GetHotlineListRequest;
import com.taltevo.android.rest.hotline.GetHotlineSubjectRequest;
import com.taltevo.android.rest.hotline.HotlineListActiveUserAddressRequest;
import com.taltevo.android.sdk.widget.AppBarStateChangeListener;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.address.AddressDTO;
import com.taltevo.rest.servicehotline.GetHotlineListCommand;
import com.taltevo.rest.servicehotline.GetHotlineListResponse;
import com.taltevo.rest.servicehotline.GetHotlineListRestResponse;
import com.taltevo.rest.servicehotline.GetHotlineSubjectCommand;
import com.taltevo.rest.servicehotline.GetHotlineSubjectResponse;
import com.taltevo.rest.servicehotline.GetHotlineSubjectRestResponse;
import com.taltevo.rest.servicehotline.HotlineDTO;
import com.taltevo.customsp.rest.servicehotline.HotlineListActiveUserAddress;
import com.taltevo.rest.servicehotline.HotlineSubject;
import com.taltevo.rest.servicehotline.LayoutType;
import com.taltevo.rest.servicehotline.ListActiveUserAddressRestResponse;
import com.taltevo.rest.user.ListUserAddressResponse;
import com.taltevo.rest.user.UserAddressDTO;
import com.taltevo.rest.user.UserCurrentEntityType;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

@Router(value = {"park-service/hot-line"}, stringParams = {"displayName"})
public class HotlinesActivity extends BaseFragmentActivity implements UiProgress.Callback, RestCallback, SwipeRefreshLayout.OnRefreshListener {
    // Subjects accumulate across responses; the id 1 branch loops over them to find the
    // service-hotline and dedicated-service entries.
    private List<HotlineSubject> subjects = new ArrayList<>();
    // The same list instance is passed to HotlinesRvAdapter, and the id 2 branch refills it in
    // place before handing it to the adapter again.
    private List<HotlineDTO> hotlines = new ArrayList<>();
    private FrameLayout rootLayout;
    private CoordinatorLayout contentLayout;
    private UiProgress uiProgress;
    private AppBarLayout appBar;
    private CollapsingToolbarLayout collapsingToolbar;
    private BaseToolbar collapsedToolbar;
    private BaseToolbar fallbackToolbar;
    private SwipeRefreshLayout refreshLayout;
    private RecyclerView hotlinesRecycler;
    private HotlinesRvAdapter hotlinesAdapter;
    private HotlineSubject serviceSubject;
    private HotlineSubject zhuanshuSubject;
    // Stays null until an address response (id 3) arrives; it is then rebuilt from scratch and
    // serialized in updateIvCardVisibility.
    private List<UserAddressDTO> userAddresses;
    private HotlinesAddressModels addressModels;
    // Null when the address cache has nothing for the current community. In that case no address
    // request is sent, and openConversation never routes to address selection.
    private Byte communityType;
    private ImageView serviceButton;
    // Total number of AddressDTO entries across all returned user addresses, not the number of
    // UserAddressDTO entries. For example, entries holding 2 and 1 addresses give 3.
    private int addressCount;
    // Reassigned for each response entry that has addresses, so it ends as the last such entry.
    // openConversation only reads it when addressCount is 1, and then this entry holds the single
    // address.
    private UserAddressDTO firstUserAddress;


    public static void actionActivity(Context context, String displayName, long appId) {
        Intent intent = new Intent(context, HotlinesActivity.class);
        intent.putExtra("displayName", displayName);
        intent.putExtra("appId", appId);
        context.startActivity(intent);
    }

    /**
     * 加载当前位置类型
     */
    private void loadCommunityType() {
        // communityType is only loaded when the address cache has entries for the current
        // community id; otherwise it keeps its previous value, which is null on first use.
        List<AddressModel> addresses = AddressCache.getAddressesByCommunity(ContextHelper.getAppContext().getCommunityId());

        if (addresses != null && !addresses.isEmpty()) {
            communityType = CommunityHelper.getCommunityType();
        }
    }

    /**
     * 请求 热线查询
     */
    private void requestHotlineSubjects() {
        GetHotlineSubjectCommand cmd = new GetHotlineSubjectCommand();
        cmd.setOwnerType(UserCurrentEntityType.COMMUNITY.getCode());
        cmd.setOwnerId(CommunityHelper.getCommunityId());
        GetHotlineSubjectRequest request = new GetHotlineSubjectRequest(this, cmd);
        request.setId(1);
        request.setRestCallback(this);
        executeRequest(request.call());
    }

    private void setupRecyclerAndListeners() {
        hotlinesAdapter = new HotlinesRvAdapter(this, hotlines);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        hotlinesRecycler.setLayoutManager(manager);
        hotlinesRecycler.setAdapter(hotlinesAdapter);
        // Swaps the two toolbars with the app bar state. Expanded shows collapsedToolbar and makes
        // mBaseToolbar transparent. Collapsed hides collapsedToolbar and makes mBaseToolbar
        // opaque. Any state in between keeps collapsedToolbar hidden and mBaseToolbar at half
        // opacity.
        appBar.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                if (state == State.EXPANDED) {
                    collapsedToolbar.getToolbar().setVisibility(View.VISIBLE);
                    //展开状态
                    mBaseToolbar.getToolbar().setAlpha(0);
                } else if (state == State.COLLAPSED) {
                    //折叠状态
                    collapsedToolbar.getToolbar().setVisibility(View.INVISIBLE);
                    mBaseToolbar.getToolbar().setAlpha(1.0f);
                } else {
                    //中间状态
                    collapsedToolbar.getToolbar().setVisibility(View.INVISIBLE);
                    mBaseToolbar.getToolbar().setAlpha(0.5f);
                }
            }
        });

        // Returns false so touches keep going to the views below. Here a move dims the service
        // button and a down restores it, while dispatchTouchEvent separately dims on down and
        // restores on up.
        rootLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();
                switch (action) {
                    case MotionEvent.ACTION_DOWN: {
                        updateCardAlpha(false);
                        break;
                    }
                    case MotionEvent.ACTION_UP: {
                        break;
                    }
                    case MotionEvent.ACTION_MOVE:
                        updateCardAlpha(true);
                        break;
                }
                return false;
            }
        });
    }

    private void openConversation() {
        //跳转到对话界面
        addressModels = HotlinesAddressInstance.getInstance(HotlinesActivity.this).getModelsMap().get(CommunityHelper.getCommunityId());

        // A selection already stored for this community goes straight to the conversation. With
        // exactly one address, that address is stored first. With no addresses or an unknown
        // community type, no selection is needed. Otherwise, for example with addressCount 3, the
        // user picks an address in HotlinesSelectAddressActivity.
        if (addressModels != null && addressModels.getCommunityId() == CommunityHelper.getCommunityId()) {
            HotlinesConversationActivity.actionConversation(HotlinesActivity.this, 0L, addressCount);
        } else {
            if (addressCount == 1) {//如果当前用户在该小区只有一个地址
                // Sets cityId to the owning UserAddressDTO id, as the id 3 branch already does for
                // every address, before converting the address and caching it under the community
                // id.
                AddressDTO addressDTO = firstUserAddress.getAddressDTOS().get(0);
                addressDTO.setCityId(firstUserAddress.getId());
                HotlinesAddressModels models = HotlinesAddressModels.changeModel(addressDTO);
                HotlinesAddressInstance.getInstance(HotlinesActivity.this).getModelsMap().put(CommunityHelper.getCommunityId(), models);
                HotlinesConversationActivity.actionConversation(HotlinesActivity.this, 0L, addressCount);
            } else if (addressCount == 0 || communityType == null) {//不在上面两种情况 直接startActivity
                HotlinesConversationActivity.actionConversation(HotlinesActivity.this, 0L, addressCount);
            } else {
                HotlinesSelectAddressActivity.actionActivity(HotlinesActivity.this, 0L, addressCount, CommunityHelper.getCommunityId());
            }
        }
    }

    private void initData() {
        //用户变更时清除缓存的地址
        HotlinesAddressInstance instance = HotlinesAddressInstance.getInstance(HotlinesActivity.this);
        if (instance.getUserId() != UserInfoCache.getUid()) {
            instance.clean();
        }

        requestHotlineSubjects();
        // loadCommunityType must run before requestUserAddresses, which returns without sending
        // anything when it receives null.
        loadCommunityType();
        requestUserAddresses(communityType);
    }

    // Pull-to-refresh is disabled in initViews, so the gesture does not reach this listener; the
    // id 2 branches still call setRefreshing(false).
    @Override
    public void onRefresh() {
    }


    private void initViews() {
        //设置标题
        String displayName = mDisplayName;
        if (!Utils.isNullString(displayName)) {
            setTitle(displayName);
        }
        appBar = (AppBarLayout) findViewById(R.id.appbar);
        collapsingToolbar = (CollapsingToolbarLayout) findViewById(R.id.collapsing_toolbar);
        refreshLayout = (SwipeRefreshLayout) findViewById(R.id.srl_hotlines_content);
        refreshLayout.setColorSchemeResources(R.color.swiperefresh_color_scheme);
        refreshLayout.setEnabled(false);
        hotlinesRecycler = (RecyclerView) findViewById(R.id.rv_hotlines_content);
        rootLayout = (FrameLayout) findViewById(R.id.layout_root);
        contentLayout = (CoordinatorLayout) findViewById(R.id.layout_content);

        //初始化加载状态容器
        uiProgress = new UiProgress(this, this);
        // Shows the loading state over contentLayout until a response switches it to success,
        // empty or an error state.
        uiProgress.attach(rootLayout, contentLayout, 8);
        uiProgress.loading();


        // The service button is inflated separately and added as the last child of rootLayout, so
        // it is drawn above the content; updateIvCardVisibility later sets its visibility.
        View view = LayoutInflater.from(this).inflate(R.layout.iv_hotlines_servoce_btn, null);
        serviceButton = (ImageView) view.findViewById(R.id.iv_hotlines_service);

        rootLayout.addView(view);

        refreshLayout.setOnRefreshListener(this);

        mBaseToolbar = new BaseToolbar(this);
        mBaseToolbar.getView(collapsingToolbar);
        mBaseToolbar.setShowDivide(false);
        //设置标题
        mBaseToolbar.setTitle(getResources().getString(R.string.service_hotline));

        // mBaseToolbar starts white but fully transparent, matching the expanded app bar state
        // handled in setupRecyclerAndListeners.
        mBaseToolbar.setBackgroundColor(0xffffffff);
        mBaseToolbar.getToolbar().setAlpha(0);
        collapsedToolbar = new BaseToolbar(this);
        collapsedToolbar.getView(collapsingToolbar);
        collapsedToolbar.setShowDivide(false);
        collapsedToolbar.setType(1);
        collapsedToolbar.setTitle("");

        // The button uses the same openConversation routing as the id 2 error path and
        // updateIvCardVisibility.
        serviceButton.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                openConversation();
            }
        });
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Sees each touch before any child. A down dims the visible service button to 0.3 alpha
        // and an up restores it, and the event is always passed on to super.
        int action = ev.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN: {
                updateCardAlpha(true);
                break;
            }
            case MotionEvent.ACTION_UP: {
                updateCardAlpha(false);
                break;
            }
            case MotionEvent.ACTION_MOVE:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }

        // The layout must be set before initViews looks up the views. initViews must also run
        // before setupRecyclerAndListeners and initData, whose listeners and callbacks use those
        // views.
        setContentView(R.layout.activity_hotlines_new);

        initViews();
        setupRecyclerAndListeners();
        initData();
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        switch (request.getId()) {
            // Subject response: an empty result ends in the toBeContinued state with the fallback
            // toolbar. Otherwise every service-hotline subject sends its own id 2 request with its
            // service type, and the last one is kept in serviceSubject. Subjects with a null
            // layout type are skipped.
            case 1:
                GetHotlineSubjectResponse subjectResponse = ((GetHotlineSubjectRestResponse) response).getResponse();
                if (subjectResponse != null) {
                    subjects.addAll(subjectResponse.getSubjects());
                }
                if (subjects.size() == 0) {
                    uiProgress.toBeContinued();
                    showFallbackToolbar();
                    return true;
                }
                for (HotlineSubject subject: subjects) {
                    if (subject.getLayoutType() == null) {
                        continue;
                    }
                    if (subject.getLayoutType().equals(LayoutType.SERVICE_HOTLINE.getCode())) {
                        serviceSubject = subject;
                        requestHotlines(subject.getServiceType());
                    } else if (subject.getLayoutType().equals(LayoutType.ZHUANSHU_SERVICE.getCode())) {
                        zhuanshuSubject = subject;
                    }
                }
                // Checked once all subjects are read, so a hotline subject listed after the
                // dedicated-service one still keeps this screen.
                updateIvCardVisibility();
                break;
            // Hotline list: a non-empty list replaces the shown items and ends loading. A null or
            // empty one shows the no-service empty state and the fallback toolbar.
            case 2:
                refreshLayout.setRefreshing(false);
                GetHotlineListResponse hotlineListResponse = ((GetHotlineListRestResponse) response).getResponse();
                if (hotlineListResponse != null && CollectionUtils.isNotEmpty(hotlineListResponse.getHotlines())) {
                    this.hotlines.clear();
                    this.hotlines.addAll(hotlineListResponse.getHotlines());
                    hotlinesAdapter.setHotlines(this.hotlines);
                    uiProgress.loadingSuccess();
                } else {
                    uiProgress.loadingSuccessButEmpty(getString(R.string.hotlines_no_service_available));
                    showFallbackToolbar();
                }
                break;
            // User addresses: userAddresses is rebuilt each time. Each AddressDTO carries its
            // parent's id and name in cityId and cityName and is counted; entries without
            // addresses are kept but add nothing. An empty response leaves addressCount unchanged
            // and skips updateIvCardVisibility; otherwise it runs again so the saved JSON includes
            // the addresses.
            case 3:
                ListUserAddressResponse listRes = ((ListActiveUserAddressRestResponse) response).getResponse();
                userAddresses = new ArrayList<>();
                if (listRes != null && CollectionUtils.isNotEmpty(listRes.getDtos())) {
                    addressCount = 0;
                    for (int j = 0; j < listRes.getDtos().size(); j++) {
                        UserAddressDTO dtos = listRes.getDtos().get(j);
                        if (CollectionUtils.isNotEmpty(dtos.getAddressDTOS())) {
                            List<AddressDTO> adddd = new ArrayList<>();
                            for (AddressDTO addressDTO : dtos.getAddressDTOS()) {
                                addressDTO.setCityId(dtos.getId());
                                addressDTO.setCityName(dtos.getName());
                                adddd.add(addressDTO);
                                addressCount++;
                            }
                            dtos.setAddressDTOS(adddd);
                            //如果在当前小区中只有一个地址，则保存该地址，后续进入对话界面时只显示该地址 ，如果地址数大于1 则跳转选择地址界面。
                            firstUserAddress = dtos;
                        }
                        userAddresses.add(dtos);
                    }
                    updateIvCardVisibility();
                }
                break;
        }
        return true;
    }

    public void updateCardAlpha(boolean flag) {
        // Only affects a visible button: true dims it to 0.3 alpha and false restores full
        // opacity.
        if (serviceButton.getVisibility() == View.VISIBLE) {
            if (flag) {
                serviceButton.setAlpha(0.3f);
            } else {
                serviceButton.setAlpha(1f);
            }
        }
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String message) {
        switch (request.getId()) {
            // A failed subject request shows the network-blocked state together with the fallback
            // toolbar.
            case 1:
                uiProgress.networkblocked();
                showFallbackToolbar();
                break;

            // A failed hotline list closes this screen and opens the conversation instead.
            // Failures of the address request (id 3) get no handling here.
            case 2:
                refreshLayout.setRefreshing(false);
                finish();
                openConversation();
                break;
        }
        return true;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState restState) {
        // Only the QUIT state is handled. For the subject request it shows the no-network state
        // and fallback toolbar; for the hotline list it stops the refresh indicator.
        switch (restState) {
            case QUIT: {
                switch (request.getId()) {
                    case 1:
                        uiProgress.networkNo();
                        showFallbackToolbar();
                        break;
                    case 2:
                        refreshLayout.setRefreshing(false);
                        break;
                }
                break;
            }
        }
    }

    public void updateIvCardVisibility() {
        // Called after both the subject and the address responses, and does nothing until a
        // dedicated-service subject has been seen.
        if (zhuanshuSubject == null) {
            return;
        }
        if (zhuanshuSubject.getLayoutType().equals(LayoutType.ZHUANSHU_SERVICE.getCode())) {
            // Saves the current addresses as JSON for HotlinesSelectAddressActivity, which reads
            // the same "userAddressDTO" key. Before any address response, userAddresses is still
            // null at this point.
            BasePreferences.saveString(HotlinesActivity.this, "userAddressDTO", GsonHelper.toJson(userAddresses));
            if (serviceSubject == null) {//如果没有后台传上来的热线服务热线 则直接跳转到进线界面
                openConversation();
                finish();
                return;
            }
            // With both a dedicated-service and a service-hotline subject, the screen stays open
            // and the button is shown.
            serviceButton.setVisibility(View.VISIBLE);
        } else {
            serviceButton.setVisibility(View.GONE);
        }
    }

    // Id 2 routes the result to the hotline list branches; the service type is only sent when the
    // subject has one.
    private void requestHotlines(Byte serviceType) {
        GetHotlineListCommand cmd = new GetHotlineListCommand();
        cmd.setOwnerType(UserCurrentEntityType.COMMUNITY.getCode());
        cmd.setOwnerId(CommunityHelper.getCommunityId());
        cmd.setIsClient(1);
        if (serviceType != null) {
            cmd.setServiceType(serviceType);
        }
        GetHotlineListRequest request = new GetHotlineListRequest(this, cmd);
        request.setRestCallback(this);
        request.setId(2);
        executeRequest(request.call());
    }

    @Override
    public void todoAfterEmpty() {

    }

    @Override
    public void todoAfterError() {

    }

    @Override
    public void todoAfterNetworkBlocked() {
        // Retries the subject request and hides the fallback toolbar. networkblocked is only
        // called from the id 1 error branch, right before showFallbackToolbar creates that
        // toolbar.
        requestHotlineSubjects();
        fallbackToolbar.getToolbar().setVisibility(View.INVISIBLE);
    }

    private void showFallbackToolbar() {
        // Pushes the progress view down by the toolbar's minimum height. The fallback toolbar is
        // created once on rootLayout, and later calls only make it visible again.
        uiProgress.setTopMargin(mBaseToolbar.getToolbar().getMinimumHeight());
        if (fallbackToolbar == null) {
            fallbackToolbar = new BaseToolbar(this);
            fallbackToolbar.getView(rootLayout);
            fallbackToolbar.setTitle(getResources().getString(R.string.service_hotline));
        } else {
            fallbackToolbar.getToolbar().setVisibility(View.VISIBLE);
        }
    }

    /**
     * 请求地址
     *
     * @param type 当前位置类型
     */
    private void requestUserAddresses(Byte type) {
        // Without a community type no address request is sent, so userAddresses stays null and
        // addressCount stays 0.
        if (type == null) {
            return;
        }
        HotlineListActiveUserAddress cmd = new HotlineListActiveUserAddress();
        cmd.setType(type);
        cmd.setCommunityId(CommunityHelper.getCommunityId());
        HotlineListActiveUserAddressRequest request = new HotlineListActiveUserAddressRequest(this, cmd);
        request.setRestCallback(this);
        request.setId(3);
        executeRequest(request.call());
    }
}
