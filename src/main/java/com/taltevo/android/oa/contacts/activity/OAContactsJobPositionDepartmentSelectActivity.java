/*
 * Lets the user pick job positions or departments from the organization tree, with an optional
 * predefined list of department ids. The launcher methods store the preselected items in the
 * static ListUtils.contactsJobPositionStaticList; onCreate sorts them into selected, locked and
 * unselected lists, then asks the server for STATION components. loadLevelData reads cached
 * organization nodes for the current department and fills the list, and updateSelectionState
 * copies each row's selection status from those lists. The levelPaths breadcrumb stack drives
 * drilling down and going back. Search, next-level and review screens return their results through
 * ListUtils static lists and request codes 10001, 10004 and 10005.
 */
package com.taltevo.android.oa.contacts.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;
import com.taltevo.android.R;
import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.app.mmkv.UserInfoCache;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.cache.OAOrganizationCache;
import com.taltevo.android.contacts.ContactHelper;
import com.taltevo.android.modual.workbench.WorkbenchHelper;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.oa.contacts.ContactPreferences;
import com.taltevo.android.oa.contacts.adapter.OAContactsJobPositionSelectAdapter;
import com.taltevo.android.oa.contacts.adapter.OAContactsLevelAdapter;
import com.taltevo.android.oa.contacts.bean.OAContactSearchSelectFinishEvent;
import com.taltevo.android.oa.contacts.bean.OAContactsJobPositionSelectItem;
import com.taltevo.android.oa.contacts.bean.OAContactsLevelPath;
import com.taltevo.android.oa.contacts.bean.OAContactsSearchItem;
import com.taltevo.android.oa.contacts.bean.OAContactsSearchParameter;
import com.taltevo.android.oa.contacts.bean.OAContactsSelectParameter;
import com.taltevo.android.oa.contacts.bean.OAContactsSelected;
import com.taltevo.android.oa.contacts.bean.OAWaterMarkText;
import com.taltevo.android.oa.contacts.rest.ListOrganizationsByComponentRequest;
import com.taltevo.android.oa.contacts.services.GetContactWatermarkService;
import com.taltevo.android.oa.contacts.utils.ListUtils;
import com.taltevo.android.oa.contacts.view.OAContactsMultiSelectBottom;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.searchbar.ZlSearchHintView;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.organization_v6.ListOrganizationsByComponentCommand;
import com.taltevo.rest.organization_v6.ListOrganizationsByComponentRestResponse;
import com.taltevo.rest.organization_v6.OrganizationComponentResponse;
import com.taltevo.rest.organization_v6.OrganizationComponentType;
import com.taltevo.rest.organization_v6.OrganizationDTO;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

import app.router.ActionRouter;

