/*
 * Lets the user pick one or more departments from the organization tree and returns the choice to
 * the caller through static lists in ListUtils with RESULT_OK. The user can drill down level by
 * level, search, or edit the current selection on a separate screen. Launch data arrives partly as
 * intent extras and partly in ListUtils.contactsDepartmentStaticList, which onCreate splits into
 * selected, disabled and other items. requestDepartments fetches the department component, and
 * loadDepartmentList then reads departments back from OAOrganizationCache for currentDepartmentId,
 * with levelPaths as the breadcrumb. After each selection change, refreshSelectionState copies
 * statuses onto the visible rows; submitSelection writes the result and closes, and the overridden
 * finish steps back one level before it actually leaves.
 */
package com.taltevo.android.oa.contacts.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.app.mmkv.UserInfoCache;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.cache.OAOrganizationCache;
import com.taltevo.android.contacts.ContactHelper;
import com.taltevo.android.modual.workbench.WorkbenchHelper;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.oa.contacts.ContactPreferences;
import com.taltevo.android.oa.contacts.adapter.OAContactsDepartmentSelectAdapter;
import com.taltevo.android.oa.contacts.adapter.OAContactsLevelAdapter;
import com.taltevo.android.oa.contacts.bean.OAContactSearchSelectFinishEvent;
import com.taltevo.android.oa.contacts.bean.OAContactsDepartmentSelectItem;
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
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.organization_v6.ListOrganizationsByComponentCommand;
import com.taltevo.rest.organization_v6.ListOrganizationsByComponentRestResponse;
import com.taltevo.rest.organization_v6.OrganizationComponentResponse;
import com.taltevo.rest.organization_v6.OrganizationComponentType;
import com.taltevo.rest.organization_v6.OrganizationDTO;
import com.gyf.immersionbar.ImmersionBar;

import app.router.ActionRouter;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.apache.commons.collections4.CollectionUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The UiProgress.Callback methods below all retry the department request, and the RestCallback
 * methods tell this screen's request apart by its id 1.
 */
public class OAContactsDepartmentSelectActivity extends BaseFragmentActivity implements UiProgress.Callback, RestCallback {

    /**
     * Breadcrumb of levels that the level bar shows. A size of exactly 1 hides the level bar in
     * loadDepartmentList, and finish pops entries while more than one remains.
     */
    public List<OAContactsLevelPath> levelPaths = new ArrayList<>();

    public OAContactsLevelAdapter levelAdapter;

    public OAContactsMultiSelectBottom multiSelectBottom;

    /**
     * Overwritten by the "organizationId" extra when one is present. It is also the root
     * department id: the cache lookups are keyed by it, and currentDepartmentId falls back to it.
     */
    public long organizationId = WorkbenchHelper.getOrgId();
    public long appId;
    /**
     * Department whose children loadDepartmentList shows. Navigation code sets it before each
     * reload.
     */
    public long currentDepartmentId = WorkbenchHelper.getOrgId();
    //选中项
    public List<OAContactsDepartmentSelectItem> selectedItems = new ArrayList<>();
    //全部项
    public List<OAContactsDepartmentSelectItem> allItems = new ArrayList<>();
    //多选模式下，需禁选的项
    public List<OAContactsDepartmentSelectItem> disabledItems = new ArrayList<>();
    //需显示的项
    public List<OAContactsDepartmentSelectItem> displayItems;

    public UiProgress uiProgress;
    public LinearLayout parentContainer;
    public FrameLayout frameContainer;
    public LinearLayout container;

    public LinearLayout levelLayout;
    public RecyclerView levelRecyclerView;
    public ZlSearchHintView searchBar;

    public RecyclerView departmentRecyclerView;
    public OAContactsDepartmentSelectAdapter departmentAdapter;

    /**
     * onCreate reads this with a default of Integer.MAX_VALUE, which refreshSelectionState treats
     * as "no limit" and then shows no count subtitle.
     */
    public int maxSelectCount;

