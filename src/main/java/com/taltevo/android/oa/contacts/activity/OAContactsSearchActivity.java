/*
 * Runs a search screen over cached organization and contact data, for browsing and for picking
 * departments, employees or stations. actionActivityForResult puts scalar options in the Intent
 * bundle and hands the two lists over through static fields, and onCreate reads both back. Each
 * edit of the search box calls doSearch, which builds result rows according to searchType and
 * copies select states from the current selection. Taps on rows then open other screens, toggle
 * membership in selectedItems through updateSelectedItem, or return a single pick. finish() and
 * onActivityResult move the selection back and forth through the static lists in ListUtils, and
 * event-bus handlers toggle the loading state and rerun the search.
 */
package com.taltevo.android.oa.contacts.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.base.i18n.StatusBarHelper;
import com.taltevo.android.cache.OAContactsCache;
import com.taltevo.android.cache.OAOrganizationCache;
import com.taltevo.android.contacts.ContactHelper;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.modual.workbench.WorkbenchHelper;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.oa.base.rv.OnItemClickListener;
import com.taltevo.android.oa.contacts.ContactPreferences;
import com.taltevo.android.oa.contacts.adapter.OAContactSearchAdapter;
import com.taltevo.android.oa.contacts.bean.OAContactNotifyDataSetChangedEvent;
import com.taltevo.android.oa.contacts.bean.OAContactRequestListEvent;
import com.taltevo.android.oa.contacts.bean.OAContactsDepartmentSelectItem;
import com.taltevo.android.oa.contacts.bean.OAContactsJobPositionSelectItem;
import com.taltevo.android.oa.contacts.bean.OAContactsListCatesBean;
import com.taltevo.android.oa.contacts.bean.OAContactsMultipleItem;
import com.taltevo.android.oa.contacts.bean.OAContactsSearchItem;
import com.taltevo.android.oa.contacts.bean.OAContactsSearchParameter;
import com.taltevo.android.oa.contacts.bean.OAContactsSelected;
import com.taltevo.android.oa.contacts.bean.OAWaterMarkText;
import com.taltevo.android.oa.contacts.rest.ListContactsRequest;
import com.taltevo.android.oa.contacts.rest.ListOrganizationsByComponentRequest;
import com.taltevo.android.oa.contacts.utils.ContactOrderCollections;
import com.taltevo.android.oa.contacts.utils.ListUtils;
import com.taltevo.android.oa.contacts.utils.OrganizationApiVersionUtil;
import com.taltevo.android.oa.contacts.view.OAContactsMultiSelectBottom;
import com.taltevo.android.oa.base.utils.SoftInputUtils;
import com.taltevo.rest.organization_v6.ContactInfoDTO;
import com.taltevo.rest.organization_v6.OrganizationComponentType;
import com.taltevo.rest.organization_v6.OrganizationDTO;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OAContactsSearchActivity extends BaseFragmentActivity {

    /**
     * Set by actionActivityForResult before the Activity starts, because the bundle only carries
     * scalars. doSearch merges it with selectedItems so these rows get their select state from it.
     */
    public static List<OAContactsSearchItem> unEditList;
    public UiProgress uiProgress;
    public EditText searchEditText;
    public OAContactSearchAdapter searchAdapter;
    public RecyclerView recyclerView;
    /**
     * 1 searches departments and employees together, 2 searches the DEPARTMENT component cache, 3
     * searches only employees, and 4 searches the STATION component cache. The same value picks
     * the hint, the tap handling and the bottom-bar list type.
     */
    public int searchType = 1; // 控制搜索类型
    /**
     * When true, finish() writes selectedItems back to ListUtils.contactsSearchStaticList and sets
     * RESULT_OK with resultData. Single-pick taps and request 10005 set it.
     */
    public boolean submitOnFinish = false;
    /**
     * onCreate assigns the incoming static list itself, not a copy, so updateSelectedItem changes
     * ListUtils.contactsSearchStaticList directly until onActivityResult replaces this field with
     * a new list. It may be null, and then updateSelectedItem adds and removes nothing.
     */
    public List<OAContactsSearchItem> selectedItems;
    public TextView cancelButton;//取消按钮
    public long organizationId = WorkbenchHelper.getOrgId();
    public long appId;
    public int selectType; //选择联系人的类型
    /**
     * The default means there is no cap unless the bundle carries max_limit_count. The limit
     * checks compare this cap with the local selection size plus
     * ListUtils.selectedStaticList.size().
     */
    public int maxLimitCount = Integer.MAX_VALUE;
    /**
     * When false, searchType 3 marks employees with a null or non-positive targetId as status 2,
     * and taps on status 2 rows are ignored.
     */
    public boolean canChooseUnSignup;
    /**
     * Passed unchanged to the multi-select bottom bar and to OAContactsDepartmentActivity.
     */
    public boolean allowEmpty;
    public LinearLayout containerLayout;
    public int requestCode;
    public OAContactsMultiSelectBottom multiSelectBottom;

    /**
     * updateWaterMark uses both colors: primary for the first color when results are shown,
     * secondary otherwise.
     */
    public int primaryTextColor;
    public int secondaryTextColor;
    /**
     * A snapshot of the incoming items whose status is 3, taken once in onCreate.
     * updateMultiSelectBottom passes it as the second list beside selectedItems.
     */
    public List<OAContactsSearchItem> initialSelectedItems = new ArrayList<>();
    public String waterMark = "";
    /**
     * The state last passed to updateWaterMark, kept so a watermark text event can redraw without
     * running the search again.
     */
    public boolean hasResults;
    /**
     * Passed to setResult in finish(). It stays null unless a single-pick tap stored an Intent,
     * and then finish() sets RESULT_OK with no data.
     */
    private Intent resultData;

    /**
     * Must be used to start this screen. onCreate reads the selection from
     * ListUtils.contactsSearchStaticList, which is set here before startActivityForResult runs.
     * The request code travels both in the bundle and as the startActivityForResult argument.
     */
    public static void actionActivityForResult(Activity activity, OAContactsSearchParameter parameter) {
        Intent intent = new Intent(activity, OAContactsSearchActivity.class);
        Bundle bundle = new Bundle();
        bundle.putLong("organizationId", parameter.getOrganizationId());
        bundle.putLong("appId", parameter.getAppId());
        bundle.putInt("oa_contacts_select_type", parameter.getSelectType());
        bundle.putInt("oa_contacts_serch_type", parameter.getSearchType());
        bundle.putInt("max_limit_count", parameter.getMaxSelectNum());
        bundle.putBoolean("can_choose_un_signup", parameter.isCanChooseUnSignup());
        bundle.putBoolean("allow_is_empty", parameter.isAllowIsEmpty());
        bundle.putInt("requestCode", parameter.getRequestCode());
        // This list becomes the working selectedItems in onCreate, so the caller's preselection
        // and this screen's edits share one object.
        ListUtils.contactsSearchStaticList = parameter.getPreprocessList();
        unEditList = parameter.getUnEditList();
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, parameter.getRequestCode());
    }

    /**
     * Toggles membership by indexOf, which uses equals. An item is removed only when it is present
     * and added only when it is absent, so repeating a call with the same flag never duplicates or
     * fails. The bottom bar is refreshed in every case, even when selectedItems is null.
     */
    public static void updateSelectedItem(OAContactsSearchActivity activity, OAContactsSearchItem oaContactsSearchItem, boolean seletedFlag) {
        List<OAContactsSearchItem> searchListByOAContactsMultipleItem = activity.selectedItems;
        if (searchListByOAContactsMultipleItem != null) {
            int indexOf = searchListByOAContactsMultipleItem.indexOf(oaContactsSearchItem);
            if (!seletedFlag && indexOf > -1) {
                activity.selectedItems.remove(indexOf);
            } else if (seletedFlag && indexOf == -1) {
                int itemType = oaContactsSearchItem.getItemType();
                // Item type 3 is stored as it is. Any type other than 2 also falls through and is
                // stored unchanged.
                if (itemType == 3) {
                    // 员工直接加入
                } else if (itemType == 2) {
                    OrganizationDTO dto = oaContactsSearchItem.getOrganizationDTO();
                    // For departments a fresh OrganizationDTO with the copied fields is wrapped in
                    // a new search item. The stored entry is therefore a separate object from the
                    // tapped result row, with the row's select status and select type copied onto
                    // it.
                    OrganizationDTO organizationDTO = new OrganizationDTO();
                    organizationDTO.setId(dto.getId());
                    organizationDTO.setName(dto.getName());
                    organizationDTO.setFullPathName(dto.getFullPathName());
                    organizationDTO.setPath(dto.getPath());
                    organizationDTO.setParentId(dto.getParentId());
                    organizationDTO.setSelectedFlag(dto.getSelectedFlag());
                    OAContactsSearchItem searchItem = new OAContactsSearchItem(organizationDTO);
                    searchItem.setSelectStatus(oaContactsSearchItem.getSelectStatus());
                    searchItem.setSelectType(oaContactsSearchItem.getSelectType());
                    oaContactsSearchItem = searchItem;
                }
                activity.selectedItems.add(oaContactsSearchItem);
            }
        }
        activity.updateMultiSelectBottom();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN is checked, so the keyboard is hidden once per gesture when
        // SoftInputUtils decides the touch lies outside the focused view. The event is always
        // passed on afterwards, so normal touch handling still runs.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (SoftInputUtils.isShouldHideInput(v, ev)) {
                SoftInputUtils.hideSoftInputFromWindow(v);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    public final void refreshSearch() {
        // 刷新搜索数据
        if (uiProgress.getProgress() != 2) {
            return;
        }
        updateMultiSelectBottom();
        doSearch(searchEditText.getText().toString().trim());

    }

    /**
     * 搜索
     */
    public final void doSearch(String content) {
        // Empty or all-blank text clears the list and draws the watermark in the no-results
        // colors. Otherwise one flat list is built, with header rows only in searchType 1. A
        // non-empty list goes to the adapter; an empty one shows the adapter's not-found view.
        if (TextUtils.isEmpty(content)) {
            searchAdapter.setData(null);
            hasResults = false; 
            updateWaterMark(false);
        } else {
            //已选择的项
            List<OAContactsSearchItem> selectedListTmp = new ArrayList<OAContactsSearchItem>();
            // unEditList entries and selectedItems are merged so that the lookups in types 2, 3
            // and 4 can copy a row's select state from either source. Type 1 does not read this
            // list.
            if (unEditList != null && !unEditList.isEmpty()) {
                selectedListTmp.addAll(unEditList);
            }
            if (selectedItems != null && !selectedItems.isEmpty()) {
                selectedListTmp.addAll(selectedItems);
            }
            ArrayList<OAContactsSearchItem> resultList = new ArrayList<OAContactsSearchItem>();
    
            if (searchType == 1) {
                //部门 - 搜索已下载的数据
                List<OrganizationDTO> organizationDTOs = OAOrganizationCache.searchOrganizationDTO(OAContactsSearchActivity.this, ListContactsRequest.getApiKey(organizationId), organizationId, content);
                //员工 - 搜索已下载的数据
                List<ContactInfoDTO> contactInfoDTOs = OAContactsCache.searchContactsDTO(OAContactsSearchActivity.this, organizationId, content);
                // The department group gets a header row with its divider hidden, followed by one
                // row per cached department. Each row carries the screen's selectType.
                if (organizationDTOs != null && !organizationDTOs.isEmpty()) {
                    OAContactsSearchItem departmentGroupSearchItem = new OAContactsSearchItem(getString(R.string.oa_contacts_department));
                    departmentGroupSearchItem.setHideDivide(true);
                    resultList.add(departmentGroupSearchItem);
                    for (int i = 0; i < organizationDTOs.size(); i++) {
                        OrganizationDTO item = organizationDTOs.get(i);
                        OAContactsSearchItem departmentSearchItem = new OAContactsSearchItem(item);
                        departmentSearchItem.setSelectType(selectType);
                        resultList.add(departmentSearchItem);
                    }
                }
                if (contactInfoDTOs != null && !contactInfoDTOs.isEmpty()) {
                    // 排序
                    Collections.sort(contactInfoDTOs, new ContactOrderCollections());
                    // Sorting uses ContactOrderCollections on the list returned by the cache. When
                    // departments came first, the last row before the employee header hides its
                    // divider. For example, with two departments, the rows are header, d1, d2, and
                    // d2 loses its divider.
                    if (!resultList.isEmpty()) {
                        resultList.get(resultList.size() - 1).setHideDivide(true);
                    }
                    OAContactsSearchItem employeeGroupSearchItem = new OAContactsSearchItem(getString(R.string.oa_contacts_employees));
                    if (resultList.isEmpty()) {
                        employeeGroupSearchItem.setHideDivide(true);
                    }
                    resultList.add(employeeGroupSearchItem);
                    for (int i = 0; i < contactInfoDTOs.size(); i++) {
                        ContactInfoDTO item = contactInfoDTOs.get(i);
                        OAContactsSearchItem employeeSearchItem = new OAContactsSearchItem(item);
                        employeeSearchItem.setSelectType(selectType);
                        resultList.add(employeeSearchItem);
                    }
                }
                // Whatever group comes first, the first row always hides its divider.
                if (!resultList.isEmpty()) {
                    resultList.get(0).setHideDivide(true);
                }
            } else if (searchType == 2) {
                // Searches the department component cache key. Each hit whose match is found in
                // the merged selection takes that entry's select status. Every other hit keeps the
                // constructor's default status.
                List<OrganizationDTO> organizationDTOs = OAOrganizationCache.searchOrganizationDTO(OAContactsSearchActivity.this,
                        ListOrganizationsByComponentRequest.getApiKey(organizationId, OrganizationComponentType.DEPARTMENT.getCode()),
                        organizationId, content);
                if (organizationDTOs != null && !organizationDTOs.isEmpty()) {
                    for (int i = 0; i < organizationDTOs.size(); i++) {
                        OrganizationDTO item = organizationDTOs.get(i);
                        int indexOf = ListUtils.indexOf(item, selectedListTmp);
                        OAContactsSearchItem departmentSearchItem = new OAContactsSearchItem(item);
                        if (indexOf > -1) {
                            departmentSearchItem.setSelectStatus(selectedListTmp.get(indexOf).getSelectStatus());
                        }
                        departmentSearchItem.setSelectType(selectType);
                        resultList.add(departmentSearchItem);
                    }
                }
            } else if (searchType == 3) {
                // Employees are sorted first. A match in the merged selection wins over the signup
                // rule. For example, with canChooseUnSignup false, an unmatched employee whose
                // targetId is 0 gets status 2, while a matched one keeps its stored status.
                List<ContactInfoDTO> contactInfoDTOs = OAContactsCache.searchContactsDTO(OAContactsSearchActivity.this, organizationId, content);
                if (contactInfoDTOs != null && !contactInfoDTOs.isEmpty()) {
                    // 排序
                    Collections.sort(contactInfoDTOs, new ContactOrderCollections());

                    for (int i = 0; i < contactInfoDTOs.size(); i++) {
                        ContactInfoDTO item = contactInfoDTOs.get(i);
                        OAContactsSearchItem itemTmp = new OAContactsSearchItem(item);
                        int indexOf = ListUtils.indexOfSearchItem(item, selectedListTmp);
                        if (indexOf > -1) {
                            itemTmp.setSelectStatus(selectedListTmp.get(indexOf).getSelectStatus());
                        } else if (!canChooseUnSignup && (item.getTargetId() == null || item.getTargetId() <= 0)) {
                            itemTmp.setSelectStatus(2);
                        }
                        itemTmp.setSelectType(selectType);
                        resultList.add(itemTmp);
                    }
                }
            } else if (searchType == 4) {
                // Same as type 2, but it reads the STATION component cache and builds rows with
                // the two-argument constructor and a null second argument.
                List<OrganizationDTO> organizationDTOs = OAOrganizationCache.searchOrganizationDTO(OAContactsSearchActivity.this,
                        ListOrganizationsByComponentRequest.getApiKey(organizationId, OrganizationComponentType.STATION.getCode()),
                        organizationId, content);
                if (organizationDTOs != null && !organizationDTOs.isEmpty()) {
                    for (int i = 0; i < organizationDTOs.size(); i++) {
                        OrganizationDTO item = organizationDTOs.get(i);
                        int indexOf = ListUtils.indexOf(item, selectedListTmp);
                        OAContactsSearchItem departmentSearchItem = new OAContactsSearchItem(item, null);
                        if (indexOf > -1) {
                            departmentSearchItem.setSelectStatus(selectedListTmp.get(indexOf).getSelectStatus());
                        }
                        departmentSearchItem.setSelectType(selectType);
                        resultList.add(departmentSearchItem);
                    }
                }
            }
            // hasResults follows whether any row was built, and the watermark colors follow it.
            if (!resultList.isEmpty()) {
                searchAdapter.setData(resultList);
                updateWaterMark(true);
            } else {
                searchAdapter.showNotFindView();
                updateWaterMark(false);
            }
        }

    }

    /**
     * Every close goes through here, including the cancel button. When submitOnFinish is set, a
     * null selection becomes an empty list, so the static list is never null after a submit. The
     * setResult here overrides any result set just before in the same path.
     */
    @Override
    public void finish() {
        // 成功回退就要set一个results值
        if (submitOnFinish) {
            if (selectedItems == null) {
                selectedItems = new ArrayList<>();
            }
            ListUtils.contactsSearchStaticList = selectedItems;
            setResult(RESULT_OK, resultData);
        }
        super.finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_oa_contacts_search);
        // Status bar styling is applied through ImmersionBar with system-window fitting and
        // keyboard handling enabled.
        StatusBarHelper.setStatusBarStyle(
                ImmersionBar
                        .with(this)
                        .fitsSystemWindows(true)
                        .keyboardEnable(true, 36),
                R.color.sdk_color_status_bar,
                true);
        
        primaryTextColor = ContextCompat.getColor(this,R.color.sdk_color_001);
        secondaryTextColor = ContextCompat.getColor(this,R.color.sdk_color_003);
        //获取要搜索的人员类型：部门 员工 或者全部
        Bundle bundle = getIntent().getExtras();
        // Each option falls back to the field's current value or a fixed default when the bundle
        // lacks it. With no extras at all, every field keeps its initializer.
        if (null != bundle) {
            organizationId = bundle.getLong("organizationId", organizationId);
            appId = bundle.getLong("appId", appId);
            searchType = bundle.getInt("oa_contacts_serch_type", searchType);
            selectType = bundle.getInt("oa_contacts_select_type", selectType);
            maxLimitCount = bundle.getInt("max_limit_count", Integer.MAX_VALUE);
            canChooseUnSignup = bundle.getBoolean("can_choose_un_signup", false);
            allowEmpty = bundle.getBoolean("allow_is_empty", false);
            requestCode = bundle.getInt("requestCode", 0);
            
            // 将已选择的列表传进来
            List<OAContactsSearchItem> contactsSearchStaticList = ListUtils.contactsSearchStaticList;
            // The static list is shared by reference. initialSelectedItems is rebuilt from it,
            // skipping null entries and keeping only status 3.
            selectedItems = contactsSearchStaticList;
    
            initialSelectedItems.clear();
            if (!CollectionUtils.isEmpty(contactsSearchStaticList)){
                for (OAContactsSearchItem item : contactsSearchStaticList) {
                    if (item != null && item.getSelectStatus() == 3) {
                        initialSelectedItems.add(item);
                    }
                }
            }
    
        }

        containerLayout = (LinearLayout) findViewById(R.id.ll_container);
        recyclerView = (RecyclerView) findViewById(R.id.rv_list);
        cancelButton = (TextView) findViewById(R.id.btn_cancel);
        searchEditText = (EditText) findViewById(R.id.et_search_plate);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);

        searchAdapter = new OAContactSearchAdapter();
        recyclerView.setAdapter(searchAdapter);

        // The bottom bar exists only when selectType is 2. Later null checks on multiSelectBottom
        // decide whether a tap opens another screen or toggles a selection.
        if (selectType == 2) {
            multiSelectBottom = new OAContactsMultiSelectBottom(this, allowEmpty);
            View rootView = multiSelectBottom.getView(containerLayout);
            containerLayout.addView(rootView);
        }
        // A null watermark is stored as an empty string so updateWaterMark always gets a String.
        waterMark = ContactPreferences.getWatermark();
        waterMark = waterMark == null ? "" : waterMark;


        //根据搜索类型初始化提示语
        switch (searchType) {
            // Types 1 and 3 share the general search hint, and types 2 and 4 share the department
            // hint. Other values leave the layout's hint unchanged.
            case 1:
                searchEditText.setHint(R.string.search);
                break;
            case 2:
                searchEditText.setHint(R.string.oa_contacts_search_department);
                break;
            case 3:
                searchEditText.setHint(R.string.search);
                break;
            case 4:
                searchEditText.setHint(R.string.oa_contacts_search_department);
                break;
            default:
                break;
        }

        // The progress view is attached around the container and starts in the success state.
        uiProgress = new UiProgress(this, null);
        uiProgress.attach((ViewGroup) findViewById(R.id.layout_container_root), containerLayout);
        uiProgress.loadingSuccess();
        //列表item点击
        searchAdapter.setOnItemClickListener(new OnItemClickListener<OAContactsSearchItem>() {
            // Routing depends first on searchType. In type 1 it then depends on the row's item
            // type, where header rows match no case and do nothing. Within each case it depends on
            // whether the bottom bar exists.
            @Override
            public void onItemClick(View view, OAContactsSearchItem department, int position) {
                int itemSelectType = department.getSelectType();
                if (searchType == 1) {
                    int itemType = department.getItemType();
                    switch (itemType) {
                        // Without the bottom bar, an employee tap opens the detail screen. With
                        // it, the tap toggles the row after the limit check.
                        case 3:
                            if(multiSelectBottom == null) {
                                OAContactsDetailActivity.actionActivity(OAContactsSearchActivity.this, department.getContactInfoDTO());
                            }else{
                                int status = department.getSelectStatus();
                                boolean selectedFlag = status == OAContactsSearchItem.SELECT_STATUS_SELECTED;

                                // The limit check runs only when the tap would add an item
                                // (nothing selected yet, or this item not selected); deselecting
                                // is never blocked. The count is this screen's selections plus
                                // ListUtils.selectedStaticList, so with maxLimitCount 5, 3 here
                                // and 2 there, a new pick is refused. A null selectedItems counts
                                // as empty.
                                if ((selectedItems == null || selectedItems.isEmpty() || !selectedFlag) && (selectedItems == null ? 0 : selectedItems.size())+ListUtils.selectedStaticList.size() >=maxLimitCount ) {
                                    ToastManager.show(OAContactsSearchActivity.this,getString(R.string.select_max));
                                    return;
                                }
                                // The row's state is flipped first, then selectedItems and the bar
                                // are updated, then the list is redrawn so the row shows its new
                                // state.
                                selectedFlag = !selectedFlag;
                                department.setSelectStatus(selectedFlag ? OAContactsSearchItem.SELECT_STATUS_SELECTED : OAContactsSearchItem.SELECT_STATUS_NOT_SELECTED);

                                updateSelectedItem(OAContactsSearchActivity.this, department, selectedFlag);
                                searchAdapter.notifyDataSetChanged();
                            }
                            break;
                        // In single-select mode, a row whose own select type is also single
                        // returns its OrganizationDTO wrapped in OAContactsListCatesBean under
                        // item_org. submitOnFinish is set before that inner check, so it stays
                        // true even when the row does not match and the screen stays open.
                        case 2:
                            if (selectType == OAContactSelectedActivity.SELECT_TYPE_ONE) {
                                submitOnFinish = true;
                                if (department.getSelectType() == OAContactSelectedActivity.SELECT_TYPE_ONE) {
                                    Intent intent = new Intent();
                                    OAContactsListCatesBean listCates = new OAContactsListCatesBean(department.getOrganizationDTO());
                                    intent.putExtra("item_org", listCates);
                                    resultData = intent;
                                    setResult(RESULT_OK, intent);
                                    finish();
                                }

                                break;
                            }
                            // Without the bottom bar, the department opens in
                            // OAContactsDepartmentActivity with its path and content. With the
                            // bar, it toggles with no limit check, so department picks here are
                            // not capped by maxLimitCount.
                            if(multiSelectBottom == null) {
                                OAContactsDepartmentActivity.actionActivityForResult(OAContactsSearchActivity.this, 1, organizationId, appId, false, "", selectType,
                                        maxLimitCount, canChooseUnSignup, allowEmpty, department.getOrganizationDTO().getPath(), department.getContent());

                            }else{
                                int status = department.getSelectStatus();
                                boolean selectedFlag = status == OAContactsSearchItem.SELECT_STATUS_SELECTED;
                                selectedFlag = !selectedFlag;
                                department.setSelectStatus(selectedFlag ? OAContactsSearchItem.SELECT_STATUS_SELECTED : OAContactsSearchItem.SELECT_STATUS_NOT_SELECTED);

                                updateSelectedItem(OAContactsSearchActivity.this, department, selectedFlag);
                                searchAdapter.notifyDataSetChanged();
                            }
                            break;
                        default:
                            break;
                    }
                } else if (searchType == 2) {

                    // The organization API version decides the type under item_org: a raw
                    // OrganizationDTO for one version, otherwise an OAContactsListCatesBean for
                    // single-select rows. A multi-select row instead opens the department list and
                    // leaves this screen open.
                    submitOnFinish = true;
                    long currentVersionId = OrganizationApiVersionUtil.getOrganizationApiVersionCode();

                    if (currentVersionId == OrganizationApiVersionUtil.apiVersion_6_1_1) {
                        Intent intent = new Intent();
                        OrganizationDTO item_org = department.getOrganizationDTO();
                        intent.putExtra("item_org", item_org);
                        resultData = intent;
                        setResult(RESULT_OK, intent);
                        finish();


                    } else {
                        if (itemSelectType == OAContactSelectedActivity.SELECT_TYPE_ONE) {
                            // 选中 返回到上一个界面
                            Intent intent = new Intent();
                            OAContactsListCatesBean listCates = new OAContactsListCatesBean(department.getOrganizationDTO());
                            intent.putExtra("item_org", listCates);
                            resultData = intent;
                            setResult(RESULT_OK, intent);
                            finish();
                        } else {
                            //再次进去部门列表
                            OAContactsDepartmentActivity.actionActivityForResult(OAContactsSearchActivity.this, 1, organizationId, appId, false, "", selectType, maxLimitCount, canChooseUnSignup, allowEmpty, department.getOrganizationDTO().getPath(), department.getContent());
                        }
                    }
    
                } else if (searchType == 3) {
                    // Status 2 rows, such as unsigned employees when canChooseUnSignup is false,
                    // return before any change. Otherwise the same limit check and toggle as in
                    // type 1 apply.
                    if(multiSelectBottom == null) {
                        OAContactsDetailActivity.actionActivity(OAContactsSearchActivity.this, department.getContactInfoDTO());
                    }else{
                        int status = department.getSelectStatus();
                        boolean selectedFlag = status == OAContactsSearchItem.SELECT_STATUS_SELECTED;
                        if (status == 2) {
                            return;
                        }
                        if ((selectedItems == null || selectedItems.isEmpty() || !selectedFlag) && (selectedItems == null ? 0 : selectedItems.size())+ListUtils.selectedStaticList.size() >=maxLimitCount ) {
                            ToastManager.show(OAContactsSearchActivity.this,getString(R.string.select_max));
                            return;
                        }
                        selectedFlag = !selectedFlag;
                        department.setSelectStatus(selectedFlag ? OAContactsSearchItem.SELECT_STATUS_SELECTED : OAContactsSearchItem.SELECT_STATUS_NOT_SELECTED);
    
                        updateSelectedItem(OAContactsSearchActivity.this, department, selectedFlag);
                        searchAdapter.notifyDataSetChanged();
                    }

                } else if (searchType == 4) {

                    // A single pick returns the OrganizationDTO without storing resultData. Since
                    // nothing in the type 4 path sets submitOnFinish, finish() keeps this result.
                    // Other rows open the department list with 2 as the second argument instead of
                    // 1.
                    if (itemSelectType == OAContactSelectedActivity.SELECT_TYPE_ONE) {
                        // 选中 返回到上一个界面
                        Intent intent = new Intent();
                        intent.putExtra("item_org", department.getOrganizationDTO());
                        setResult(RESULT_OK, intent);
                        finish();
                    } else {
                        //再次进去部门列表
                        OAContactsDepartmentActivity.actionActivityForResult(OAContactsSearchActivity.this,
                                2, organizationId, appId, false, "", selectType,
                                maxLimitCount, canChooseUnSignup, allowEmpty, department.getOrganizationDTO().getPath(), department.getContent());
                    }
                }
            }
        });

        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            // Each edit reruns the whole search synchronously on the trimmed text, so clearing the
            // box clears the list.
            @Override
            public void afterTextChanged(Editable editable) {
                String key = editable.toString().trim();

                doSearch(key);

            }
        });

        // Cancel goes through the overridden finish(), so a pending submit still publishes the
        // selection.
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OAContactsSearchActivity.this.finish();
            }
        });
        if(null != multiSelectBottom) {
        multiSelectBottom.setOnMoreClickListener(new OAContactsMultiSelectBottom.OnMoreClickListener() {
            // A selection of type 1 with targetId 0 only shows a toast. Any other change made in
            // the bar resyncs the bar and reruns the search so the result rows show the new
            // states.
            @Override
            public void onTvSelectClick(OAContactsSelected selected, final int position) {
                if (selected.getType() == 1 && selected.getTargetId() == 0) {
                    ToastManager.show(OAContactsSearchActivity.this, getString(R.string.contacts_cannot_select));
                } else {
                    updateMultiSelectBottom();
                    doSearch(searchEditText.getText().toString().trim());
                }
            }

            // An empty or null confirm list gives RESULT_CANCELED; otherwise the result is
            // RESULT_OK with select_type. If submitOnFinish is already true, finish() replaces
            // this result with RESULT_OK and resultData.
            @Override
            public void onSelectConfirm(List<OAContactsSelected> selectList) {
                Intent intent = new Intent();
                if (null==selectList||selectList.isEmpty()) {
                    setResult(RESULT_CANCELED, intent);
                } else {
                    intent.putExtra("select_type", selectType);
                    setResult(RESULT_OK, intent);
                }
                finish();
                hideProgress();

            }
        });
    }
        // The keyboard is hidden as soon as the user starts dragging the list.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
               super.onScrollStateChanged(recyclerView,newState);
               if(newState==RecyclerView.SCROLL_STATE_DRAGGING){
                  SoftInputUtils.hideSoftInputFromWindow(OAContactsSearchActivity.this);
               }
            }
        });

        // The keyboard opens on the search box at start, and the bar is filled from the incoming
        // selection before any search runs.
        SoftInputUtils.showSoftInputFromWindow(this, searchEditText);
        updateMultiSelectBottom();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOAContactRequestListEvent(OAContactRequestListEvent event) {
        // The isFinishing guard keeps a closing screen from switching back to the loading state.
        if (isFinishing()) {
            return;
        }
        uiProgress.loading();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getOAContactNotifyDataSetChangedEvent(OAContactNotifyDataSetChangedEvent event) {
        // After the cached data changes, the success state is restored first, then refreshSearch
        // reruns the current query against the new cache.
        if (isFinishing()) {
            return;
        }
        uiProgress.loadingSuccess();
        refreshSearch();
    }

    /**
     * 设置水印
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getWaterMarkText(OAWaterMarkText waterMarkText) {
        // The new text replaces waterMark and is drawn with the colors for the last known result
        // state.
        if (isFinishing()) {
            return;
        }
        waterMark = waterMarkText.getWaterMark();
        updateWaterMark(hasResults);
      
    }

    public final void updateWaterMark(boolean hasResults) {
        // hasResults is stored first so a later watermark event reuses it. The first color is
        // secondary when there are no results and primary when there are; the second is always
        // secondary.
        this.hasResults = hasResults;
        if (!hasResults) {
            ContactHelper.setWaterMarkTextByMatch(waterMark, recyclerView, secondaryTextColor,secondaryTextColor);
        } else {
            ContactHelper.setWaterMarkTextByMatch(waterMark, recyclerView, primaryTextColor,secondaryTextColor);
        }
    }

    /**
     * 更新多选后的底部布局
     *
     */
    public final void updateMultiSelectBottom() {
        // This does nothing without the bar. Types 3, 2 and 4 convert both the current and the
        // initial selection into the bar's item type. Type 1 has no branch, so the bar is not
        // updated from here in mixed search.
        if (null != multiSelectBottom) {
            int searchType = this.searchType;
            if (searchType == 3) {
                List<OAContactsMultipleItem> multipleItemSelectItemBySearchList = ListUtils.getMultipleItemSelectItemBySearchList(selectedItems);
                List<OAContactsMultipleItem> multipleItemSelectItemBySearchList1 = ListUtils.getMultipleItemSelectItemBySearchList(initialSelectedItems);
                multiSelectBottom.setListContact(multipleItemSelectItemBySearchList, multipleItemSelectItemBySearchList1);
            } else if (searchType == 2) {
                List<OAContactsDepartmentSelectItem> departmentSelectItemBySearchList = ListUtils.getDepartmentSelectItemBySearchList(selectedItems);
                List<OAContactsDepartmentSelectItem> departmentSelectItemBySearchList1 = ListUtils.getDepartmentSelectItemBySearchList(initialSelectedItems);
                multiSelectBottom.setListDepartment(departmentSelectItemBySearchList,departmentSelectItemBySearchList1);
            } else if (searchType == 4) {
                List<OAContactsJobPositionSelectItem> jobPositionSelectItemBySearchList = ListUtils.getJobPositionSelectItemBySearchList(selectedItems);
                List<OAContactsJobPositionSelectItem> jobPositionSelectItemBySearchList1 = ListUtils.getJobPositionSelectItemBySearchList(initialSelectedItems);
                multiSelectBottom.setListJobPosition(jobPositionSelectItemBySearchList,jobPositionSelectItemBySearchList1);
            }
        }
    }
    
    
    @Override
    public void onActivityResult(int requestCode1, int resultCode, Intent data) {
        // On RESULT_OK, codes 10002, 10003 and 10004 rebuild selectedItems from
        // ListUtils.selectedStaticList, or use an empty list when it is empty, and then refresh.
        // The new list no longer shares an object with ListUtils.contactsSearchStaticList until
        // finish() writes it back.
        if (resultCode == RESULT_OK) {
            if (requestCode1 == 10002) {//员工列表
                List<OAContactsSelected> selectedStaticList = ListUtils.selectedStaticList;
                if (CollectionUtils.isNotEmpty(selectedStaticList)) {
                    List<OAContactsMultipleItem> oaContactsMultipleItem = ListUtils.getOAContactsOAContactsMultipleItem(selectedStaticList, 1);
                    selectedItems = ListUtils.getSearchListByOAContactsMultipleItem(oaContactsMultipleItem, selectType);

                } else {
                    selectedItems = new ArrayList<>();
                }
                refreshSearch();

            } else if (requestCode1 == 10003) {//部门列表
                List<OAContactsSelected> selectedStaticList = ListUtils.selectedStaticList;
                if (CollectionUtils.isNotEmpty(selectedStaticList)) {
                    List<OAContactsDepartmentSelectItem> departmentSelectItems = ListUtils.getOAContactsDepartmentSelectItem(selectedStaticList, 1);
                    // The department branch passes a fixed 1 where the employee and station
                    // branches pass selectType.
                    selectedItems = ListUtils.getSearchListByDepartmentSelectItem(departmentSelectItems, 1);

                } else {
                    selectedItems = new ArrayList<>();
                }
                refreshSearch();


            } else if (requestCode1 == 10004) {//岗位列表
                List<OAContactsSelected> selectedStaticList = ListUtils.selectedStaticList;
                if (CollectionUtils.isNotEmpty(selectedStaticList)) {
                    List<OAContactsJobPositionSelectItem> jobPositionSelectItems = ListUtils.getOAContactsJobPositionSelectItem(selectedStaticList, 1);
                    selectedItems = ListUtils.getSearchListByJobPositionSelectItem(jobPositionSelectItems, selectType);

                } else {
                    selectedItems = new ArrayList<>();
                }
                refreshSearch();

            } else if (requestCode1 == 10005) {

                List<OAContactsSelected> selectedStaticList = ListUtils.selectedStaticList;
                if (CollectionUtils.isNotEmpty(selectedStaticList)) {
                    List<OAContactsJobPositionSelectItem> jobPositionSelectItems = ListUtils.getOAContactsJobPositionSelectItem(selectedStaticList, 1);
                    selectedItems = ListUtils.getSearchListByJobPositionSelectItem(jobPositionSelectItems, selectType);

                } else {
                    selectedItems = new ArrayList<>();
                }
                // Code 10005 rebuilds the selection the same way, then forces a submit so finish()
                // publishes it with RESULT_OK.
                submitOnFinish = true;
                finish();
            }

        } else if (resultCode == RESULT_CANCELED) {
            // A cancelled 10005 still keeps the selection changes made on the child screen,
            // refreshes, and returns without calling super. Every other cancelled or unhandled
            // result goes to super.
            if (requestCode1 == 10005) {

                List<OAContactsSelected> selectedStaticList = ListUtils.selectedStaticList;
                if (CollectionUtils.isNotEmpty(selectedStaticList)) {
                    List<OAContactsJobPositionSelectItem> jobPositionSelectItems = ListUtils.getOAContactsJobPositionSelectItem(selectedStaticList, 1);
                    selectedItems = ListUtils.getSearchListByJobPositionSelectItem(jobPositionSelectItems, selectType);

                } else {
                    selectedItems = new ArrayList<>();
                }
                refreshSearch();
                return;
            }
            super.onActivityResult(requestCode1, resultCode, data);
        } else {
            super.onActivityResult(requestCode1, resultCode, data);
        }
    }
}
