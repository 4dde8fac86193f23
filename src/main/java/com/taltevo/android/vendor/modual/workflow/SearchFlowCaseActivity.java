/*
 * Search screen for workflow cases. Typing a keyword, tapping a service-type tag or tapping a
 * history tag each opens SearchFlowCaseResultActivity with the keyword, searchType, an optional
 * service name, sourceType and moduleId. onCreate reads the launch bundle, puts the search header
 * into the navigation bar and wires the type popup and the history delete, then calls
 * loadServiceTypes. The reply to that call arrives in onRestComplete, which fills the service-type
 * tags. Search history lives in WorkflowSearchCache. Background tasks read or clear it and post
 * message 1 (show historyItems) or 2 (hide) to handler, which changes the views on the thread that
 * built the activity.
 */
package com.taltevo.android.vendor.modual.workflow;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.taltevo.android.R;
import com.taltevo.android.annotation.Router;
import com.taltevo.android.app.mmkv.UserInfoCache;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.cache.WorkflowSearchCache;
import com.taltevo.android.contacts.type.PopupWindowConfigurator;
import com.taltevo.android.modual.workbench.WorkbenchHelper;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.tagflow.FlowLayout;
import com.taltevo.android.sdk.widget.tagflow.TagAdapter;
import com.taltevo.android.sdk.widget.tagflow.TagFlowLayout;
import com.taltevo.android.utils.DensityUtils;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.vendor.modual.workflow.rest.ListFlowServiceTypesRequest;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.thread.ThreadUtil;
import com.taltevo.android.volley.vendor.thread.WeakAsyncTask;
import com.taltevo.corebase.rest.flow.FlowListFlowServiceTypesRestResponse;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.flow.FlowCaseSearchType;
import com.taltevo.rest.flow.FlowServiceTypeDTO;
import com.taltevo.rest.flow.ListFlowServiceTypeResponse;
import com.taltevo.rest.flow.SearchFlowCaseCommand;

import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

import app.dialog.EditTextUtils;

public class SearchFlowCaseActivity extends BaseFragmentActivity implements RestCallback {

    /**
     * Set to the current activity in onCreate.
     */
    public static SearchFlowCaseActivity instance;

    /**
     * Starts as the workbench organization. It is replaced only when the bundle carries
     * "organization_id", and loadServiceTypes leaves a value of 0 out of the command.
     */
    public long organizationId = WorkbenchHelper.getOrgId();

    public EditText searchEdit;

    public View headerView;

    public TextView typeText;

    public LinearLayout historyTitleLayout;

    public ImageView deleteImage;

    public PopupWindow typePopup;

    public View filterLayout;

    public TagFlowLayout historyFlowLayout;

    public TagFlowLayout typeFlowLayout;

    /**
     * With sourceType equal to this value the type filter in the header is shown; any other value
     * hides it.
     */
    public static final int TYPE_SOURCE_NORMAL = 0;

    public static final int TYPE_SOURCE_MY_APPLY = 1;

    // 来源
    public int sourceType;

    // 搜索类型
    public byte searchType;

    /**
     * A value of 0 is left out of the service-type command but is still passed to the result
     * screen.
     */
    public long moduleId;

    /**
     * Only the router bundle can carry "ownerType"; the byte/int/long overload of actionActivity
     * never sets it. Null or empty values are not sent.
     */
    public String ownerType;

    // 历史搜索数据
    public List<String> historyItems;

    public TextView serviceTypeTitle;

    /**
     * Holds the list from the last service-type response; tag selection indexes into it by
     * position.
     */
    public List<FlowServiceTypeDTO> serviceTypes;

    /**
     * Set when a service tag is tapped and reset to null in onResume. Because of that reset, a
     * keyword search after coming back from a result screen does not silently keep the earlier
     * service filter.
     */
    public String serviceName;

    public SearchFlowCaseActivity() {
    }

    /**
     * Packs the arguments into the same bundle keys that the router overload and onCreate use,
     * then delegates to that overload.
     */
    public static void actionActivity(Context context, byte searchType, int sourceType, long moduleId, long organizationId) {
        Bundle bundle = new Bundle();
        bundle.putByte("searchType", searchType);
        bundle.putInt("sourceType", sourceType); // 0:普通入口进入，1:我的申请进入
        bundle.putLong("module_id", moduleId);
        bundle.putLong("organization_id", organizationId);
        actionActivity(context, bundle);
    }