    /**
     * 1 means single choice and 2 means multiple choice, as read in onCreate. Only 2 adds the
     * bottom bar and the toggle behaviour.
     */
    public int selectType;
    /**
     * True when the "mode" extra is 1, or forced on by any preselected item. When set,
     * disabledItems are added to the result and to the selected-items screen, and searching may
     * end with nothing chosen.
     */
    public boolean multiMode;

    /**
     * REQUEST_CODE_SEARCH equals the literal 10003 that SearchBarClickListener passes to the
     * search screen. onActivityResult and the search-finish event handler both match against it.
     */
    private static final int REQUEST_CODE_DEPARTMENT_SELECT = 10001;
    private static final int REQUEST_CODE_SEARCH = 10003;

    /**
     * Scalars travel as extras, but the preprocess list is converted and stored in the static
     * ListUtils.contactsDepartmentStaticList rather than the bundle. onCreate reads it back from
     * there, so each call replaces whatever an earlier launch left in it.
     */
    public static Intent newIntent(Context context, OAContactsSelectParameter oaContactsSelectParameter) {
        Intent intent = new Intent(context, OAContactsDepartmentSelectActivity.class);
        Bundle bundle = new Bundle();
        bundle.putLong("organizationId", oaContactsSelectParameter.getOrganizationId());
        bundle.putLong("appId", oaContactsSelectParameter.getAppId());
        bundle.putLong("department_id", oaContactsSelectParameter.getDepartmentId());
        bundle.putInt("oa_contacts_select_type", oaContactsSelectParameter.getSelectType());
        // 将需要预先处理的值转换成OAContactsDepartmentSelectItem，并赋值给ListUtils.contactsDepartmentStaticList
        ListUtils.contactsDepartmentStaticList = ListUtils.getOAContactsDepartmentSelectItem(oaContactsSelectParameter.getPreprocessList());
        bundle.putInt("max_limit_count", oaContactsSelectParameter.getMaxSelectNum());
        //多选模式参数值为1
        bundle.putInt("mode", oaContactsSelectParameter.getMode());
        intent.putExtras(bundle);
        return intent;
    }

