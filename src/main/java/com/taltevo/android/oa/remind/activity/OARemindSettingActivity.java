/*
 * Lets the user pick a remind setting from a list and hands the choice back to the calling screen
 * as an activity result. Callers launch it through actionActivityForResult, which passes the
 * selected type id and the available settings as Gson JSON. initData reads these back and asks the
 * server for the settings only when none arrive. Picking an item returns it as JSON, while the
 * clear row returns RESULT_OK with no data. Load failures show a retry state in UiProgress whose
 * callbacks call loadRemindSettings again.
 */
package com.taltevo.android.oa.remind.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.oa.remind.adapter.OARemindSettingAdapter;
import com.taltevo.android.oa.remind.holder.OARemindSettingHolder;
import com.taltevo.android.oa.remind.rest.GetRemindSettingsRequest;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.remind.GetRemindSettingsResponse;
import com.taltevo.rest.remind.GetRemindSettingsRestResponse;
import com.taltevo.rest.remind.RemindSettingDTO;
import com.google.gson.reflect.TypeToken;

import java.util.List;

@Deprecated
public class OARemindSettingActivity extends BaseFragmentActivity implements RestCallback, UiProgress.Callback {

    private RecyclerView recyclerView;
    private OARemindSettingAdapter adapter;
    private LinearLayout clearSettingView;
    private ImageView chooseTimeIcon;

    // 此页面的数据传过去跳转提醒页面，不再重新加载应用设置的请求
    private List<RemindSettingDTO> remindTypes;
    /**
     * 0 means no type is chosen, which shows the choose-time icon next to the clear row.
     */
    private int selectedTypeId;
    private FrameLayout container;
    private UiProgress uiProgress;
    private NestedScrollView scrollContainer;

    public static void actionActivityForResult(BaseFragmentActivity activity,
                                               List<RemindSettingDTO> remindTypes, Integer selectedTypeId, int requestCode) {

        // A null selection is sent as 0, the same value the screen reads as nothing selected.
        Integer typeId = selectedTypeId == null ? 0 : selectedTypeId;

        Bundle bundle = new Bundle();
        bundle.putInt("selected_type_id", typeId);
        // A null list is left out of the extras, which makes the opened screen fetch the settings
        // itself.
        if (remindTypes != null) {
            String remindSettingJsonList = GsonHelper.newGson()
                    .toJson(remindTypes);
            bundle.putString("remind_setting_dto_list", remindSettingJsonList);
        }

        Intent intent = new Intent(activity, OARemindSettingActivity.class);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, requestCode);
    }

    private void initViews() {
        container = (FrameLayout) findViewById(R.id.fl_container);
        scrollContainer = (NestedScrollView) findViewById(R.id.nsv_container);
        recyclerView = (RecyclerView) findViewById(R.id.rv_oa_remind_setting_list);
        clearSettingView = (LinearLayout) findViewById(R.id.ll_clear_setting);
        chooseTimeIcon = (ImageView) findViewById(R.id.iv_oa_remind_choose_time);

        adapter = new OARemindSettingAdapter();// data在initData中设置、OnItemClick在initListener中设置
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        setTitle("提醒");

        uiProgress = new UiProgress(this, (UiProgress.Callback) this);
        uiProgress.attach(container, scrollContainer);

    }

    /**
     * initViews must come first because initListener and initData both use the adapter and views
     * it creates.
     */
    private void init() {
        initViews();
        initListener();
        initData();
    }

    private void initData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            String remindSettingJsonList = bundle.getString("remind_setting_dto_list", "");
            // The empty-string default plus the null-string check skip parsing when no list was
            // passed.
            if (!Utils.isNullString(remindSettingJsonList)) {
                remindTypes = GsonHelper.newGson().fromJson(remindSettingJsonList, new TypeToken<List<RemindSettingDTO>>() {
                }.getType());
            }
            selectedTypeId = bundle.getInt("selected_type_id", 0);
        }

        if (selectedTypeId == 0) {
            chooseTimeIcon.setVisibility(View.VISIBLE);
        } else {
            chooseTimeIcon.setVisibility(View.GONE);
        }
        adapter.setRemindTypeId(selectedTypeId);
        // An empty list is treated the same as a missing one and triggers a server fetch.
        if (remindTypes == null || remindTypes.isEmpty()) {
            loadRemindSettings();
        } else {
            adapter.setData(remindTypes);
        }
    }

    private void initListener() {
        clearSettingView.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                chooseTimeIcon.setVisibility(View.VISIBLE);
                adapter.setRemindTypeId(0);
                adapter.notifyDataSetChanged();
                // Clearing returns RESULT_OK without an intent, unlike picking an item, which
                // attaches the chosen setting.
                setResult(RESULT_OK);
                finish();
            }
        });
        adapter.setOnItemClickListener(new OARemindSettingHolder.OnItemClickListener() {
            @Override
            public void onItemClick(RemindSettingDTO dto) {
                chooseTimeIcon.setVisibility(View.GONE);
                adapter.setRemindTypeId(dto.getRemindTypeId());
                adapter.notifyDataSetChanged();
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                // The chosen setting is serialized whole with Gson under the remind_setting_dto
                // key for the caller to parse.
                String remindSettingDto = GsonHelper.newGson()
                        .toJson(dto);
                bundle.putString("remind_setting_dto", remindSettingDto);
                intent.putExtras(bundle);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_oa_remind_setting);
        init();
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        // Replies of any other type are ignored; a null response body or a null type list still
        // ends the loading state and leaves the adapter unchanged.
        if (response instanceof GetRemindSettingsRestResponse) {
            GetRemindSettingsRestResponse getRemindSettingsRestResponse = (GetRemindSettingsRestResponse) response;
            GetRemindSettingsResponse getRemindSettingsResponse = getRemindSettingsRestResponse.getResponse();
            if (getRemindSettingsResponse != null) {
                remindTypes = getRemindSettingsResponse.getRemindTypes();
                if (remindTypes != null) {
                    adapter.setData(remindTypes);
                }
            }
            uiProgress.loadingSuccess();
        }
        return true;
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String errorDescription) {
        // The server's error text is shown both in the retry state and as a toast.
        uiProgress.error(R.drawable.uikit_blankpage_error_interface_icon, errorDescription, "重试");
        ToastManager.show(this, errorDescription);
        return true;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
        switch (state) {
            case QUIT:
                uiProgress.networkblocked(R.drawable.uikit_blankpage_no_wifi_icon, "网络连接异常", "重试");
                break;
        }
    }

    /**
     * The empty state has no retry action here.
     */
    @Override
    public void todoAfterEmpty() {

    }

    @Override
    public void todoAfterError() {
        loadRemindSettings();
    }

    @Override
    public void todoAfterNetworkBlocked() {
        loadRemindSettings();
    }

    /**
     * Shows the loading state first, then sends the request through the base activity's
     * executeRequest with this activity as its callback.
     */
    private void loadRemindSettings() {
        uiProgress.loading();
        GetRemindSettingsRequest request = new GetRemindSettingsRequest(ModuleApplication.getContext());
        request.setRestCallback(this);
        executeRequest(request.call());
    }
}