    /**
     * The cast for the slide-in transition requires context to be an Activity; any other Context
     * throws ClassCastException after the start call.
     */
    @Router(value = "workflow/search", stringParams = {"ownerType"}, longParams = {"module_id", "organization_id"}, intParams = "sourceType", byteParams = "searchType")
    public static void actionActivity(Context context, Bundle bundle) {
        Intent intent = new Intent(context, SearchFlowCaseActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(R.anim.slide_in_from_bottom, R.anim.activity_open_exit);
    }

    /**
     * Builds the command from the current field values, so the reply matches the searchType in
     * effect when the request was sent. It is called once from onCreate and again after each
     * change in the type popup.
     */
    public final void loadServiceTypes() {
        SearchFlowCaseCommand cmd = new SearchFlowCaseCommand();
        cmd.setUserId(UserInfoCache.getUid());
        cmd.setFlowCaseSearchType(searchType);
        if (0L != organizationId) {
            cmd.setOrganizationId(organizationId);
        }

        if (moduleId != 0) {
            cmd.setModuleId(moduleId);
        }
        if (!TextUtils.isEmpty(ownerType)) {
            cmd.setOwnerType(ownerType);
        }

        ListFlowServiceTypesRequest request = new ListFlowServiceTypesRequest(this, cmd);
        request.setRestCallback(this);
        executeRequest(request.call());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_task_search);
        instance = this;

        // Without extras the fields keep their defaults: searchType 0, TYPE_SOURCE_NORMAL,
        // moduleId 0, ownerType null and the workbench organization.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            searchType = bundle.getByte("searchType", (byte) 0);
            sourceType = bundle.getInt("sourceType", TYPE_SOURCE_NORMAL);
            moduleId = bundle.getLong("module_id", 0);
            ownerType = bundle.getString("ownerType", "");
            organizationId = bundle.getLong("organization_id", organizationId);
        }

        FrameLayout toolbar = (FrameLayout) findViewById(R.id.layout_toolbar);
        setNavigationBarToViewGroup(toolbar);
        // There is no back arrow; the header's cancel button is the way out.
        getNavigationBar().setShowHomeBack(false);
        getNavigationBar().setShowDivider(true);

        // 添加搜索框
        headerView = LayoutInflater.from(this).inflate(R.layout.layout_flowcase_search_header, toolbar, false);
        getNavigationBar().setCustomView(headerView);
        searchEdit = (EditText) headerView.findViewById(R.id.et_search_plate);
        searchEdit.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        searchEdit.setHint(getString(R.string.search));
        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Only the IME search action is handled; returning false for other actions leaves
                // them to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // 隐藏键盘
                    if (getCurrentFocus() != null) {
                        InputMethodManager imm = (InputMethodManager) searchEdit.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    }

                    // 查询跳转
                    final String key = EditTextUtils.getTrimmedText(searchEdit);
                    // A blank or whitespace-only keyword shows a toast and opens nothing.
                    if (Utils.isNullString(key)) {
                        ToastManager.showToastShort(SearchFlowCaseActivity.this, R.string.search_hint);
                        return false;
                    }
                    // The result screen opens before the history write, and the write runs in the
                    // background. serviceName is null unless a service tag was tapped since the
                    // last resume.
                    SearchFlowCaseResultActivity.actionActivity(SearchFlowCaseActivity.this, key, searchType, serviceName, sourceType, moduleId);

                    // 异步更缓存本地
                    if (!TextUtils.isEmpty(key)) {
                        ThreadUtil.executeAsyncTask(new WeakAsyncTask<Object, Object, Object, Object>(SearchFlowCaseActivity.this) {
                            @Override
                            public Object doInBackground(Object ref, Object... params) {
                                // The keyword is added only if it is not already cached. With
                                // cached ["leave"], searching "leave" writes nothing, while with
                                // an empty or null cache any keyword is added.
                                List<String> allItems = WorkflowSearchCache.getAllItems(SearchFlowCaseActivity.this);
                                if (allItems != null && allItems.size() > 0) {
                                    if (!allItems.contains(key)) {
                                        WorkflowSearchCache.incrementUpdate(SearchFlowCaseActivity.this, key);
                                    }
                                } else {
                                    WorkflowSearchCache.incrementUpdate(SearchFlowCaseActivity.this, key);
                                }
                                return null;
                            }
                        });
                    }

