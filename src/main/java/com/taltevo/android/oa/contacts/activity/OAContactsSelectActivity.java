/*
 * Lets the user pick contacts from an organization tree, one department level at a time. The
 * launcher puts its arguments in the intent and the preset rows in a static list on ListUtils,
 * then onCreate splits the presets into pre-selected, read-only and other rows and calls
 * requestOrganizations. Once the organization data has loaded, refreshData builds the rows for the
 * current department and refreshSelectStatus works out each row's status from presetItems plus
 * selectedItems, merging the statuses of all members with getStatusByChild. Results go back
 * through static ListUtils lists. The overridden finish pops one breadcrumb level until a single
 * level is left.
 */
package com.taltevo.android.oa.contacts.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.router.ActionRouter;

import com.taltevo.android.R;
import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.app.mmkv.UserInfoCache;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.cache.OAOrganizationCache;
import com.taltevo.android.contacts.ContactHelper;
import com.taltevo.android.modual.workbench.WorkbenchHelper;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.oa.contacts.ContactPreferences;
import com.taltevo.android.oa.contacts.adapter.OAContactSelectAdapter;
import com.taltevo.android.oa.contacts.adapter.OAContactsLevelAdapter;
import com.taltevo.android.oa.contacts.bean.OAContactSearchSelectFinishEvent;
import com.taltevo.android.oa.contacts.bean.OAContactsLevelPath;
import com.taltevo.android.oa.contacts.bean.OAContactsMultipleItem;
import com.taltevo.android.oa.contacts.bean.OAContactsSearchItem;
import com.taltevo.android.oa.contacts.bean.OAContactsSelectParameter;
import com.taltevo.android.oa.contacts.bean.OAContactsSelected;
import com.taltevo.android.oa.contacts.bean.OADepartmentTitle;
import com.taltevo.android.oa.contacts.bean.OAWaterMarkText;
import com.taltevo.android.oa.contacts.rest.ListOrganizationsByComponentRequest;
import com.taltevo.android.oa.contacts.services.GetContactWatermarkService;
import com.taltevo.android.oa.contacts.utils.ListUtils;
import com.taltevo.android.oa.contacts.view.OAContactsMultiSelectBottom;
import com.taltevo.android.sdk.widget.searchbar.ZlSearchHintView;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.organization_v6.ContactInfoDTO;
import com.taltevo.rest.organization_v6.ListOrganizationsByComponentCommand;
import com.taltevo.rest.organization_v6.ListOrganizationsByComponentRestResponse;
import com.taltevo.rest.organization_v6.OrganizationComponentResponse;
import com.taltevo.rest.organization_v6.OrganizationComponentType;
import com.taltevo.rest.organization_v6.OrganizationDTO;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.apache.commons.collections4.CollectionUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 选人页面
 */
