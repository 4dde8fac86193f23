/*
 * Shows the organization's signed-up contacts so the user can pick some, and returns the picks to
 * the calling activity. Loading starts with the top-department request: its reply fixes orgId and
 * the title, then refreshData fills the list from the cache and from the network and updates the
 * watermark. For some scene types, tapping the title opens a popup of organization levels. The
 * popup is built from an organization tree that is fetched on demand, and picking a leaf there
 * reloads the contacts for that organization. orgId, organizationTree and organizationNames are
 * shared by these paths, and the request id routes each reply in onRestComplete.
 */
package com.taltevo.android.vendor.modual.workflow.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;

import com.taltevo.android.R;
import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.base.FragmentLaunch;
import com.taltevo.android.cache.ContactCache;
import com.taltevo.android.contacts.ContactHelper;
import com.taltevo.android.contacts.ContactsUtil;
import com.taltevo.android.contacts.rest.GetRelevantContactInfoRequest;
import com.taltevo.android.contacts.widget.ContactViewType;
import com.taltevo.android.contacts.widget.ContactWidget;
import com.taltevo.android.contacts.widget.module.Contact;
import com.taltevo.android.contacts.widget.module.SectionList;
import com.taltevo.android.contacts.widget.view.SectionSelectView;
import com.taltevo.android.modual.workbench.WorkbenchHelper;
import com.taltevo.android.rest.contact.GetContactTopDepartmentRequest;
import com.taltevo.android.rest.contact.ListAllTreeOrganizationsRequest;
import com.taltevo.android.rest.user.ListContactsBySceneRequest;
import com.taltevo.android.scene.SceneHelper;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.tools.StaticUtils;
import com.taltevo.android.utils.DensityUtils;
import com.taltevo.android.utils.NetHelper;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.thread.ThreadUtil;
import com.taltevo.android.volley.vendor.thread.WeakAsyncTask;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.organization.GetContactTopDepartmentCommand;
import com.taltevo.rest.organization.GetContactTopDepartmentRestResponse;
import com.taltevo.rest.organization.ListAllTreeOrganizationsCommand;
import com.taltevo.rest.organization.ListAllTreeOrganizationsRestResponse;
import com.taltevo.rest.organization.OrganizationDTO;
import com.taltevo.rest.organization.OrganizationTreeDTO;
import com.taltevo.rest.ui.user.GetRelevantContactInfoCommand;
import com.taltevo.rest.ui.user.ListContactsBySceneCommand;
import com.taltevo.rest.ui.user.SceneContactV2DTO;
import com.taltevo.rest.ui.user.SceneType;
import com.taltevo.rest.ui.user.UserGetRelevantContactInfoRestResponse;
import com.taltevo.rest.ui.user.UserListContactsBySceneRestResponse;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ContactsChooseFragment extends BaseFragment implements RestCallback {

    public static final String CONTACTS_MAP = "contacts";

    private static final int REQUEST_CONTACTS_LIST = 0;
    private static final int REQUEST_ORGANIZATION_TREE = 1;
    private static final int REQUEST_TOP_DEPARTMENT = 2;

    private View rootView;
    private FrameLayout contactListLayout;
    private TextView contactsCountView;
    private TextView titleView;

    private SectionSelectView sectionSelectView;
    private OrganizationDTO topDepartment;
    private OrganizationTreeDTO organizationTree;
    private PopupWindow popupWindow;
    private View footerView;
    private ContactWidget contactWidget;

    private String apiKey;
    private String waterMarkText;
    /**
     * A Handler built with no looper argument binds to the looper of the thread that constructs
     * the fragment, so posted runnables run there.
     */
    private Handler handler = new Handler();//视图渲染用
    private Activity activity;
    private SceneType sceneType;

    /**
     * Starts as the workbench organization, is replaced by the top department's id when that reply
     * arrives, and is replaced again by each organization picked in the popup.
     */
    private Long orgId = WorkbenchHelper.getOrgId();

    /**
     * Maps organization ids to display names. Entries are collected while section lists are built
     * and read later to set the title after a pick.
     */
    private Map<Long, String> organizationNames = new HashMap<>();


    /**
     * Launches this fragment through FragmentLaunch for a result. On submit the host activity
     * finishes with RESULT_OK and puts the chosen contacts under CONTACTS_MAP.
     */
    public static void actionActivityForResult(Activity activity, Bundle bundle, int resultCode) {
        FragmentLaunch.launchForResult(activity, ContactsChooseFragment.class.getName(), bundle, resultCode);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_contacts_choose, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == R.id.menu_action_submit) {
            //点击确定提交联系人
            Intent data = new Intent();
            // The cast needs getChooseMap to return a HashMap, which is Serializable and so fits
            // in an Intent extra; any other Map type throws ClassCastException here.
            HashMap<String, Contact> contactMap = (HashMap<String, Contact>) contactWidget.getChooseMap();
            // An empty selection does not close the screen: only a toast is shown, and the
            // activity keeps running.
            if (contactMap.size() > 0) {
                data.putExtra(CONTACTS_MAP, contactMap);
                activity.setResult(Activity.RESULT_OK, data);
                activity.finish();
            } else {
                ToastManager.showToastLong(activity,"");
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_contacts_choose, container, false);
        // Kept for later calls, which need an Activity. It is set here, before onViewCreated, so
        // loadTopDepartment and the views already have it.
        activity = getActivity();
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        bindListeners();
        // Only the top department is requested here. Contacts, the cached list and the watermark
        // wait until its reply calls refreshData, so they use the resolved orgId.
        loadTopDepartment(orgId);
    }

    /**
     * Runs three independent loads against the current orgId: the cached list, the network list
     * and the watermark info. The cached list and the network list both call
     * contactWidget.setData, so whichever finishes last decides what is shown.
     */
    private void refreshData() {
        loadContactData();
        loadContactsByOrg(orgId);
        getCurrentContactRealInfo();
    }

    private void bindListeners() {
        contactWidget.setOnItemListener(itemListener);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registering in onResume and removing in onPause means reconnect refreshes happen only
        // while the fragment is in the foreground.
        TaltevoApp.getNetHelper().addWeakListener(netStateListener);
    }

    @Override
    public void onPause() {
        TaltevoApp.getNetHelper().removeWeakListener(netStateListener);
        super.onPause();
    }

    private NetHelper.NetStateListener netStateListener = new NetHelper.NetStateListener() {
        @Override
        public void onStateChange(boolean connect) {
            // Only a change to connected triggers a reload; a lost connection leaves the current
            // list on screen.
            if (connect) {
                refreshData();
            }
        }
    };


    private void setupToolbar() {
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setDisplayShowHomeEnabled(true);
        actionBar.setDisplayShowCustomEnabled(true);
        actionBar.setCustomView(R.layout.contacts_index_toolbar);
        titleView = actionBar.getCustomView().findViewById(R.id.title);
        titleView.setText(R.string.contacts_title);

        // fromCode can give null for an unknown code. That case and the default branch leave the
        // title plain and without a click listener.
        sceneType = SceneType.fromCode(SceneHelper.getSceneType());
        if (null != sceneType) {
            switch (sceneType) {
                case PM_ADMIN:
                case PARK_TOURIST:
                case ENTERPRISE:
                case ENTERPRISE_NOAUTH:
                    // Only these scene types can open the organization popup from the title.
                    titleView.setOnClickListener(titleClickListener);
                    break;
                case DEFAULT:
                case FAMILY:
                    // Clears any icon on the title, so these scene types show plain text.
                    titleView.setCompoundDrawables(null, null, null, null);
                    break;
                default:
                    break;
            }
        }
    }


    private void initViews() {
        setupToolbar();
        // Inflated with a null parent, so the footer gets default layout params when the widget
        // adds it.
        footerView = LayoutInflater.from(getActivity()).inflate(R.layout.list_footer_contacts_count, null);
        contactsCountView = footerView.findViewById(R.id.contacts_count);
        contactWidget = new ContactWidget(getActivity(), ContactViewType.CONTACTS_SINGLECHOOSE, false);
        contactWidget.setSectionHeaderEnable(false);
        contactWidget.setIndexBarVisibility(true);
        contactWidget.addFooter(footerView);
        contactListLayout = (FrameLayout) findViewById(R.id.frame_contact_list);
        contactListLayout.addView(contactWidget.getView());
        // Starting watermark. getCurrentContactRealInfo later replaces it with one built from the
        // server reply.
        this.waterMarkText = ContactHelper.getWaterMarkText(activity);
        ContactHelper.setWaterMarkText(waterMarkText, contactListLayout);


        // Builds the contacts request only to read its API key, which loadContactData uses as the
        // cache key. This request is not sent.
        loadContacts();
    }

    /**
     * 获取缓存中的联系人列表，刷新列表
     */
    private void loadContactData() {
        // Skips the work when the fragment is detached or its activity is closing, because
        // getActivity() could be null or the UI gone.
        if (!isAdded() || getActivity().isFinishing()) {
            return;
        }
        ThreadUtil.executeAsyncTask(new WeakAsyncTask<Object, Object, Object, Object>(getActivity()) {
            @Override
            public Object doInBackground(Object weakObject, Object... params) {
                // Locking on the fragment keeps reads from overlapping refreshes, such as several
                // reconnects, from running at the same time.
                synchronized (ContactsChooseFragment.this) {
                    final Map<String, List<Contact>> map = ContactCache.getDataMap(getActivity(), apiKey);
                    //非常重要，回到主线程操作UI
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // Checked again on the handler thread, because the fragment can detach
                            // between the background read and this runnable.
                            if (isAdded()) {
                                contactWidget.setData(map);
                                contactsCountView.setText(getString(R.string.total_count, contactWidget.getCount()));
                            }
                        }
                    });
                    return null;
                }
            }
        });
    }

    private void loadContacts() {
        ListContactsBySceneCommand cmd = new ListContactsBySceneCommand();
        cmd.setSceneToken(SceneHelper.getToken());
        cmd.setOrganizationId(orgId);
        cmd.setIsSignedup((byte) 1);

        ListContactsBySceneRequest request = new ListContactsBySceneRequest(getActivity(), cmd);
        request.setRestCallback(this);
        apiKey = request.getApiKey();
    }


    @Override
    public boolean onRestError(RestRequestBase request, int error, String message) {

        return false;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {

    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        switch (request.getId()) {
            case REQUEST_ORGANIZATION_TREE:
                ListAllTreeOrganizationsRestResponse organizationResponse = (ListAllTreeOrganizationsRestResponse) response;
                organizationTree = organizationResponse.getResponse();
                buildSectionLists(topDepartment == null ? "" : topDepartment.getPath());
                expand();
                break;
            case REQUEST_TOP_DEPARTMENT:
                GetContactTopDepartmentRestResponse departmentResponse = (GetContactTopDepartmentRestResponse) response;
                topDepartment = departmentResponse.getResponse();
                // The title becomes the department name only for scene types whose title opens the
                // popup; DEFAULT and FAMILY keep the default title.
                if (null != topDepartment && null != sceneType) {
                    switch (sceneType) {
                        case PM_ADMIN:
                        case PARK_TOURIST:
                        case ENTERPRISE:
                        case ENTERPRISE_NOAUTH:
                            titleView.setText(topDepartment.getName());
                            break;
                        case DEFAULT:
                        case FAMILY:
                            break;
                    }
                }
                // Later contact loads use the top department's id. If the reply is null, orgId
                // stays as before and refreshData still runs.
                if (null != topDepartment) {
                    orgId = topDepartment.getId();
                }
                refreshData();
                break;
            case REQUEST_CONTACTS_LIST:
                UserListContactsBySceneRestResponse listContactsBySceneRestResponse = (UserListContactsBySceneRestResponse) response;

                // Server contacts are converted and grouped into sections. The map replaces the
                // widget's data, and the footer count is recomputed from it.
                List<Contact> list = Contact.toContacts(listContactsBySceneRestResponse.getResponse().getContacts());
                Map<String, List<Contact>> map = ContactsUtil.parseContactBySection(list);
                contactWidget.setData(map);
                contactsCountView.setText(getString(R.string.total_count, contactWidget.getCount()));
                break;
        }
        // Every handled reply returns false, as do the error and state callbacks.
        return false;
    }

    private ContactWidget.OnItemListener itemListener = new ContactWidget.OnItemListener() {

        @Override
        public void onItemCheck(int position, Contact contact, boolean isChecked) {

        }

        @Override
        public void onItemClick(int position, long id, Contact contact) {
        }

        @Override
        public void onItemLongClick(int position, long id, Contact contact) {
        }
    };

    private SectionSelectView.RefreshSectionListener refreshListener = new SectionSelectView.RefreshSectionListener<OrganizationTreeDTO>() {

        @Override
        public void refresh(OrganizationTreeDTO organizationTreeDTO, OrganizationTreeDTO selectOrg) {
            // selectOrg is not used. Sections are rebuilt from the tapped node's path, for example
            // "/1/5", so the picked branch is shown selected.
            String path = organizationTreeDTO.getPath();

            buildSectionLists(path);
            orgId = organizationTreeDTO.getOrganizationId();
            // A node with no children or only one is treated as a leaf, the same test
            // buildSectionLists uses to stop descending. A leaf loads its contacts and closes the
            // popup; any other node keeps the popup open so the user can go deeper.
            if (organizationTreeDTO.getTrees() == null || organizationTreeDTO.getTrees().size() <= 1) {
                loadContactsByOrg(orgId);
                // The name is null if this id was never recorded while section lists were built.
                titleView.setText(organizationNames.get(orgId));
                collapse();
            }
        }

    };

    private void loadContactsByOrg(Long orgId) {
        ListContactsBySceneCommand cmd = new ListContactsBySceneCommand();
        cmd.setSceneToken(SceneHelper.getToken());
        // A null id falls back to the workbench organization; loadOrganizationTree and
        // loadTopDepartment use the same fallback.
        cmd.setOrganizationId(orgId == null ? WorkbenchHelper.getOrgId() : orgId);
        cmd.setIsSignedup((byte) 1);

        ListContactsBySceneRequest request = new ListContactsBySceneRequest(getActivity(), cmd);
        request.setRestCallback(this);
        // This id sends the reply to the REQUEST_CONTACTS_LIST branch of onRestComplete.
        request.setId(REQUEST_CONTACTS_LIST);
        executeRequest(request.call());
    }

    private void loadOrganizationTree(Long orgId) {
        ListAllTreeOrganizationsCommand cmd = new ListAllTreeOrganizationsCommand();
        cmd.setOrganizationId(orgId == null ? WorkbenchHelper.getOrgId() : orgId);
        ListAllTreeOrganizationsRequest request = new ListAllTreeOrganizationsRequest(getActivity(), cmd);
        // The reply lands in REQUEST_ORGANIZATION_TREE, which builds the section lists and opens
        // the popup.
        request.setId(REQUEST_ORGANIZATION_TREE);
        request.setRestCallback(this);
        executeRequest(request.call());
    }

    //获取当前机构的顶级部门
    private void loadTopDepartment(Long organizationId) {
        GetContactTopDepartmentCommand cmd = new GetContactTopDepartmentCommand();
        cmd.setOrganizationId(organizationId == null ? WorkbenchHelper.getOrgId() : organizationId);
        GetContactTopDepartmentRequest request = new GetContactTopDepartmentRequest(activity, cmd);
        request.setId(REQUEST_TOP_DEPARTMENT);
        request.setRestCallback(this);
        executeRequest(request.call());
    }

    private void buildSectionLists(String path) {
        if (path == null || path.length() < 1) {
            path = "/*";
        }
        // Without a tree this method only starts the download and returns. The tree reply calls it
        // again with the top department's path.
        if (null == organizationTree) {

            ToastManager.showToastShort(activity, R.string.the_data_is_loading);
            loadOrganizationTree(orgId);
            return;
        }
        sectionSelectView.clear();
        if (null != organizationTree) {
            List<OrganizationTreeDTO> treeDTOList = organizationTree.getTrees();
            organizationNames.put(organizationTree.getOrganizationId(), organizationTree.getOrganizationName());
            path = path.trim();
            // Drops the leading separator and splits on "/". For example, "/1/5/9" gives parts
            // {"1","5","9"} and count 3. parts[0] is skipped because sectionIndex starts at 1, so
            // the root's children are matched against parts[1].
            String realPath = path.substring(1, path.length());
            realPath = realPath.trim();
            String parts[] = realPath.split("/");
            int count = parts.length;
            int sectionIndex = 1;
            // Each pass adds one section list for one tree level. With count 3, level 1 selects
            // the child whose id is "5" and descends into it, level 2 selects "9" and descends
            // again, and level 3 lists that node's children with nothing selected.
            while (treeDTOList != null && sectionIndex <= count) {
                int size = treeDTOList.size();
                // A level with one entry or none adds no section and ends the descent.
                if (size <= 1) {
                    break;
                }
                for (int i = 0; i < size; i++) {
                    OrganizationTreeDTO dto = treeDTOList.get(i);
                    if (!organizationNames.containsKey(dto.getOrganizationId())) {
                        organizationNames.put(dto.getOrganizationId(), dto.getOrganizationName());
                    }
                    SectionList sectionList = ContactsUtil.createSectionListRank1(activity);
                    // sectionIndex < count stops the match at the last level: parts has count
                    // entries, so the deepest level is listed without a selection.
                    if (sectionIndex < count && parts[sectionIndex].equals(dto.getOrganizationId().toString())) {
                        sectionList.currentSelectedPosition = i;
                        sectionList.dtoList = treeDTOList;
                        sectionSelectView.addSectionList(sectionList);
                        treeDTOList = dto.getTrees();
                        break;
                    }
                    // No child matched by the end of the loop, so the whole level is added
                    // unselected and treeDTOList is set to null, which ends the while loop.
                    if (i == size - 1) {
                        sectionList.dtoList = treeDTOList;
                        sectionSelectView.addSectionList(sectionList);
                        treeDTOList = null;
                    }
                }
                sectionIndex++;
            }
        }
        sectionSelectView.updateUI();
    }

    /**
     * Closes the popup and shows the fold icon. Because it is also the popup's dismiss listener,
     * it runs on outside touches too.
     */
    public void collapse() {
        sectionSelectView.collapse();
        popupWindow.dismiss();
        Drawable drawable = getResources().getDrawable(R.drawable.ic_fold_grey);
        // setCompoundDrawables draws using the drawable's own bounds, so these must be set or the
        // icon is not drawn at the right size.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        titleView.setCompoundDrawables(null, null, drawable, null);
    }

    public void expand() {
        sectionSelectView.expand();
        // Anchors the popup just below the toolbar's custom view, which holds the title.
        popupWindow.showAsDropDown(getSupportActionBar().getCustomView());
        Drawable drawable = getResources().getDrawable(R.drawable.ic_unfold_grey);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        titleView.setCompoundDrawables(null, null, drawable, null);
    }

    private MildClickListener titleClickListener = new MildClickListener() {
        @Override
        public void onMildClick(View v) {
            int id = v.getId();
            if (id == R.id.title) {
                // The section view and popup are built on the first title tap and reused after
                // that.
                if (sectionSelectView == null) {
                    sectionSelectView = new SectionSelectView(activity);
                    sectionSelectView.setRefreshSectionListener(refreshListener);

                    RelativeLayout container = new RelativeLayout(activity);
                    // Sized to the full display minus the status bar and action bar, so the layer
                    // covers the screen area below the toolbar.
                    container.setLayoutParams(new ViewGroup.LayoutParams(StaticUtils.getDisplayWidth(), StaticUtils.getDisplayHeight() - DensityUtils.getStatusBarHeight(getActivity()) - getSupportActionBar().getHeight()));
                    container.addView(sectionSelectView.getRecyclerView());

                    // The last argument makes the popup focusable. Together with the transparent
                    // background and outside-touch setting, a touch outside closes it.
                    popupWindow = new PopupWindow(container, StaticUtils.getDisplayWidth(), StaticUtils.getDisplayHeight() - getStatusBarHeight() - getSupportActionBar().getHeight(), true);
                    popupWindow.setTouchable(true);
                    popupWindow.setOutsideTouchable(true);
                    popupWindow.setAnimationStyle(R.style.Animation_Dialog);
                    popupWindow.setBackgroundDrawable(new ColorDrawable(0));
                    popupWindow.setOnDismissListener(() -> collapse());
                    container.setBackgroundColor(getResources().getColor(R.color.bg_half_transparent));
                    // Taps on the half-transparent area around the list also close the popup.
                    container.setOnClickListener(new MildClickListener() {
                        @Override
                        public void onMildClick(View v) {
                            collapse();
                        }
                    });
                }
                if (sectionSelectView.isExpand()) {
                    collapse();
                } else {
                    // Without a tree, the tap only starts a download for the workbench
                    // organization, and the popup opens when the reply arrives. With a tree, it
                    // opens only while the network is connected.
                    if (organizationTree == null) {
                        loadOrganizationTree(WorkbenchHelper.getOrgId());
                    } else {
                        if (NetHelper.isNetworkConnected(activity)) {
                            expand();
                        }
                    }
                }
            }
        }
    };

    /**
     * The top of the window's visible frame equals the status bar height once the window has been
     * laid out; before that it may read 0.
     */
    public int getStatusBarHeight() {
        Rect frame = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
        return frame.top;
    }

    /**
     * Always asks about the workbench organization, not the current orgId. A non-null reply
     * replaces the watermark on the contact list, and errors leave the existing watermark in
     * place.
     */
    public void getCurrentContactRealInfo() {
        final GetRelevantContactInfoCommand cmd = new GetRelevantContactInfoCommand();
        cmd.setOrganizationId(WorkbenchHelper.getOrgId());

        GetRelevantContactInfoRequest request = new GetRelevantContactInfoRequest(getContext(), cmd);
        request.setRestCallback(new RestCallback() {
            @Override
            public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
                SceneContactV2DTO dto = ((UserGetRelevantContactInfoRestResponse) response).getResponse();
                if (null != dto) {
                    waterMarkText = ContactHelper.parseWaterMarkText(dto);
                    ContactHelper.setWaterMarkText(waterMarkText, contactListLayout);
                }
                return false;
            }

            @Override
            public boolean onRestError(RestRequestBase request, int error, String message) {
                return false;
            }

            @Override
            public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {

            }
        });
        executeRequest(request.call());
    }

}