                    return true;
                }
                return false;
            }
        });


        // 取消
        headerView.findViewById(R.id.btn_cancel).setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                finish();
            }
        });

        typeText = (TextView) headerView.findViewById(R.id.tv_type);
        filterLayout = headerView.findViewById(R.id.layout_filter);

        serviceTypeTitle = (TextView) findViewById(R.id.tv_service_type);
        typeFlowLayout = (TagFlowLayout) findViewById(R.id.flowlayout_type);
        historyFlowLayout = (TagFlowLayout) findViewById(R.id.flowlayout_history);
        historyTitleLayout = (LinearLayout) findViewById(R.id.layout_title_history);
        // 历史删除
        deleteImage = (ImageView) findViewById(R.id.img_delete);


        // 类型点击
        typeText.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                // The popup is built once, on the first tap, and reused after that.
                if (typePopup == null) {
                    LinearLayout layout = (LinearLayout) getLayoutInflater()
                            .inflate(
                                    R.layout.layout_search_flow_case_select, null);
                    RadioGroup radioGroup = (RadioGroup) layout.findViewById(R.id.radiogroup);
                    RadioButton todo = (RadioButton) layout.findViewById(R.id.rb_todo);
                    RadioButton done = (RadioButton) layout.findViewById(R.id.rb_done);
                    RadioButton supervisor = (RadioButton) layout.findViewById(R.id.rb_supervisor);
                    // Pre-checks the radio button that matches the current searchType.
                    switch(FlowCaseSearchType.fromCode(searchType)) {
                        case TODO_LIST:
                            todo.setChecked(true);
                            break;
                        case DONE_LIST:
                            done.setChecked(true);
                            break;
                        case SUPERVISOR:
                            supervisor.setChecked(true);
                            break;
                    }
                    radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(RadioGroup group, int checkedId) {
                            // Updates the label and searchType, hides the service tags until the
                            // new reply arrives, then closes the popup.
                            if (todo.getId() == checkedId) {
                                typeText.setText(R.string.my_task_todo);
                                searchType = FlowCaseSearchType.TODO_LIST.getCode();
                            } else if (done.getId() == checkedId) {
                                typeText.setText(R.string.my_task_done);
                                searchType = FlowCaseSearchType.DONE_LIST.getCode();
                            } else if (supervisor.getId() == checkedId) {
                                typeText.setText(R.string.my_task_supervision);
                                searchType = FlowCaseSearchType.SUPERVISOR.getCode();
                            }

                            loadServiceTypes();
                            serviceTypeTitle.setVisibility(View.GONE);
                            typeFlowLayout.setVisibility(View.GONE);

                            typePopup.dismiss();
                        }
                    });
                    // The popup is one third of the screen width and focusable, so touches outside
                    // it can dismiss it.
                    typePopup = new PopupWindow(layout, DensityUtils.displayWidth(SearchFlowCaseActivity.this) / 3, ViewGroup.LayoutParams.WRAP_CONTENT, true);
                    typePopup.setTouchable(true); // 设置popupwindow可点击
                    typePopup.setOutsideTouchable(true); // 设置popupwindow外部可点击
                    typePopup.setAnimationStyle(R.style.Animation_Dialog);
                    PopupWindowConfigurator.configure(0, typePopup);

                }

                // This check stops a second tap from showing the popup twice; the -10 x offset
                // shifts it left of the filter layout.
                if (!typePopup.isShowing()) {
                    typePopup.showAsDropDown(filterLayout, -10, 0);
                }
            }
        });

        // 历史记录清除
        deleteImage.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                // Clears the whole cache off the main thread, then message 2 hides the history
                // title and tags.
                ThreadUtil.executeAsyncTask(new WeakAsyncTask<Object, Object, Object, Object>(this) {

                    @Override
                    public Object doInBackground(Object ref, Object... params) {
                        WorkflowSearchCache.deleteAllItems(SearchFlowCaseActivity.this);
                        handler.sendEmptyMessage(2);
                        return null;
                    }
                });
            }
        });

        // The search-type filter appears only for TYPE_SOURCE_NORMAL; entries from "my apply" keep
        // the searchType they were given.
        if (sourceType == TYPE_SOURCE_NORMAL) {
            filterLayout.setVisibility(View.VISIBLE);
        } else {
            filterLayout.setVisibility(View.GONE);
        }

        // The initial service-type load; the label that follows reflects the searchType read from
        // the bundle.
        loadServiceTypes();
        switch(FlowCaseSearchType.fromCode(searchType)) {
            case TODO_LIST:
                typeText.setText(R.string.my_task_todo);
                break;
            case DONE_LIST:
                typeText.setText(R.string.my_task_done);
                break;
            case SUPERVISOR:
                typeText.setText(R.string.my_task_supervision);
                break;
        }
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        FlowListFlowServiceTypesRestResponse restResponse = (FlowListFlowServiceTypesRestResponse)response;
        ListFlowServiceTypeResponse serviceTypeResponse = restResponse.getResponse();
        // A non-empty list shows and binds the tags and returns true. A null response or an empty
        // list falls through, hides the tag area and returns false.
        if (serviceTypeResponse != null) {
            serviceTypes = serviceTypeResponse.getServiceTypes();
            if (CollectionUtils.isNotEmpty(serviceTypes)) {
                serviceTypeTitle.setVisibility(View.VISIBLE);
                typeFlowLayout.setVisibility(View.VISIBLE);
                typeFlowLayout.setAdapter(new TagAdapter<FlowServiceTypeDTO>(serviceTypes) {
                    @Override
                    public void onSelected(int position, View view) {
                        super.onSelected(position, view);
                        // Unlike the keyboard search, a tag tap opens results even when the
                        // keyword is empty; it passes the trimmed text as it stands.
                        serviceName = serviceTypes.get(position).getServiceName();

                        String key = EditTextUtils.getTrimmedText(searchEdit);
                        SearchFlowCaseResultActivity.actionActivity(SearchFlowCaseActivity.this, key,
                                searchType, serviceName, sourceType, moduleId);
                    }

                    @Override
                    public void unSelected(int position, View view) {
                        super.unSelected(position, view);
                    }

                    @Override
                    public View getView(FlowLayout parent, int position, FlowServiceTypeDTO flowServiceTypeDTO) {
                        TextView textView = (TextView) getLayoutInflater().inflate(R.layout.item_tagflow_workflow_search,
                                typeFlowLayout, false);
                        textView.setText(flowServiceTypeDTO.getServiceName());
                        return textView;
                    }
                });

                return true;
            }
        }

        serviceTypeTitle.setVisibility(View.GONE);
        typeFlowLayout.setVisibility(View.GONE);
        return false;
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String message) {
        return false;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // History is reloaded on every resume, so keywords saved during a result-screen visit
        // appear on return.
        ThreadUtil.executeAsyncTask(new WeakAsyncTask<Object, Object, Object, Object>(this) {
            @Override
            public Object doInBackground(Object ref, Object... params) {
                // historyItems is written on the background thread and read by handler only after
                // the message is delivered, which orders the two.
                historyItems = WorkflowSearchCache.getAllItems(SearchFlowCaseActivity.this);
                if (historyItems != null && historyItems.size() != 0) {
                    handler.sendEmptyMessage(1);
                } else {
                    handler.sendEmptyMessage(2);
                }
                return null;
            }
        });
        serviceName = null;
    }

    /**
     * The handler is created during construction without an explicit looper, so it runs on the
     * main thread. Message 1 binds historyItems to the history tags, message 2 hides that section,
     * and other codes do nothing.
     */
    public Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            if(message != null) {
                switch(message.what) {
                    case 1:
                        historyTitleLayout.setVisibility(View.VISIBLE);
                        historyFlowLayout.setVisibility(View.VISIBLE);
                        // 历史记录显示
                        historyFlowLayout.setAdapter(new TagAdapter<String>(historyItems) {
                            @Override
                            public void onSelected(int position, View view) {
                                super.onSelected(position, view);
                                // Tapping a history tag searches that keyword with no service
                                // filter.
                                String key = historyItems.get(position);
                                SearchFlowCaseResultActivity.actionActivity(SearchFlowCaseActivity.this, key,
                                        searchType, null, sourceType, moduleId);
                            }

                            @Override
                            public void unSelected(int position, View view) {
                                super.unSelected(position, view);
                            }

                            @Override
                            public View getView(FlowLayout parent, int position, String historyItem) {
                                TextView textView = (TextView) getLayoutInflater().inflate(R.layout.item_tagflow_workflow_search,
                                        typeFlowLayout, false);
                                textView.setText(historyItem);
                                return textView;
                            }
                        });
                        break;
                    case 2:
                        historyTitleLayout.setVisibility(View.GONE);
                        historyFlowLayout.setVisibility(View.GONE);
                        break;
                }
            }
            return false;
        }
    });

}