public class OAContactsSelectActivity extends BaseFragmentActivity implements UiProgress.Callback,
        RestCallback {
    public static final int DEFAULT_STATUS_NONE = 0;
    /**
     * When false, contacts whose targetId is null or not positive get status 2 and can't be
     * bulk-added; when true they are treated like any other contact.
     */
    public boolean canChooseUnSignup;
    //最大限制了数量
    public int maxLimitCount;
    /**
     * Both ids start from the workbench organization and are replaced by intent extras in
     * onCreate; departmentId is the node whose children and members are listed.
     */
    public long organizationId = WorkbenchHelper.getOrgId();
    public long departmentId = WorkbenchHelper.getOrgId();
    public long appId;
    /**
     * Passed to the bottom bar, and makes finishWithResult put lockedItems in front of the
     * returned list; any preset row with status 1 turns it on.
     */
    public boolean isSelectedMode;
    public LinearLayout emptyHintLayout;
    public TextView emptyHintText;

    public FrameLayout containerFrame;
    public RecyclerView levelRecyclerView;
    public RecyclerView contactRecyclerView;
    public ZlSearchHintView searchBar;
    public LinearLayout levelLayout;
    public OAContactsLevelAdapter levelAdapter;
    public OAContactSelectAdapter contactAdapter;
    public LinearLayout parentContainer;
    public LinearLayout contentContainer;
    /**
     * Value 2 adds the multi-select bottom bar and the type 8 row; value 1 makes a search
     * selection close the page at once.
     */
    public int selectType = 1;

    /**
     * 已选的 选项
     */
    public List<OAContactsMultipleItem> selectedItems = new ArrayList<>();

    /**
     * Breadcrumb trail from the top level down, whose last entry is the department shown now;
     * finish pops it one level at a time, so a size of one means top level.
     */
    public List<OAContactsLevelPath> levelPaths = new ArrayList<>();

    public OAContactsMultiSelectBottom bottomView;
    public UiProgress uiProgress;

    /**
     * Every preset row whose status is not 1, kept in front of selectedItems when statuses are
     * matched, and skipped by updateSelectedItems so bulk select never adds them again.
     */
    public List<OAContactsMultipleItem> presetItems = new ArrayList<>(); // 预置 选项

    /**
     * Preset rows with status 3; they are also in presetItems and are put in front of the result
     * in selected mode.
     */
    public List<OAContactsMultipleItem> lockedItems = new ArrayList<>(); //只读的固定选项

    /**
     * The preset rows go through the static ListUtils.contactsMultipleStaticList instead of the
     * bundle, so they must be set before the activity starts; the bundle keys here must match
     * those read in onCreate.
     */
    public static void actionActivityForResult(Fragment fragment, OAContactsSelectParameter parameter) {
        Intent intent = new Intent(fragment.getContext(), OAContactsSelectActivity.class);
        Bundle mBundle = new Bundle();
        mBundle.putLong("organizationId", parameter.getOrganizationId());
        mBundle.putLong("department_id", parameter.getDepartmentId());
        mBundle.putLong("appId", parameter.getAppId());
        mBundle.putInt("oa_contacts_select_type", parameter.getSelectType());
        mBundle.putBoolean("can_choose_un_signup",parameter.isCanChooseUnSignup());
        ListUtils.contactsMultipleStaticList = ListUtils.getOAContactsOAContactsMultipleItem(parameter.getPreprocessList());
        mBundle.putInt("max_limit_count", parameter.getMaxSelectNum());
        mBundle.putString("displayName", parameter.getTitle());
        mBundle.putInt("mode", parameter.getMode());
        intent.putExtras(mBundle);
        fragment.startActivityForResult(intent, (parameter.getRequestCode()));
    }

    /**
     * Same as the Fragment overload, but the result is delivered to the given Activity.
     */
    public static void actionActivityForResult(Activity activity, OAContactsSelectParameter parameter) {
        Intent intent = new Intent(activity, OAContactsSelectActivity.class);
        Bundle mBundle = new Bundle();
        mBundle.putLong("organizationId", parameter.getOrganizationId());
        mBundle.putLong("department_id", parameter.getDepartmentId());
        mBundle.putLong("appId", parameter.getAppId());
        mBundle.putInt("oa_contacts_select_type", parameter.getSelectType());
        mBundle.putBoolean("can_choose_un_signup",parameter.isCanChooseUnSignup());
        ListUtils.contactsMultipleStaticList = ListUtils.getOAContactsOAContactsMultipleItem(parameter.getPreprocessList());
        mBundle.putInt("max_limit_count", parameter.getMaxSelectNum());
        mBundle.putString("displayName", parameter.getTitle());
        mBundle.putInt("mode", parameter.getMode());
        intent.putExtras(mBundle);
        activity.startActivityForResult(intent, (parameter.getRequestCode()));
    }

    /**
     * Runs on the posting thread, which lets it cancel delivery so that no later subscriber also
     * handles a search selection made for this page.
     */
    @Subscribe
    public void getOAContactSearchSelectFinishEvent(OAContactSearchSelectFinishEvent event) {
        if (isFinishing()) {
            return;
        }
        // Request code 10002 means search; the search screen's picks replace the whole selection,
        // which is copied to the static selected list before the page closes.
        if (10002 == event.getRequestCode()) {
            EventBus.getDefault().cancelEventDelivery(event);
            List<OAContactsSearchItem> contactsSearchItems = ListUtils.contactsSearchStaticList;
            if (null != contactsSearchItems) {
                selectedItems = ListUtils.getMultipleItemSelectItemBySearchList(contactsSearchItems);
            } else {
                selectedItems = new ArrayList<>();
            }
            ListUtils.selectedStaticList = ListUtils.getSelectedListByOAContactsMultipleItem(selectedItems);
            finishWithResult();
        }
    }

    /**
     * A watermark that loads later, for example from the service started in onCreate, replaces the
     * initial one unless the page is already closing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getWaterMarkText(OAWaterMarkText waterMarkText) {
        if (isFinishing()) {
            return;
        }
        ContactHelper.setWaterMarkText(waterMarkText.getWaterMark(), contentContainer);
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            // Code 10001 brings back an edited selection through the static selected list; every
            // entry is rebuilt with status 1.
            if (requestCode == 10001) {
                List<OAContactsSelected> selectedItems = ListUtils.selectedStaticList;
                if (null != selectedItems) {
                    this.selectedItems = ListUtils.getOAContactsOAContactsMultipleItem(selectedItems, 1);
                } else {
                    this.selectedItems = new ArrayList<>();
                }
                refreshSelectStatus();
                return;
            } else if (requestCode == 10002) {
                List<OAContactsSearchItem> contactsSearchItems = ListUtils.contactsSearchStaticList;
                if (null != contactsSearchItems) {
                    selectedItems = ListUtils.getMultipleItemSelectItemBySearchList(contactsSearchItems);
                } else {
                    selectedItems = new ArrayList<>();
                }
                if (this.selectType == 1) {
                    ListUtils.selectedStaticList = ListUtils.getSelectedListByOAContactsMultipleItem(selectedItems);
                    finishWithResult();
                } else {
                    refreshSelectStatus();
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Reads the launch extras and splits the preset rows, builds the views, adapters and
     * listeners, then starts the first load.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_oa_contacts_selecte);
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.sdk_color_status_bar).autoStatusBarDarkModeEnable(true).init();
        //参数处理
        Bundle bundle = getIntent().getExtras();
        if (null != bundle) {
            organizationId = bundle.getLong("organizationId", organizationId);
            appId = bundle.getLong("appId", appId);
            // The department defaults to the organization id just read, so a launch without
            // department_id opens at the organization root.
            departmentId = bundle.getLong("department_id", organizationId);
            selectType = bundle.getInt("oa_contacts_select_type", 1);
            // Integer.MAX_VALUE means no limit; refreshSelectStatus shows the count subtitle only
            // when a smaller limit was given.
            maxLimitCount = bundle.getInt("max_limit_count", Integer.MAX_VALUE);
            canChooseUnSignup = bundle.getBoolean("can_choose_un_signup", false);
            displayName = bundle.getString("displayName"); // 优先
            int mode = bundle.getInt("mode", 0);
            isSelectedMode = 1 == mode;
            List<OAContactsMultipleItem> contactsMultipleItems = ListUtils.contactsMultipleStaticList;
            // The three lists are cleared before splitting, so presets from a previous launch
            // don't pile up.
            if (contactsMultipleItems != null && !contactsMultipleItems.isEmpty()) {
                presetItems.clear();
                lockedItems.clear();
                selectedItems.clear();
                for (OAContactsMultipleItem item : contactsMultipleItems) {
                    if (item != null) {
                        int state = item.getSelectStatus();
                        // Status 1 rows become the current selection and are left out of
                        // presetItems, so they can be removed like any other pick.
                        if (state == 1) {
                            // 预置 选项要再 把已选部分筛选出来
                            selectedItems.add(item);
                            isSelectedMode = true; // 回传过来的是已选状态,那么肯定就是 已选状态mode.
                            continue;
                        }
                        // Status 3 rows go to both lockedItems and presetItems; rows with status
                        // 0, 2 or any other value end up only in presetItems.
                        if (state == 3) {
                            lockedItems.add(item);
                        }
                        presetItems.add(item);
                    }
                }
            }
        }
        parentContainer = (LinearLayout) findViewById(R.id.ll_parent_container);
        setNavigationBarToViewGroup(parentContainer);
        setTitle(getString(R.string.oa_contacts_select_contacts));
        if (!Utils.isNullString(displayName)) {
            setTitle(displayName);
        }
        containerFrame = (FrameLayout) findViewById(R.id.fl_container);
        contentContainer = (LinearLayout) findViewById(R.id.ll_container);
        searchBar = (ZlSearchHintView) findViewById(R.id.ll_search_bar);
        levelLayout = (LinearLayout) findViewById(R.id.ll_level);
        levelRecyclerView = (RecyclerView) findViewById(R.id.rv_level);
        contactRecyclerView = (RecyclerView) findViewById(R.id.rv_contact);
        emptyHintLayout = (LinearLayout) findViewById(R.id.ll_empty_hint);
        emptyHintText = (TextView) emptyHintLayout.findViewById(R.id.tv_desc);
        LinearLayoutManager levelLayoutManager = new LinearLayoutManager(this);
        levelLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        levelRecyclerView.setLayoutManager(levelLayoutManager);
        levelAdapter = new OAContactsLevelAdapter();
        levelRecyclerView.setAdapter(levelAdapter);
        contactRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        contactAdapter = new OAContactSelectAdapter(selectType);
        contactRecyclerView.setAdapter(contactAdapter);
        // Only the multi-select mode gets the bottom bar; later, a non-null bottomView is how the
        // other methods tell that mode apart.
        if (this.selectType == 2) {
            bottomView = new OAContactsMultiSelectBottom(this, isSelectedMode);
            View bottomTemp = bottomView.getView(contentContainer);
            contentContainer.addView(bottomTemp);
        }
        uiProgress = new UiProgress(this, this);
        uiProgress.attach(containerFrame, contentContainer);
        ContactHelper.setWaterMarkText(ContactPreferences.getWatermark(),contentContainer);
        // The cached watermark is shown at once, while the service fetches a current one that
        // arrives as an OAWaterMarkText event.
        GetContactWatermarkService.startService(this, organizationId, UserInfoCache.getUid());
        // The breadcrumb listener is built with 1, while the listener passed with the organization
        // data in onRestComplete is built with 0.
        levelAdapter.setOnItemClickListener(new OAContactsSelectListener(this, 1));
        contactAdapter.setOnItemClickListener(new OAContactsSelectActivityClosure(this));
        if (null != bottomView) {
            bottomView.setOnMoreClickListener(new OAContactsSelectActivityClosure2(this));
        }
        searchBar.setOnClickListener(new OAContactsSelectActivityClosure3(this));
        //开始加载
        requestOrganizations();
    }

    /**
     * Error and network-blocked callbacks retry the full load; an empty result is left as it is.
     */
    @Override
    public void todoAfterError() {
        requestOrganizations();
    }

    @Override
    public void todoAfterEmpty() {

    }

    @Override
    public void todoAfterNetworkBlocked() {
        requestOrganizations();
    }

    /**
     * 主页面数据请求
     */
    public final void requestOrganizations() {
        // Asks for the whole USER component tree of the organization; request id 1 is how the
        // three rest callbacks recognize this call.
        uiProgress.loading();
        ListOrganizationsByComponentCommand cmd = new ListOrganizationsByComponentCommand();
        cmd.setNamespaceId(TaltevoApp.getBaseConfig().getNamespace());
        cmd.setOrganizationId(organizationId);
        cmd.setComponentType(OrganizationComponentType.USER.getCode());
        ListOrganizationsByComponentRequest request = new ListOrganizationsByComponentRequest(this, cmd);
        request.setId(1);
        request.setRestCallback(this);
        executeRequest(request.call());
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String errorDesc) {
        if (request.getId() == 1) {
            // 失败返回
            uiProgress.error();
        }
        return true;
    }

    /**
     * A null payload shows the empty state; otherwise the data is handed, with an
     * OAContactsSelectListener built with 0, to a task on the app thread pool instead of being
     * processed on the UI thread.
     */
    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase restResponse) {
        if (request.getId() == 1) {
            ListOrganizationsByComponentRestResponse response = (ListOrganizationsByComponentRestResponse) restResponse;
            OrganizationComponentResponse data = response.getResponse();
            if (data == null) {
                uiProgress.loadingSuccessButEmpty();
            } else {
                uiProgress.loadingSuccess();
                TaltevoApp.getThreadPool().submit(new ActionRouter(this, data), new OAContactsSelectListener(this,
                        0), true);
            }
        }
        return true;
    }

    /**
     * Only the QUIT state of the organization request is handled, as a blocked network; every
     * other state is ignored.
     */
    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
        switch (state) {
            case QUIT:
                if (request.getId() == 1) {
                    uiProgress.networkblocked();
                }
                break;
            default:
                break;
        }
    }

    /**
     * 构造 层级关系
     *
     * @param host            当前页面
     * @param organizationDto 指定的机构
     * @return 从顶层到指定机构的层级路径
     */

    public static List<OAContactsLevelPath> buildLevelPaths(OAContactsSelectActivity host,
                                                      OrganizationDTO organizationDto
    ) {
        // The slash-separated path gives the ids from the top level down; fullPathName is only
        // checked for being non-empty and is never used otherwise.
        String path = organizationDto.getPath();
        String fullPathName = organizationDto.getFullPathName();
        List<OAContactsLevelPath> levelPaths = new ArrayList<>();
        if (!TextUtils.isEmpty(path) && !TextUtils.isEmpty(fullPathName)) {
            List<String> pathList = new ArrayList<>();
            // Empty segments from leading or doubled slashes are dropped, so "/10/25/37" gives the
            // ids 10, 25 and 37.
            String[] paths = path.split("/");
            if (null != paths && paths.length > 0) {
                for (int i = 0; i < paths.length; i++) {
                    if (!TextUtils.isEmpty(paths[i])) {
                        pathList.add(paths[i]);
                    }
                }
            }
            // Each id is looked up in the cached tree of the host organization. A non-numeric
            // segment, or a failed lookup, ends the loop inside the catch, and the levels built so
            // far are returned.
            try {
                for (int i = 0; i < pathList.size(); i++) {
                    Long levelOrganizationId = Long.valueOf(pathList.get(i));
                    OrganizationDTO temp = OAOrganizationCache.query(host,
                            ListOrganizationsByComponentRequest.getApiKey(host.organizationId,
                                    OrganizationComponentType.USER.getCode()),
                            Long.valueOf(host.organizationId), levelOrganizationId);
                    String name = temp.getName();
                    levelPaths.add(new OAContactsLevelPath(levelOrganizationId, name));
                }
            } catch (Exception e) {

            }
        }
        return levelPaths;
    }

    /**
     * Walks depth-first: a node's own contacts come before those of each child in turn; null lists
     * are skipped and duplicates are kept.
     */
    public final List<ContactInfoDTO> collectContactInfos(OrganizationDTO organizationDTO) {
        List<ContactInfoDTO> contactInfoDTOList = new ArrayList<>();
        List<ContactInfoDTO> tempList = organizationDTO.getContactInfoDTOS();
        List<OrganizationDTO> childrenTemp = organizationDTO.getChildren();
        if (tempList != null && !tempList.isEmpty()) {
            contactInfoDTOList.addAll(tempList);
        }
        if (childrenTemp != null && !childrenTemp.isEmpty()) {
            for (OrganizationDTO dto : childrenTemp) {
                List<ContactInfoDTO> temp = collectContactInfos(dto);
                if (null != temp && !temp.isEmpty()) {
                    contactInfoDTOList.addAll(temp);
                }
            }
        }
        return contactInfoDTOList;
    }

    //确保能退回上一层级

    @Override
    public void finish() {
        // Back steps up one breadcrumb level instead of closing: with [A, AB, ABC], ABC is removed
        // and AB's id becomes departmentId before redrawing. finishWithResult clears the list
        // first so the real finish runs.
        if (null != levelPaths && levelPaths.size() > 1) {
            levelPaths.remove(levelPaths.size() - 1); //移除当前层级,并更新adapter
            // A -> AB -> ABC -> ABCD ->ABC -> ABCE
            if (!levelPaths.isEmpty()) {
                departmentId = levelPaths.get(levelPaths.size() - 1).getId();
            } else {
                departmentId = organizationId;
            }
            refreshData(false);
        } else {
            super.finish();
        }
    }

    /**
     * A department counts as empty only when neither it nor any descendant has a contact; null
     * lists count as empty.
     */
    public final boolean isEmptyOrganization(OrganizationDTO organizationDTO) {
        List<ContactInfoDTO> tempList = organizationDTO.getContactInfoDTOS();
        List<OrganizationDTO> childrenTemp = organizationDTO.getChildren();
        if (tempList != null && !tempList.isEmpty()) {
            return false;
        }
        if (childrenTemp != null) {
            for (OrganizationDTO dto : childrenTemp) {
                if (!isEmptyOrganization(dto)) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * 数据刷新
     */
    public final void refreshData(boolean isMyDepartment) {
        OrganizationDTO organizationDto; //当前查询部门信息
        // The department list asked for here backs both the my-department mode and the
        // my-department row at the root.
        List<OrganizationDTO> mineList = OAOrganizationCache.query(this,
                ListOrganizationsByComponentRequest.getApiKey(organizationId,
                        OrganizationComponentType.USER.getCode()), (organizationId),
                1);
        List<OAContactsMultipleItem> itemList = new ArrayList<>();
        // The my-department mode lists only those departments and returns early without changing
        // anything when the cache has none.
        if (isMyDepartment) {
            if (CollectionUtils.isEmpty(mineList)) {
                return;
            }
            //默认展示一层
            levelLayout.setVisibility((null != levelPaths && levelPaths.size() == 1) ? View.GONE : View.VISIBLE);
            itemList.addAll(ListUtils.getMultipleItemListByMyDepartmentOrganization(mineList));
        } else {
            //默认展示一层
            boolean isToplevel = (null != levelPaths && levelPaths.size() == 1);
            levelLayout.setVisibility(isToplevel ? View.GONE : View.VISIBLE);
            organizationDto = OAOrganizationCache.query(this,
                    ListOrganizationsByComponentRequest.getApiKey(organizationId,
                            OrganizationComponentType.USER.getCode()), (organizationId),
                    departmentId);
            if (null == organizationDto) {
                return;
            }
            List<OrganizationDTO> child = organizationDto.getChildren();
            // At the root (one breadcrumb, department equal to organization) the list starts with
            // the my-department block and the organization title row, in front of the children.
            if (isToplevel && Objects.equals(organizationId, departmentId)) {
                if (null != mineList) {
                    OAContactsMultipleItem item = new OAContactsMultipleItem(); //我的部门
                    item.setMyDepartmentList(mineList);
                    item.setType(1);
                    itemList.add(item);
                }
                // itemList is empty before this, so the type 9 row is put in front only when the
                // my-department row was added, giving the order 9, 1, 5.
                if (!itemList.isEmpty()) {
                    OAContactsMultipleItem item = new OAContactsMultipleItem();
                    item.setType(9);
                    itemList.add(0, item);
                }
                OAContactsMultipleItem item = new OAContactsMultipleItem(); //组织总部
                item.setDepartmentTitle(new OADepartmentTitle(organizationDto.getName(), null));
                item.setType(5);
                itemList.add(item);
            }
            List<ContactInfoDTO> contactDTOS = organizationDto.getContactInfoDTOS();
            String departmentName = organizationDto.getName() == null ? "" : organizationDto.getName();
            boolean hasChild = !(child == null || child.isEmpty()); //是否有子节点
            boolean hasContact = !(contactDTOS == null || contactDTOS.isEmpty()); //是否有成员

            // The type 8 row for the current department exists only in multi-select mode and only
            // when the department has children or members; refreshSelectStatus gives it the merged
            // status of the rows after it.
            if (null != bottomView) {
                if (hasChild || hasContact) {
                    OAContactsMultipleItem item = new OAContactsMultipleItem(); //只选当前部门
                    item.setType(8);
                    item.setOrganizationDTO(organizationDto);
                    itemList.add(item);
                }
            }
            //增加 部门
            if (hasChild) {
                itemList.addAll(ListUtils.getMultipleItemListByOrganization(child));
            }

            //增加 联系人
            if (!(contactDTOS == null || contactDTOS.isEmpty())) {
                itemList.addAll(ListUtils.getMultipleItemListByContact1(contactDTOS));
            }
            // A caller-supplied title always wins; otherwise the root shows the generic title and
            // deeper levels format in the department name.
            setTitle(Utils.isNullString(displayName) ? (isToplevel ? getString(R.string.oa_contacts_select_contacts) : getString(R.string.oa_contacts_select_format, departmentName)) : displayName);

        }
        contactAdapter.setData(itemList);

        levelAdapter.setList(levelPaths);

        // Posted so that the scroll runs after the breadcrumb list has taken the new data, leaving
        // the last level in view.
        levelRecyclerView.post(new Runnable() {
            @Override
            public void run() {
                levelRecyclerView.smoothScrollToPosition(levelAdapter.getItemCount() - 1);
            }
        });
        // Statuses are worked out only when there are rows; otherwise the no-members hint takes
        // the list's place.
        if (!itemList.isEmpty()) {
            refreshSelectStatus();
            emptyHintLayout.setVisibility(View.GONE);
            contactRecyclerView.setVisibility(View.VISIBLE);
        } else {
            emptyHintLayout.setVisibility(View.VISIBLE);
            emptyHintText.setText(R.string.oa_contacts_no_members_yet);
            contactRecyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * Returns the merged status of every member in the subtree; a member found in itemList takes
     * that entry's status, any other member is 0, or 2 when unsigned contacts may not be chosen.
     * An empty department is always 2. Example: one selected member and one free member give 1,
     * then 4.
     */
    public final int getDepartmentSelectStatus(OrganizationDTO organizationDTO,
                                          List<OAContactsMultipleItem> itemList,
                                          boolean canChooseUnSignup) {
        int selectStatus = -1;
        List<OrganizationDTO> children = organizationDTO.getChildren();
        List<ContactInfoDTO> contactInfos = organizationDTO.getContactInfoDTOS();
        int statusChild = -1;
        if (isEmptyOrganization(organizationDTO)) {
            // 判断 是否为空部门。为空状态 禁用。不论是否存在于已选列表中
            statusChild = 2;
            selectStatus = getStatusByChild(selectStatus, statusChild);
        } else { //非空部门
            // 查询当前部门人员
            if (null != contactInfos) {
                for (ContactInfoDTO info : contactInfos) {
                    int indexInSelect = ListUtils.indexOf(info, itemList);
                    if (indexInSelect >= 0) {
                        statusChild = itemList.get(indexInSelect).getSelectStatus();
                    } else {
                        // A missing or non-positive targetId marks a contact that can't be picked
                        // unless canChooseUnSignup is set.
                        if (!canChooseUnSignup && (info.getTargetId() == null ||
                                info.getTargetId() <= 0)) {
                            statusChild = 2; //锁定
                        } else {
                            statusChild = 0;
                        }
                    }
                    selectStatus = getStatusByChild(selectStatus, statusChild);
                }
            }
            // 查询当前子部门 人员
            if (null != children && !children.isEmpty()) {
                for (OrganizationDTO child : children) {
                    int status = getDepartmentSelectStatus(child, itemList, canChooseUnSignup);
                    selectStatus = getStatusByChild(selectStatus, status);
                }
            }
        }
        return selectStatus;
    }

    public final void finishWithResult() {
        // In selected mode the read-only rows are put at the front of the returned list, since
        // they were never in selectedItems.
        if (this.isSelectedMode && CollectionUtils.isNotEmpty(lockedItems)) {
            List<OAContactsSelected> lockSelected = ListUtils.getSelectedListByOAContactsMultipleItem(lockedItems);
            ListUtils.selectedStaticList.addAll(0, lockSelected);
        }
        setResult(RESULT_OK);
        // Clearing the breadcrumbs makes the overridden finish close the page instead of stepping
        // back one level.
        levelPaths.clear();
        finish();
    }

    // 由子项状态合并出父项状态
    public int getStatusByChild(int parentStatus, int childStatus) {
        // The first child status is taken as is. After that, 0 with 1 or 4 gives 4, 1 with 0 or 4
        // gives 4, 4 always gives 4, 3 only takes over from 2 or 3, and 2 or any other child value
        // leaves the parent as it is. Example: 2 then 1 gives 1, then 0 gives 4.
        if (parentStatus == -1) {
            return childStatus;
        } else {
            switch (childStatus) {
                case 0:
                    if (parentStatus == 1 || parentStatus == 4) {
                        parentStatus = 4;
                    } else {
                        parentStatus = 0;
                    }
                    break;
                case 1:
                    if (parentStatus == 0 || parentStatus == 4) {
                        parentStatus = 4;
                    } else {
                        parentStatus = 1;
                    }
                    break;
                case 3:
                    if (parentStatus == 3 || parentStatus == 2) {
                        parentStatus = 3;
                    }
                    break;
                case 4:
                    parentStatus = 4;
                    break;
                default:
                    break;
            }
            return parentStatus;
        }
    }

    /**
     * The bottom bar gets the selected and read-only rows. With a limit set, the subtitle shows
     * the limit and the count, and switches colour once the count goes over the limit; nothing
     * here stops further picks.
     */
    public final void refreshSelectStatus() {
        if (null != bottomView) {
            bottomView.setListContact(this.selectedItems, lockedItems);
            int countUserId = this.selectedItems.size();
            if (maxLimitCount < Integer.MAX_VALUE) {
                setSubtitle(getString(R.string.oa_contacts_choose_people_format, maxLimitCount, countUserId));
                if (countUserId > maxLimitCount) {
                    getNavigationBar().setSubtitleColor(ContextCompat.getColor(this, R.color.sdk_color_016));
                } else {
                    getNavigationBar().setSubtitleColor(ContextCompat.getColor(this, R.color.sdk_color_008));
                }
            }
        }
        List<OAContactsMultipleItem> updateList = contactAdapter.getList();
        if (null == updateList || updateList.isEmpty()) {
            contactAdapter.notifyDataSetChanged();
            return;
        }
        // Preset rows are put before selected rows, so each lookup checks them first.
        List<OAContactsMultipleItem> senseList = new ArrayList<>();
        if (null != presetItems && !presetItems.isEmpty()) {
            senseList.addAll(presetItems);
        }
        if (null != selectedItems && !selectedItems.isEmpty()) {
            senseList.addAll(selectedItems);
        }
        //逆序
        int finalStatus = -1;
        // Walks from the end so that, when the type 8 row is reached, finalStatus already holds
        // the merged status of every department and contact row below it.
        for (int i = updateList.size() - 1; i >= 0; i--) {
            OAContactsMultipleItem temp = updateList.get(i);
            int type = temp.getType();
            // Row types handled below: 1 is the my-department block, 2 and 3 are departments and 4
            // is a contact; any other type keeps 2, which getStatusByChild ignores once
            // finalStatus is set.
            int selectStatus = 2; //当前状态
            // Starting from 2 lets the first department's status replace it, since merging 0, 1 or
            // 3 into 2 gives that value.
            if (type == 1 && CollectionUtils.isNotEmpty(temp.getMyDepartmentList())) {
                selectStatus = 2;
                for (OrganizationDTO mine : temp.getMyDepartmentList()) {
                    int statusChild = getDepartmentSelectStatus(mine, senseList, canChooseUnSignup);
                    selectStatus = getStatusByChild(selectStatus, statusChild);
                }
            } else if (type == 3 || type == 2) {
                selectStatus = getDepartmentSelectStatus(temp.getOrganizationDTO(), senseList, canChooseUnSignup);
            } else if (type == 4) {
                ContactInfoDTO contactInfoDTO = temp.getContactDTO();
                int indexInSelect = ListUtils.indexOf(contactInfoDTO, senseList);
                if (indexInSelect >= 0) {
                    selectStatus = senseList.get(indexInSelect).getSelectStatus();
                } else {
                    if (canChooseUnSignup || (contactInfoDTO.getTargetId() != null &&
                            contactInfoDTO.getTargetId() > 0)) {
                        selectStatus = 0;
                    } else {
                        selectStatus = 2; //锁定
                    }
                }
            }
            temp.setSelectStatus(selectStatus);
            finalStatus = getStatusByChild(finalStatus, selectStatus);
            // After merging, the type 8 row takes the combined status of all rows after it, for
            // example 4 when some but not all members are selected.
            if (type == 8) { //手动更新选中 状态按钮
                temp.setSelectStatus(finalStatus);
            }
        }

        contactAdapter.notifyDataSetChanged();
    }


    /**
     * 全选 或 取消  计算 已选人员列表
     */
    public final void updateSelectedItems(OrganizationDTO organizationDTO,
                                     boolean isSelected) {
        // Select-all and clear over a whole subtree: clearing removes each member found in
        // selectedItems, and selecting adds a status 1 contact row for members that aren't
        // selected yet.
        if (null == organizationDTO) {
            return;
        }
        List<ContactInfoDTO> contactInfoTemp = collectContactInfos(organizationDTO);
        if (contactInfoTemp.isEmpty()) {
            return;
        }
        for (ContactInfoDTO contactInfoDTO : contactInfoTemp) {
            boolean isSelfContact = false;
            if (contactInfoDTO.getTargetId() != null && contactInfoDTO.getTargetId() > 0) {
                isSelfContact = true;
            }

            int index = ListUtils.indexOf(contactInfoDTO, selectedItems);
            final int index2 = ListUtils.indexOf(contactInfoDTO, presetItems);
            // Only the first matching entry is removed for each contact, so a contact listed under
            // two departments is handled once per occurrence.
            if (!isSelected && index > -1) {
                selectedItems.remove(index);
            } else if (isSelected && index < 0 && index2 < 0 && (isSelfContact || canChooseUnSignup)) { //index2 预置 项目要被过滤
                OAContactsMultipleItem tempItem = new OAContactsMultipleItem();
                tempItem.setContactDTO(contactInfoDTO);
                tempItem.setType(4);
                tempItem.setSelectStatus(1);
                selectedItems.add(tempItem);
            }
        }
    }

}