    /**
     * The caller gets RESULT_OK under the parameter's request code and then reads the chosen
     * departments from ListUtils.selectedStaticList.
     */
    public static void actionActivityForResult(Activity activity, OAContactsSelectParameter oaContactsSelectParameter) {
        activity.startActivityForResult(newIntent(activity, oaContactsSelectParameter), oaContactsSelectParameter.getRequestCode());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_oa_contacts_department_select);

        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.sdk_color_status_bar)
                .autoStatusBarDarkModeEnable(true)
                .init();

        Bundle bundle = this.getIntent().getExtras();
        if (bundle != null) {
            organizationId = bundle.getLong("organizationId", organizationId);
            appId = bundle.getLong("appId", 0);
            // The fallback is organizationId as just updated, so a launch without "department_id"
            // starts at the root organization.
            currentDepartmentId = bundle.getLong("department_id", organizationId);
            // 获取选择类型：1 单选，2 多选
            selectType = bundle.getInt("oa_contacts_select_type", 1);
            //限制数量
            maxSelectCount = bundle.getInt("max_limit_count" , Integer.MAX_VALUE);
            //单选列表模式 1 多选列表模式
            multiMode = bundle.getInt("mode", 0) == 1;
            // Sorts preprocessed items by status: 1 goes to selectedItems only, 3 goes to both
            // disabledItems and allItems, and anything else goes to allItems. For example, [A(1),
            // B(3), C(0)] gives selected [A], disabled [B] and all [B, C]. Null entries are
            // skipped.
            if (ListUtils.contactsDepartmentStaticList != null && !ListUtils.contactsDepartmentStaticList.isEmpty()) {
                allItems.clear();
                selectedItems.clear();
                disabledItems.clear();

                for (OAContactsDepartmentSelectItem oaContactsDepartmentSelectItem : ListUtils.contactsDepartmentStaticList) {
                    if (oaContactsDepartmentSelectItem != null) {
                        if (oaContactsDepartmentSelectItem.getSelectedStatus() == 1) {
                            //获取选中项的集合
                            selectedItems.add(oaContactsDepartmentSelectItem);
                            // Any preselected item switches multiMode on, whatever the "mode"
                            // extra said.
                            multiMode = true;
                        } else if (oaContactsDepartmentSelectItem.getSelectedStatus() == 3) {
                            //获取禁选项的集合
                            disabledItems.add(oaContactsDepartmentSelectItem);
                            allItems.add(oaContactsDepartmentSelectItem);
                        } else {
                            //获取全部项的集合
                            allItems.add(oaContactsDepartmentSelectItem);
                        }
                    }
                }
            }
        }
        parentContainer = findViewById(R.id.ll_parent_container);
        frameContainer = findViewById(R.id.fl_container);
        container = findViewById(R.id.ll_container);

        searchBar = findViewById(R.id.ll_search_bar);

        levelLayout = findViewById(R.id.ll_level);
        levelRecyclerView = findViewById(R.id.rv_level);
        departmentRecyclerView = findViewById(R.id.rv_departments);
        setNavigationBarToViewGroup(parentContainer);
        setTitle(getString(R.string.oa_contacts_choose_department));

        //层级列表
        levelAdapter = new OAContactsLevelAdapter();
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        levelRecyclerView.setLayoutManager(manager);
        levelRecyclerView.setAdapter(levelAdapter);
        //部门列表
        departmentRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        departmentAdapter = new OAContactsDepartmentSelectAdapter(selectType);
        departmentRecyclerView.setAdapter(departmentAdapter);

        //多选模式
        if (selectType == 2) {
            multiSelectBottom = new OAContactsMultiSelectBottom(this, multiMode);
            View view = multiSelectBottom.getView(container);
            container.addView(view);
        }

        uiProgress = new UiProgress(this, this);
        uiProgress.attach(frameContainer, container);

        // Shows the cached watermark right away. getWaterMarkText applies any later
        // OAWaterMarkText event to the same list.
        ContactHelper.setWaterMarkText(ContactPreferences.getWatermark(), departmentRecyclerView);
        GetContactWatermarkService.startService(this, organizationId, UserInfoCache.getUid());

        levelAdapter.setOnItemClickListener(new DepartmentSelectListener(this, 1));
        departmentAdapter.setOnItemClikcListern(new OAContactsDepartmentSelectAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(OAContactsDepartmentSelectItem oaContactsDepartmentSelectItem, int operateType) {
                if (selectType == 2) {
                    //多选模式
                    int selectedStatus = oaContactsDepartmentSelectItem.getSelectedStatus() == 1 ? 1 : 0;
                    selectedStatus = selectedStatus ^ 1;
                    //是否勾选状态
                    oaContactsDepartmentSelectItem.setSelectedStatus(selectedStatus);
                    //选中时加入选中集合，非选中时，移除选中集合
                    if (selectedItems != null) {
                        // indexOf relies on the item's equals. Adding only when absent and
                        // removing only when present keeps selectedItems free of duplicates.
                        int index = selectedItems.indexOf(oaContactsDepartmentSelectItem);
                        if (selectedStatus == 0 && index > -1) {
                            //非选中时，移除选中集合
                            selectedItems.remove(index);
                        } else if (selectedStatus != 0 && index == -1) {
                            //选中时加入选中集合
                            selectedItems.add(oaContactsDepartmentSelectItem);
                        }
                    }
                    //刷新选中状态
                    refreshSelectionState();
                } else if (selectType == 1) {
                    //单选模式
                    selectedItems.clear();
                    selectedItems.add(oaContactsDepartmentSelectItem);
                    ListUtils.selectedStaticList = ListUtils.getSelectedListByDepartment(selectedItems);
                    submitSelection();
                }
            }

            @Override
            public void onNextClick(OAContactsDepartmentSelectItem oaContactsDepartmentSelectItem, int type) {
                // Row types: 1 is the aggregated "my departments" row, 2 is a row reached from
                // name search, and anything else is an ordinary department. With exactly one own
                // department the screen goes straight into it. With several, a "my department"
                // level keyed by organizationId is pushed and the list is built from the cached
                // own-department list instead.
                if (oaContactsDepartmentSelectItem.getType() == 1) {
                    //点击下一级
                    List<OrganizationDTO> organizationDTOList = oaContactsDepartmentSelectItem.getMyDepartmentList();
                    if (CollectionUtils.isNotEmpty(organizationDTOList)) {
                        if (organizationDTOList.size() == 1) {
                            OrganizationDTO organizationDTO = organizationDTOList.get(0);
                            levelPaths.add(new OAContactsLevelPath(organizationDTO.getId(), organizationDTO.getName()));
                            currentDepartmentId = organizationDTO.getId();
                            loadDepartmentList(false);
                        } else {
                            // This level carries organizationId as its id. When finish later
                            // returns to it, loadDepartmentList(false) lists the root
                            // organization's entry rather than the own-department list.
                            levelPaths.add(new OAContactsLevelPath(organizationId, getString(R.string.oa_contacts_my_department)));
                            currentDepartmentId = organizationId;
                            loadDepartmentList(true);
                        }
                    }
                } else if (oaContactsDepartmentSelectItem.getType() == 2) {
                    //名称搜索的列表中点击
                    OAContactsDepartmentSelectActivity.this.setSearchDepartmentData(oaContactsDepartmentSelectItem.getOrganizationDTO());
                } else {
                    //点击向右的图标，进入下级列表
                    OrganizationDTO organizationDTO = oaContactsDepartmentSelectItem.getOrganizationDTO();
                    // Each drill-down appends one breadcrumb entry, and finish later pops it to
                    // come back here.
                    levelPaths.add(new OAContactsLevelPath(organizationDTO.getId(), organizationDTO.getName()));
                    currentDepartmentId = organizationDTO.getId();
                    loadDepartmentList(false);
                }
            }
        });
        if (multiSelectBottom != null) {
            multiSelectBottom.setOnMoreClickListener(new OAContactsMultiSelectBottom.OnMoreClickListener() {
                @Override
                public void onMoreClick() {
                    // The selected-items screen gets disabled items first (in multiMode) and then
                    // the current selection, all through ListUtils.selectedStaticList. Its edited
                    // result returns under REQUEST_CODE_DEPARTMENT_SELECT.
                    List<OAContactsDepartmentSelectItem> preSelectItemList = new ArrayList<>();
                    if (multiMode) {
                        preSelectItemList.addAll(disabledItems);
                    }
                    preSelectItemList.addAll(selectedItems);
                    ListUtils.selectedStaticList = ListUtils.getSelectedListByDepartment(preSelectItemList);
                    OAContactsSelectedActivity.actionActivityForResult(OAContactsDepartmentSelectActivity.this, organizationId, REQUEST_CODE_DEPARTMENT_SELECT);
                }

                @Override
                public void onDeleteClick(int position) {
                    // position indexes selectedItems directly, so it must follow the order handed
                    // to the bottom bar in setListDepartment.
                    selectedItems.remove(position);
                    refreshSelectionState();
                }

                @Override
                public void onSureClick() {
                    // The limit is enforced only here on confirm. Going over it shows a toast and
                    // keeps the screen open with the selection unchanged.
                    if (selectedItems.size() > maxSelectCount) {
                        ToastManager.show(OAContactsDepartmentSelectActivity.this, getString(R.string.oa_contacts_choose_up_num_department_format, maxSelectCount));
                    } else {
                        ListUtils.selectedStaticList = ListUtils.getSelectedListByDepartment(selectedItems);
                        submitSelection();
                    }
                }
            });
        }
        searchBar.setOnClickListener(new SearchBarClickListener(this));

        requestDepartments();
    }

    /**
     * 点击搜索列表中的项的处理
     * @param organizationDTO
     */
    private void setSearchDepartmentData(OrganizationDTO organizationDTO) {
        // Rebuilds the breadcrumb from the tapped department's id path.
        String path = organizationDTO.getPath();
        String fullName = organizationDTO.getFullPathName();
        List<OAContactsLevelPath> levelPathList = new ArrayList<>();
        if (!TextUtils.isEmpty(path) && !TextUtils.isEmpty(fullName)) {
            // A path such as "/10/20/30" splits into "", "10", "20" and "30". Empty pieces are
            // dropped, which leaves three ids.
            String[] s = path.split("/");
            List<String> paths = new ArrayList<>();
            if (s != null && s.length > 0) {
                for (int i = 0; i < s.length; i++) {
                    if (!TextUtils.isEmpty(s[i])) {
                        paths.add(s[i]);
                    }
                }
            }
            // Each id is parsed and looked up in the cached department tree. The first level is
            // labelled as the organizational structure rather than by its name, so "/10/20/30"
            // yields [structure label, name of 20, name of 30]. If an id is not numeric or a
            // lookup returns null, the exception is swallowed and the levels built before it are
            // kept.
            try {
                for (int i = 0; i < paths.size(); i++) {
                    Long departmentId = Long.valueOf(paths.get(i));
                    OrganizationDTO dto = OAOrganizationCache.query(OAContactsDepartmentSelectActivity.this,
                            ListOrganizationsByComponentRequest.getApiKey(organizationId, OrganizationComponentType.DEPARTMENT.getCode()),
                            organizationId, departmentId);
                    String name;
                    if (i == 0) {
                        name = getString(R.string.oa_contacts_organizational_structure);
                    } else {
                        name = dto.getName();
                    }
                    OAContactsLevelPath oaContactsLevelPath = new OAContactsLevelPath(departmentId, name);
                    levelPathList.add(oaContactsLevelPath);
                }
            } catch (Exception e) {
            }
        }
        // With no levels built, the breadcrumb and currentDepartmentId are left as they were, and
        // the current department is simply reloaded.
        if (!levelPathList.isEmpty()) {
            // A path that is only the root does not include the department that was tapped, so it
            // is added as a second level and becomes currentDepartmentId.
            if (levelPathList.size() == 1 && Objects.equals(organizationId, levelPathList.get(0).getId())) {
                levelPaths.clear();
                levelPaths.addAll(levelPathList);
                levelPaths.add(new OAContactsLevelPath(organizationDTO.getId(), organizationDTO.getName()));
                currentDepartmentId = organizationDTO.getId();
            } else {
                levelPaths.clear();
                levelPaths.addAll(levelPathList);
                // Otherwise the last id in the path becomes the level being shown.
                currentDepartmentId = levelPathList.get(levelPathList.size() - 1).getId();
            }
        }
        loadDepartmentList(false);
    }

    /**
     * 加载部门列表
     */
    public final void loadDepartmentList(boolean isMyDepartment) {
        // Passing the int 1 selects the cache overload that returns a list. The long
        // currentDepartmentId below selects the overload that returns one department.
        List<OrganizationDTO> myDepartmentList = OAOrganizationCache.query(this,
                ListOrganizationsByComponentRequest.getApiKey(organizationId, OrganizationComponentType.DEPARTMENT.getCode()), organizationId, 1);
        if (isMyDepartment) {
            //是否为我的部门
            if (CollectionUtils.isEmpty(myDepartmentList)) {
                // With no own departments nothing is redrawn, so the previous rows and breadcrumb
                // stay on screen.
                return;
            }
            if (displayItems == null) {
                displayItems = new ArrayList<>();
            }
            displayItems.clear();
            // A breadcrumb of exactly one entry hides the level bar.
            int visibility = ((levelPaths != null && levelPaths.size() == 1) ? View.GONE : View.VISIBLE);
            levelLayout.setVisibility(visibility);
            List<OAContactsDepartmentSelectItem> oaContactsDepartmentSelectItems = ListUtils.getOAContactsMyDepartmentListSelectItems(myDepartmentList);
            displayItems.addAll(oaContactsDepartmentSelectItems);
        } else {
            //机构
            OrganizationDTO currentDepartmentItem = OAOrganizationCache.query(this,
                    ListOrganizationsByComponentRequest.getApiKey(organizationId, OrganizationComponentType.DEPARTMENT.getCode()), organizationId, currentDepartmentId);
            // If the current department is not cached yet, for example before the first response
            // is stored, the method returns without touching any view.
            if (currentDepartmentItem == null) {
                return;
            }
            List<OrganizationDTO> children = currentDepartmentItem.getChildren();
            if (displayItems == null) {
                displayItems = new ArrayList<>();
            }
            displayItems.clear();
            boolean isFirstRoot = levelPaths != null && levelPaths.size() == 1;
            levelLayout.setVisibility(isFirstRoot ? View.GONE : View.VISIBLE);
            // The root level shows up to two rows: the aggregated own-department row (when the
            // cache returned a list) and the root organization itself. Any other level shows the
            // current department's children, so a leaf department gives an empty list.
            if (isFirstRoot && Objects.equals(organizationId, currentDepartmentId)) {
                //根节点
                if (myDepartmentList != null) {
                    displayItems.add(new OAContactsDepartmentSelectItem(myDepartmentList));
                }
                displayItems.add((new OAContactsDepartmentSelectItem(currentDepartmentItem)));
            } else {
                //普通节点
                if (children != null && !children.isEmpty()) {
                    List<OAContactsDepartmentSelectItem> oaContactsDepartmentSelectItems = ListUtils.getOAContactsDepartmentSelectItems(children);
                    displayItems.addAll(oaContactsDepartmentSelectItems);
                }
            }
            String name = currentDepartmentItem.getName() == null ? "" : currentDepartmentItem.getName();
            // A non-empty displayName wins. Otherwise the title is formatted with the generic
            // department label at the root, or with the current department's name (empty if null)
            // below it.
            setTitle(Utils.isNullString(displayName) ? getString(R.string.oa_contacts_select_format, (isFirstRoot ? getString(R.string.oa_contacts_department) : name)) : displayName);
        }
        // displayItems is created once and cleared and refilled on each call before both adapters
        // are updated.
        departmentAdapter.setList(displayItems);
        levelAdapter.setList(levelPaths);
        // 层级列表滚动到最后一级
        levelRecyclerView.post(() -> levelRecyclerView.scrollToPosition(levelPaths.size() - 1));
        // Rows that were just built carry the cache's statuses, so the selection has to be applied
        // to them again.
        refreshSelectionState();
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        int id = request.getId();
        // Only the request with id 1 from requestDepartments is handled. A null payload shows the
        // empty state; otherwise the response is submitted to the app thread pool with a
        // DepartmentSelectListener callback, and true is returned for every request.
        if (id == 1) {
            OrganizationComponentResponse organizationComponentResponse = ((ListOrganizationsByComponentRestResponse) response).getResponse();
            if (organizationComponentResponse == null) {
                uiProgress.loadingSuccessButEmpty();
            } else {
                uiProgress.loadingSuccess();
                TaltevoApp.getThreadPool().submit(
                        new ActionRouter(this, organizationComponentResponse),
                        new DepartmentSelectListener(this, 0), true);
            }
        }
        return true;
    }

    @Override
    public boolean onRestError(RestRequestBase request, int error, String errorDescription) {
        int id = request.getId();
        if (id == 1) {
            uiProgress.error();
        }
        return true;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState restState) {

        // Only the QUIT state is acted on, and for this request it shows the network-blocked view.
        switch (restState) {
            case QUIT:
                int id = request.getId();
                if (id == 1) {
                    uiProgress.networkblocked();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Empty, error and network-blocked retries all repeat the same full request.
     */
    @Override
    public void todoAfterEmpty() {
        requestDepartments();
    }

    @Override
    public void todoAfterError() {
        requestDepartments();
    }

    @Override
    public void todoAfterNetworkBlocked() {
        requestDepartments();
    }

    /**
     * 请求组织架构列表
     */
    public final void requestDepartments() {
        // Shows the loading state first, then asks for the department component of organizationId.
        // Id 1 is what the REST callbacks check.
        uiProgress.loading();
        ListOrganizationsByComponentCommand cmd = new ListOrganizationsByComponentCommand();
        cmd.setNamespaceId(TaltevoApp.getBaseConfig().getNamespace());
        cmd.setOrganizationId(organizationId);
        cmd.setComponentType(OrganizationComponentType.DEPARTMENT.getCode());
        RestRequestBase base = new ListOrganizationsByComponentRequest(this, cmd);
        base.setId(1);
        base.setRestCallback(this);
        executeRequest(base.call());
    }

    /**
     * Both the back action and submitSelection go through this override. With more than one
     * breadcrumb level it pops the last one and reloads its parent instead of closing: [root, A,
     * B] becomes [root, A] with currentDepartmentId set to A's id. Only with one level or fewer
     * does the activity really close, which is why submitSelection clears levelPaths first.
     */
    @Override
    public void finish() {
        //点击向左按钮
        if (levelPaths != null && levelPaths.size() > 1) {
            levelPaths.remove(levelPaths.size() - 1);
            if (!levelPaths.isEmpty()) {
                currentDepartmentId = levelPaths.get(levelPaths.size() - 1).getId();
            } else {
                currentDepartmentId = organizationId;
            }
            loadDepartmentList(false);
        } else {
            super.finish();
        }

    }

    /**
     * 刷新部门勾选状态
     */
    public final void refreshSelectionState() {
        // The bottom bar and the "limit/selected" subtitle exist only in multiple choice. For
        // example, with a limit of 3 and 4 selected, the subtitle shows both numbers in
        // sdk_color_016, and it turns sdk_color_008 once the count is 3 or less.
        if (multiSelectBottom != null) {
            multiSelectBottom.setListDepartment(selectedItems, allItems);
            int selectedCount = selectedItems.size();
            if (maxSelectCount < Integer.MAX_VALUE) {
                setSubtitle(getString(R.string.oa_contacts_selected_department_format, maxSelectCount, selectedCount));
                if (selectedCount > maxSelectCount) {
                    getNavigationBar().setSubtitleColor(ContextCompat.getColor(this, R.color.sdk_color_016));
                } else {
                    getNavigationBar().setSubtitleColor(ContextCompat.getColor(this, R.color.sdk_color_008));
                }
            }
        }
        //刷新当前页面
        List<OAContactsDepartmentSelectItem> currentPageDataList = departmentAdapter.getList();
        // selectedItems come before allItems, so an item in both keeps the status it has in
        // selectedItems, since indexOf finds the first match. Page items found in neither list are
        // reset to 0.
        List<OAContactsDepartmentSelectItem> allDepartments = new ArrayList<>();
        if (selectedItems != null && !selectedItems.isEmpty()) {
            allDepartments.addAll(selectedItems);
        }
        if (allItems != null && !allItems.isEmpty()) {
            allDepartments.addAll(allItems);
        }
        // Every visible row takes the status of the first matching entry, so disabled rows keep
        // status 3 from allItems and selected rows keep 1. The adapter is then redrawn in full.
        if (currentPageDataList != null && !currentPageDataList.isEmpty()) {
            for (OAContactsDepartmentSelectItem oaContactsDepartmentSelectItem : currentPageDataList) {
                if (!allDepartments.isEmpty()) {
                    int index = allDepartments.indexOf(oaContactsDepartmentSelectItem);
                    if (index > -1) {
                        oaContactsDepartmentSelectItem.setSelectedStatus(allDepartments.get(index).getSelectedStatus());
                    } else {
                        oaContactsDepartmentSelectItem.setSelectedStatus(0);
                    }
                } else {
                    oaContactsDepartmentSelectItem.setSelectedStatus(0);
                }
            }
            departmentAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 提交选中项
     */
    public final void submitSelection() {
        // Every caller fills ListUtils.selectedStaticList before calling this. In multiMode the
        // disabled items are inserted at its front, so disabled [X] and selected [A, B] give [X,
        // A, B].
        if (multiMode && CollectionUtils.isNotEmpty(disabledItems)) {
            List<OAContactsSelected> disabledSelected = ListUtils.getSelectedListByDepartment(disabledItems);
            ListUtils.selectedStaticList.addAll(0, disabledSelected);
        }
        setResult(Activity.RESULT_OK);
        // Emptying the breadcrumb makes the overridden finish close the screen instead of stepping
        // back a level.
        levelPaths.clear();
        finish();
    }

    /**
     * The search screen's finish event is handled only when it carries REQUEST_CODE_SEARCH.
     * Delivery to further subscribers is cancelled, and the search picks are submitted as the
     * final selection in either choice mode; an absent search list submits an empty selection.
     */
    @Subscribe
    public void getOAContactSearchSelectFinishEvent(OAContactSearchSelectFinishEvent event) {
        if (isFinishing()) {
            return;
        }
        if (REQUEST_CODE_SEARCH == event.getRequestCode()) {
            EventBus.getDefault().cancelEventDelivery(event);
            if (ListUtils.contactsSearchStaticList != null) {
                selectedItems = ListUtils.getDepartmentSelectItemBySearchList(ListUtils.contactsSearchStaticList);
            } else {
                selectedItems = new ArrayList<>();
            }
            ListUtils.selectedStaticList = ListUtils.getSelectedListByDepartment(selectedItems);
            submitSelection();
        }
    }

    /**
     * Delivered on the main thread because it updates the department list view. It is ignored once
     * the screen is finishing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getWaterMarkText(OAWaterMarkText event) {
        if (isFinishing()) {
            return;
        }
        String watermark = event.getWaterMark();
        ContactHelper.setWaterMarkText(watermark, departmentRecyclerView);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK from the two known request codes is handled here; everything else goes to
        // the superclass.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CODE_DEPARTMENT_SELECT) {
                if (ListUtils.selectedStaticList != null) {
                    // The edited list from the selected-items screen replaces the selection, with
                    // each entry marked as status 1.
                    selectedItems = ListUtils.getOAContactsDepartmentSelectItem(ListUtils.selectedStaticList, 1);
                } else {
                    selectedItems = new ArrayList<>();
                }
                refreshSelectionState();
                return;
            } else if (requestCode == REQUEST_CODE_SEARCH) {
                if (ListUtils.contactsSearchStaticList != null) {
                    selectedItems = ListUtils.getDepartmentSelectItemBySearchList(ListUtils.contactsSearchStaticList);
                } else {
                    selectedItems = new ArrayList<>();
                }
                // A search in single choice submits its pick at once. In multiple choice the picks
                // become the working selection and the user still confirms through the bottom bar.
                if (selectType == 1) {
                    //单选模式
                    ListUtils.selectedStaticList = ListUtils.getSelectedListByDepartment(selectedItems);
                    submitSelection();
                } else {
                    //多选模式
                    refreshSelectionState();
                }
                return;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Holds the activity so that, on click, it can read the current selection state and start the
     * search screen with it.
     */
    static class SearchBarClickListener extends MildClickListener {
        public final OAContactsDepartmentSelectActivity activity;

        public SearchBarClickListener(OAContactsDepartmentSelectActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onMildClick(View view) {
            // Current picks become the search screen's preselected list and disabled items its
            // uneditable list, both converted for the same choice mode.
            List<OAContactsSearchItem> searchList = ListUtils.getSearchListByDepartmentSelectItem(this.activity.selectedItems, this.activity.selectType);
            List<OAContactsSearchItem> unEditSearchList = ListUtils.getSearchListByDepartmentSelectItem(this.activity.disabledItems, this.activity.selectType);
            OAContactsSearchParameter parameter = new OAContactsSearchParameter();
            parameter.setOrganizationId(this.activity.organizationId);
            parameter.setAppId(this.activity.appId);
            parameter.setSelectType(this.activity.selectType);
            parameter.setSearchType(2);
            parameter.setPreprocessList(searchList);
            parameter.setUnEditList(unEditSearchList);
            parameter.setMaxSelectNum(this.activity.maxSelectCount);
            // This equals REQUEST_CODE_SEARCH, so the outcome comes back through onActivityResult
            // or the search-finish event handler.
            parameter.setRequestCode(10003);
            // The search screen may finish with nothing chosen only when multiMode is on.
            parameter.setAllowIsEmpty(this.activity.multiMode);
            OAContactsSearchActivity.actionActivityForResult(this.activity, parameter);
        }
    }
}