import org.apache.commons.collections4.CollectionUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OAContactsJobPositionDepartmentSelectActivity extends BaseFragmentActivity
        implements UiProgress.Callback, RestCallback {

    /**
     * Used as the insert index when locked items are put in front of the result list.
     */
    public static final int DEFAULT_VALUE = 0;
    /**
     * Starts as the current workbench organization; onCreate replaces it with the "organizationId"
     * extra when one is present.
     */
    public long organizationId = WorkbenchHelper.getOrgId();
    /**
     * Read from "oa_contacts_select_type" and passed to the list adapter; value 2 also adds the
     * multi-select bottom bar.
     */
    public int selectType = 1;
    public long appId;
    /**
     * True when the caller passed a non-empty department id list; the screen then shows only those
     * departments and hides the breadcrumb and search bars.
     */
    public boolean hasDepartmentIds;
    public List<Long> departmentIdList;

    public FrameLayout containerFrame;
    public LinearLayout contentContainer;
    public ZlSearchHintView searchBar;
    public LinearLayout levelLayout;
    public RecyclerView levelRecyclerView;
    public RecyclerView contactRecyclerView;
    public OAContactsLevelAdapter levelAdapter;
    public OAContactsJobPositionSelectAdapter jobPositionAdapter;
    public OAContactsMultiSelectBottom multiSelectBottom;
    public UiProgress uiProgress;

    public List<OAContactsJobPositionSelectItem> selectedItems = new ArrayList<>(); //当前选中
    public List<OAContactsJobPositionSelectItem> allItems = new ArrayList<>();  //预处理中未选中的数据
    public List<OAContactsJobPositionSelectItem> lockedItems = new ArrayList<>();  //锁定数据
    /**
     * Breadcrumb stack of visited departments; the last entry is the department being shown, and
     * its size decides root-level behaviour and back navigation.
     */
    public List<OAContactsLevelPath> levelPaths = new ArrayList<>();
    /**
     * Upper bound on selected items; onCreate falls back to Integer.MAX_VALUE when the extra is
     * missing, and that value turns off the counter subtitle.
     */
    public int maxLimitCount;

    /**
     * Department whose children are listed; changed by drilling into a row or by popping
     * levelPaths.
     */
    public long currentDepartmentId = WorkbenchHelper.getOrgId();
    public LinearLayout parentContainer;
    public boolean isMultiSelect;
    /**
     * Mode 1 turns on multi-select; the value is also passed on to the next-level screen.
     */
    public int mode;

    /**
     * The preselected items travel through a static field, not the bundle, so this launcher must
     * run right before the activity is created. The department id list is sent as a JSON string
     * and left out when empty.
     */
    public static void actionActivityForResult(Activity activity, OAContactsSelectParameter parameter) {
        Intent intent = new Intent(activity, OAContactsJobPositionDepartmentSelectActivity.class);
        Bundle bundle = new Bundle();
        bundle.putLong("organizationId", parameter.getOrganizationId());
        bundle.putLong("appId", parameter.getAppId());
        bundle.putLong("department_id", parameter.getDepartmentId());
        if (CollectionUtils.isNotEmpty(parameter.getDepartmentIdList())) {
            bundle.putString("department_id_list", GsonHelper.toJson(parameter.getDepartmentIdList()));
        }
        bundle.putInt("oa_contacts_select_type", parameter.getSelectType());
        bundle.putBoolean("can_choose_un_signup", parameter.isCanChooseUnSignup());
        ListUtils.contactsJobPositionStaticList = ListUtils.getOAContactsJobPositionSelectItem(parameter.getPreprocessList());
        bundle.putInt("max_limit_count",parameter.getMaxSelectNum());
        bundle.putString("displayName",parameter.getTitle());
        bundle.putInt("mode",parameter.getMode());
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, parameter.getRequestCode());
    }

    /**
     * Same extras and static handoff as the Activity overload, but the result goes back to the
     * fragment.
     */
    public static void actionActivityForResult(Fragment fragment, OAContactsSelectParameter parameter) {
        Intent intent = new Intent(fragment.getContext(), OAContactsJobPositionDepartmentSelectActivity.class);
        Bundle bundle = new Bundle();
        bundle.putLong("organizationId", parameter.getOrganizationId());
        bundle.putLong("department_id", parameter.getDepartmentId());
        if (CollectionUtils.isNotEmpty(parameter.getDepartmentIdList())) {
            bundle.putString("department_id_list", GsonHelper.toJson(parameter.getDepartmentIdList()));
        }
        bundle.putLong("appId", parameter.getAppId());
        bundle.putInt("oa_contacts_select_type", parameter.getSelectType());
        bundle.putBoolean("can_choose_un_signup", parameter.isCanChooseUnSignup());
        ListUtils.contactsJobPositionStaticList = ListUtils.getOAContactsJobPositionSelectItem(parameter.getPreprocessList());
        bundle.putInt("max_limit_count",parameter.getMaxSelectNum());
        bundle.putString("displayName",parameter.getTitle());
        bundle.putInt("mode",parameter.getMode());

        intent.putExtras(bundle);
        fragment.startActivityForResult(intent, parameter.getRequestCode());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_oa_contacts_selecte_job_position);
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.sdk_color_status_bar)
                .autoStatusBarDarkModeEnable(true)
                .init();

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            organizationId = bundle.getLong("organizationId", organizationId);
            appId = bundle.getLong("appId", appId);
            // With no "department_id" extra, the start department is the organization itself, read
            // just above.
            currentDepartmentId = bundle.getLong("department_id", organizationId);
            if (bundle.containsKey("department_id_list")) {
                String departmentIds = bundle.getString("department_id_list");
                if (!Utils.isNullString(departmentIds)) {
                    // The type token supplies the List<Long> element type for Gson.
                    departmentIdList = GsonHelper.fromJson(departmentIds,
                            new DepartmentIdListType(this).getType());
                }
            }
            hasDepartmentIds = CollectionUtils.isNotEmpty(departmentIdList);
            selectType = bundle.getInt("oa_contacts_select_type", 1);
            maxLimitCount = bundle.getInt("max_limit_count", Integer.MAX_VALUE);
            displayName = bundle.getString("displayName");
            mode = bundle.getInt("mode",0);
            // Only mode 1 starts in multi-select; preselected items below can still force it on.
            isMultiSelect = 1 == mode;

            List<OAContactsJobPositionSelectItem> preprocessList = ListUtils.contactsJobPositionStaticList;
            // Each preselected item is sorted by status: 1 goes to selectedItems; 3 goes to
            // lockedItems and allItems; any other value goes only to allItems. For example,
            // statuses [1, 3, 0] give one selected, one locked and two unselected entries.
            if (preprocessList != null && !preprocessList.isEmpty()) {
                allItems.clear();
                lockedItems.clear();
                selectedItems.clear();
                for (OAContactsJobPositionSelectItem item : preprocessList) {
                    if (item != null) {
                        int selectedStatus = item.getSelectedStatus();
                        if (1 == selectedStatus) {
                            selectedItems.add(item);
                            isMultiSelect = true; //预选中数据之后，强制多选
                        } else {
                            if (3 == selectedStatus) {
                                lockedItems.add(item);
                            }
                            allItems.add(item);
                        }
                    }
                }
            }
        }

        parentContainer = findViewById(R.id.ll_parent_container);
        setNavigationBarToViewGroup(parentContainer);
        setTitle(getString(R.string.oa_contacts_select_job_positions));
        // A caller-supplied title replaces the default one.
        if(!Utils.isNullString(displayName)){
            setTitle(displayName);
        }

        containerFrame = findViewById(R.id.fl_container);
        contentContainer = findViewById(R.id.ll_container);
        searchBar = findViewById(R.id.ll_search_bar);
        levelLayout = findViewById(R.id.ll_level);
        levelRecyclerView = findViewById(R.id.rv_level);
        contactRecyclerView = findViewById(R.id.rv_contact);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // The breadcrumb runs horizontally.
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        levelRecyclerView.setLayoutManager(layoutManager);
        levelAdapter = new OAContactsLevelAdapter();
        levelRecyclerView.setAdapter(levelAdapter);

        contactRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        jobPositionAdapter = new OAContactsJobPositionSelectAdapter(selectType);
        contactRecyclerView.setAdapter(jobPositionAdapter);

        // Only select type 2 has the bottom bar with the selection summary, delete, review and
        // confirm actions; elsewhere multiSelectBottom stays null and is checked before use.
        if(2 == selectType){
            multiSelectBottom = new OAContactsMultiSelectBottom(this,isMultiSelect);
            View view = multiSelectBottom.getView(contentContainer);
            contentContainer.addView(view);
        }

        uiProgress = new UiProgress(this, this);
        uiProgress.attach(containerFrame, contentContainer);

        /** 水印 */
        ContactHelper.setWaterMarkText(ContactPreferences.getWatermark(), contentContainer);
        GetContactWatermarkService.startService(this, organizationId, UserInfoCache.getUid());

        if (hasDepartmentIds) {
            levelLayout.setVisibility(View.GONE);
            searchBar.setVisibility(View.GONE);
        } else {
            levelLayout.setVisibility(View.VISIBLE);
            searchBar.setVisibility(View.VISIBLE);
        }

        // The breadcrumb and the background load result share one listener class, told apart by
        // the second argument (1 here, 0 in onRestComplete).
        levelAdapter.setOnItemClickListener(new OAContactsJobPositionDepartmentSelectListener(this, 1));

        jobPositionAdapter.setOnItemClickListener(new JobPositionItemClickListener(this));

        if(null != multiSelectBottom){
            multiSelectBottom.setOnMoreClickListener(new SelectionBottomListener(this));
        }


        searchBar.setOnClickListener(new SearchBarClickListener(this));

        //  加载数据
        requestOrganizations();
    }

    /**
     * Builds the rows for the current view and then refreshes selection status. With fixed
     * department ids, it shows only those departments as rows. Otherwise it shows the children of
     * currentDepartmentId, plus the department itself when at the root level.
     */
    public final void loadLevelData(){
        //  层级路径信息
        List<OAContactsJobPositionSelectItem> itemList = new ArrayList<>();
        if (hasDepartmentIds) {
            for (Long departmentId: departmentIdList) {
                // Null or zero ids are skipped, and so are ids the cache cannot resolve.
                if (departmentId == null || departmentId == 0L) {
                    //  过滤无效部门数据
                    continue;
                }
                // The cache key combines the organization and the STATION component code, the same
                // component type that requestOrganizations asks for.
                String cacheKey = ListOrganizationsByComponentRequest.getApiKey(organizationId, OrganizationComponentType.STATION.getCode());
                OrganizationDTO departmentDTO = OAOrganizationCache.query(this, cacheKey, organizationId, departmentId);
                if (departmentDTO == null) {
                    //  过滤无效部门数据
                    continue;
                }
                OAContactsJobPositionSelectItem item = new OAContactsJobPositionSelectItem(departmentDTO);
                // Type 1 marks a department row, which JobPositionItemClickListener opens as a new
                // level.
                item.setType(1);
                item.setDepartmentJobPositionType(0);
                itemList.add(item);
            }
        } else {
            // Exactly one breadcrumb entry means the root level, where the breadcrumb bar is
            // hidden. An empty levelPaths counts as not single level.
            boolean isSingleLevel = levelPaths != null && levelPaths.size() == 1;
            levelLayout.setVisibility(isSingleLevel ? View.GONE : View.VISIBLE);

            String cacheKey = ListOrganizationsByComponentRequest.getApiKey(organizationId, OrganizationComponentType.STATION.getCode());
            OrganizationDTO organizationDTO = OAOrganizationCache.query(this, cacheKey, organizationId, currentDepartmentId);
            // If the department is not cached yet, the list is left as it is and selection state
            // is not refreshed.
            if (organizationDTO == null) {
                return;
            }
            String organizationName = organizationDTO.getName();

            //  根部门可以选择部门
            if (isSingleLevel) {
                OAContactsJobPositionSelectItem item = new OAContactsJobPositionSelectItem(organizationDTO);
                item.setType(1);
                item.setDepartmentJobPositionType(0);
                itemList.add(item);
            }

            if(CollectionUtils.isNotEmpty(organizationDTO.getChildren())){
                // Children are converted with 1 at the root level and 2 below it, so rows are
                // built differently at the root.
                itemList.addAll(ListUtils.getOAContactsJobPositionSelectItems(organizationDTO.getChildren(),isSingleLevel ? 1 : 2));
            }

            levelAdapter.setList(levelPaths);
            //  列表滚动到最右边
            levelRecyclerView.post(() -> levelRecyclerView.smoothScrollToPosition(levelRecyclerView.getAdapter().getItemCount() - 1));
            // A caller-supplied title always wins. Otherwise the root shows the default title, and
            // deeper levels show a formatted title with the department name (empty if null).
            setTitle(Utils.isNullString(this.displayName) ? isSingleLevel ?getString(R.string.oa_contacts_select_job_positions):getString(R.string.oa_contacts_select_format, organizationName == null ? "" : organizationName):this.displayName);
        }
        jobPositionAdapter.setList(itemList);
        //更新状态
        updateSelectionState();
    }

    //  请求接口数据
    public final void requestOrganizations() {
        uiProgress.loading();
        ListOrganizationsByComponentCommand cmd = new ListOrganizationsByComponentCommand();
        cmd.setNamespaceId(TaltevoApp.getBaseConfig().getNamespace());
        cmd.setOrganizationId(organizationId);
        cmd.setComponentType(OrganizationComponentType.STATION.getCode());
        ListOrganizationsByComponentRequest request = new ListOrganizationsByComponentRequest(this, cmd);
        request.setId(1);
        request.setRestCallback(this);
        executeRequest(request.call());
    }

    //更新底部显示
    public final void updateSelectionState(){
        if(null != multiSelectBottom){
            multiSelectBottom.setListJobPosition(selectedItems,lockedItems);
            int size = selectedItems.size();
            // The counter appears only when a real limit was given. For example, with
            // maxLimitCount 5 and 6 selected, the subtitle turns colour 016; with 5 or fewer it is
            // colour 008.
            if(maxLimitCount < Integer.MAX_VALUE){
                setSubtitle(getString(R.string.oa_contacts_select_job_positions_format,maxLimitCount,size));
                if (size > maxLimitCount) {
                    getNavigationBar().setSubtitleColor(ContextCompat.getColor(this, R.color.sdk_color_016));
                } else {
                    getNavigationBar().setSubtitleColor(ContextCompat.getColor(this, R.color.sdk_color_008));
                }
            }

        }

        List<OAContactsJobPositionSelectItem> dataList = jobPositionAdapter.getList();
        if(dataList != null && !dataList.isEmpty()){
            // allItems comes first, so a row found in both lists takes its status from allItems.
            List<OAContactsJobPositionSelectItem> checkList = new ArrayList<>();
            if(allItems != null && !allItems.isEmpty()){
                checkList.addAll(allItems);
            }
            if(selectedItems != null && !selectedItems.isEmpty()){
                checkList.addAll(selectedItems);
            }

            for(OAContactsJobPositionSelectItem item:dataList){
                if(!checkList.isEmpty()){
                    // Matching depends on OAContactsJobPositionSelectItem.equals. A row found
                    // nowhere is reset to 0, so a locked preselected row keeps 3 and a newly
                    // selected one gets the status stored in selectedItems.
                    int index = checkList.indexOf(item);
                    if(index > -1){
                        OAContactsJobPositionSelectItem findItem = checkList.get(index);
                        item.setSelectedStatus(findItem.getSelectedStatus());
                    }else{
                        item.setSelectedStatus(0);
                    }
                }else{
                    item.setSelectedStatus(0);
                }
            }
            jobPositionAdapter.notifyDataSetChanged();
        }
        else{
            //  没有数据时也刷新列表
            jobPositionAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void finish() {
        //  回退统一做层级处理
        if (levelPaths != null && levelPaths.size() > 1) {
            levelPaths.remove(levelPaths.size() - 1);
            if (!levelPaths.isEmpty()) {
                currentDepartmentId = levelPaths.get(levelPaths.size() - 1).getId();
            } else {
                currentDepartmentId = organizationId;
            }
            loadLevelData();
        } else {
            super.finish();
        }
    }

    @Subscribe
    public void getOAContactSearchSelectFinishEvent(OAContactSearchSelectFinishEvent event) {
        if(isFinishing()){
            return;
        }
        if(10004 == event.getRequestCode()){
            // Stops other subscribers from getting this search-finish event. greenrobot allows
            // this only from a POSTING-mode subscriber, which plain @Subscribe is.
            EventBus.getDefault().cancelEventDelivery(event);
            List<OAContactsSearchItem> searchStaticList = ListUtils.contactsSearchStaticList;
            if(null == searchStaticList){
                selectedItems = new ArrayList<>();
            }else{
                // The search results replace the whole selection, and the result list is rebuilt
                // from them before closing.
                selectedItems = ListUtils.getJobPositionSelectItemBySearchList(searchStaticList);
            }
            ListUtils.selectedStaticList = ListUtils.getSelectedListByJobPosition(selectedItems);
            finishWithResult();
        }
    }

    //完成选择并退出
    public final void finishWithResult(){
        if(isMultiSelect && CollectionUtils.isNotEmpty(lockedItems)){
            List<OAContactsSelected> selectedList = ListUtils.getSelectedListByJobPosition(lockedItems);
            ListUtils.selectedStaticList.addAll(DEFAULT_VALUE,selectedList);
        }
        setResult(Activity.RESULT_OK);
        // Clearing the breadcrumb makes the finish() override close the activity instead of going
        // up one level.
        levelPaths.clear();
        finish();
    }

    /**
     * Runs on the main thread because it changes the watermark on contentContainer.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getWaterMarkText(OAWaterMarkText textEvent) {
        if (isFinishing()) {
            return;
        }
        ContactHelper.setWaterMarkText(textEvent.getWaterMark(), contentContainer);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if(Activity.RESULT_OK == resultCode){
            // 10001 comes back from the selected-items review screen, where items may have been
            // removed; only the local selection is refreshed.
            if(10001 == requestCode){
                List<OAContactsSelected> contactsSelectedList = ListUtils.selectedStaticList;
                if (null == contactsSelectedList) {
                    selectedItems = new ArrayList<>();
                } else {
                    selectedItems = ListUtils.getOAContactsJobPositionSelectItem(contactsSelectedList,1);
                }
                // Rebuilt items are given status 1 so they show as selected when rows are matched.
                updateSelectionState();
            } else if (10004 == requestCode) {
                //search选择完成返回
                List<OAContactsSearchItem> searchStaticList = ListUtils.contactsSearchStaticList;
                if(null == searchStaticList){
                    selectedItems = new ArrayList<>();
                }else{
                    selectedItems = ListUtils.getJobPositionSelectItemBySearchList(searchStaticList);
                }
                ListUtils.selectedStaticList = ListUtils.getSelectedListByJobPosition(selectedItems);
                // A confirmed search ends the whole picker with the search results.
                finishWithResult();
            } else if (10005 == requestCode) {
                //选择完成退出当前页面
                List<OAContactsSelected> contactsSelectedList = ListUtils.selectedStaticList;
                if (null == contactsSelectedList) {
                    selectedItems = new ArrayList<>();
                } else {
                    selectedItems = ListUtils.getOAContactsJobPositionSelectItem(contactsSelectedList,1);
                }
                // A confirmed next-level screen ends this picker too, with the selection it
                // returned.
                finishWithResult();
            }
        }else if(Activity.RESULT_CANCELED == resultCode){
            // Cancelling the next-level or search screen still keeps any selection changes made
            // there, but the picker stays open.
            if(10005 == requestCode){
                List<OAContactsSelected> contactsSelectedList = ListUtils.selectedStaticList;
                if (null == contactsSelectedList) {
                    selectedItems = new ArrayList<>();
                } else {
                    selectedItems = ListUtils.getOAContactsJobPositionSelectItem(contactsSelectedList,1);
                }
                updateSelectionState();
            }else if(10004 == requestCode){
                List<OAContactsSearchItem> searchStaticList = ListUtils.contactsSearchStaticList;
                if(null == searchStaticList){
                    selectedItems = new ArrayList<>();
                }else{
                    selectedItems = ListUtils.getJobPositionSelectItemBySearchList(searchStaticList);
                }
                updateSelectionState();
            }
        }else{
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        // Only request id 1, the organization fetch, is handled.
        switch (request.getId()) {
            case 1: {
                ListOrganizationsByComponentRestResponse res = (ListOrganizationsByComponentRestResponse) response;
                OrganizationComponentResponse data = res.getResponse();
                // A null payload shows the empty state, and its retry calls requestOrganizations
                // again.
                if (data == null)
                    uiProgress.loadingSuccessButEmpty();
                else {
                    uiProgress.loadingSuccess();
                    //  组织架构入库
                    TaltevoApp.getThreadPool().submit(new ActionRouter(this, data),
                            new OAContactsJobPositionDepartmentSelectListener(this, 0), true);
                }

            }
            break;
        }
        // Returns true for every request id.
        return true;
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String message) {
        switch (request.getId()) {
            case 1:
                uiProgress.error();
                break;
        }

        return true;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
        switch (state) {
            // A QUIT state for the organization request shows the network-blocked view; other
            // states are ignored.
            case QUIT:
                switch (request.getId()) {
                    case 1:
                        uiProgress.networkblocked();
                        break;
                }
                break;
        }
    }

    @Override
    public void todoAfterEmpty() {
        requestOrganizations();
    }

    @Override
    public void todoAfterError() {
        requestOrganizations();

    }

    @Override
    public void todoAfterNetworkBlocked() {
        requestOrganizations();

    }

    /**
     * Anonymous-style subclass so Gson can read the List<Long> generic type; the activity argument
     * is not used.
     */
    static class DepartmentIdListType extends TypeToken<List<Long>> {

        public DepartmentIdListType(OAContactsJobPositionDepartmentSelectActivity activity) {

        }
    }

    /**
     * Handles row taps: a tap on a department row drills in, and the next action opens the job
     * position list of that department.
     */
    static class JobPositionItemClickListener implements OAContactsJobPositionSelectAdapter.OnItemClickListener {

        public final OAContactsJobPositionDepartmentSelectActivity activity;

        public JobPositionItemClickListener(OAContactsJobPositionDepartmentSelectActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onItemClick(OAContactsJobPositionSelectItem item, int selectedStatus) {
            // Only type 1 rows drill in. The new department goes on the breadcrumb before
            // loadLevelData, since that method reads levelPaths.
            if (item.getType() == 1) {
                OrganizationDTO departmentDTO = item.getOrganizationDTO();
                activity.currentDepartmentId = departmentDTO.getId();
                activity.levelPaths.add(new OAContactsLevelPath(departmentDTO.getId(), departmentDTO.getName()));
                activity.loadLevelData();
            }
        }

        @Override
        public void onNextClick(OAContactsJobPositionSelectItem item, int selectCount) {
            ListUtils.selectedStaticList = ListUtils.getSelectedListByJobPosition(activity.selectedItems);

            if(activity.isMultiSelect && CollectionUtils.isNotEmpty(activity.lockedItems)){
                List<OAContactsSelected> selectedList = ListUtils.getSelectedListByJobPosition(activity.lockedItems);
                ListUtils.selectedStaticList.addAll(0,selectedList);
            }
            OAContactsSelectParameter parameter = new OAContactsSelectParameter();
            parameter.setOrganizationId(activity.organizationId);
            parameter.setDepartmentId(item.getOrganizationDTO().getId());
            parameter.setAppId(activity.appId);
            parameter.setSelectType(activity.selectType);
            parameter.setPreprocessList(ListUtils.selectedStaticList);
            parameter.setMaxSelectNum(activity.maxLimitCount);
            // The next-level screen is always started with unregistered contacts not selectable,
            // whatever this screen received.
            parameter.setCanChooseUnSignup(false);
            parameter.setMode(activity.mode);
            parameter.setRequestCode(10005);
            OAContactsJobPositionListSelectActivity.actionActivityForResult(activity, parameter);
        }
    }

    static class SelectionBottomListener implements OAContactsMultiSelectBottom.OnMoreClickListener {

        public final OAContactsJobPositionDepartmentSelectActivity activity;

        public SelectionBottomListener(OAContactsJobPositionDepartmentSelectActivity activity) {
            this.activity = activity;
        }

        /**
         * The position is used as an index into selectedItems.
         */
        @Override
        public void onDeleteClick(int position) {
            this.activity.selectedItems.remove(position);
            this.activity.updateSelectionState();
        }

        @Override
        public void onMoreClick() {
            ArrayList<OAContactsJobPositionSelectItem> list = new ArrayList<>();
            if (this.activity.isMultiSelect) {
                list.addAll(this.activity.lockedItems);
            }

            list.addAll(this.activity.selectedItems);
            ListUtils.selectedStaticList = ListUtils.getSelectedListByJobPosition(list);
            OAContactsSelectedActivity.actionActivityForResult(this.activity, this.activity.organizationId, 10001);

        }

        @Override
        public void onSureClick() {
            int size = this.activity.selectedItems.size();
            if (size > this.activity.maxLimitCount) {
                ToastManager.show(this.activity, this.activity.getString(R.string.oa_contacts_choose_up_num_job_positions_format, new Object[]{this.activity.maxLimitCount}));
            } else {
                ListUtils.selectedStaticList = ListUtils.getSelectedListByJobPosition(this.activity.selectedItems);
                this.activity.finishWithResult();

            }
        }
    }

    /**
     * Opens the search screen with the current selection, and the locked items as ones that cannot
     * be edited.
     */
    static class SearchBarClickListener extends MildClickListener {

        public final OAContactsJobPositionDepartmentSelectActivity activity;

        public SearchBarClickListener(OAContactsJobPositionDepartmentSelectActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onMildClick(View view) {
            List<OAContactsSearchItem> preprocessList = ListUtils.getSearchListByJobPositionSelectItem(this.activity.selectedItems, this.activity.selectType);
            List<OAContactsSearchItem> unEditList = ListUtils.getSearchListByJobPositionSelectItem(this.activity.lockedItems, this.activity.selectType);
            OAContactsSearchParameter parameter = new OAContactsSearchParameter();
            parameter.setOrganizationId(this.activity.organizationId);
            parameter.setAppId(this.activity.appId);
            parameter.setSelectType(this.activity.selectType);
            // Search type 4, request code 10004 matches the handling in onActivityResult and in
            // the search-finish event.
            parameter.setSearchType(4);
            parameter.setPreprocessList(preprocessList);
            parameter.setUnEditList(unEditList);
            parameter.setMaxSelectNum(this.activity.maxLimitCount);
            parameter.setRequestCode(10004);
            // An empty result is allowed only in multi-select.
            parameter.setAllowIsEmpty(this.activity.isMultiSelect);
            OAContactsSearchActivity.actionActivityForResult(this.activity, parameter);
        }
    }
}
