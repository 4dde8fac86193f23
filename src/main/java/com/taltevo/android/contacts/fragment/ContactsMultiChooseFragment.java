/*
 * Lets the user pick one or more contacts, either from a neighbor list or from an enterprise
 * department tree. Which of the two it uses depends on the scene type or on the cached address
 * type of the organization. When the view is created, it builds the action bar and the contact
 * widget, then runs an admin check whose reply (or quit) starts the first load of the contact
 * list. The host ContactsMultiChooseActivity supplies the settings and shares the chosen-contacts
 * list, and it is told of every check and uncheck. Keyword search and the department popup filter
 * or reload the widget from the contact cache, keyed by the current organization and the signed-up
 * flag.
 */
package com.taltevo.android.contacts.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.taltevo.android.R;
import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.app.mmkv.UserInfoCache;
import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.cache.AddressCache;
import com.taltevo.android.cache.ContactCache;
import com.taltevo.android.cache.observer.ChangeNotifier;
import com.taltevo.android.cache.provider.CacheProvider;
import com.taltevo.android.contacts.ContactHelper;
import com.taltevo.android.oa.contacts.utils.ContactsUtil;
import com.taltevo.android.contacts.groups.ContactsMultiChooseActivity;
import com.taltevo.android.contacts.rest.CheckContactAdminRequest;
import com.taltevo.android.contacts.rest.GetRelevantContactInfoRequest;
import com.taltevo.android.contacts.view.ContactsActionBar;
import com.taltevo.android.contacts.widget.ContactViewType;
import com.taltevo.android.contacts.widget.ContactWidget;
import com.taltevo.android.contacts.widget.module.Contact;
import com.taltevo.android.contacts.widget.module.SectionList;
import com.taltevo.android.contacts.widget.view.SectionSelectView;
import com.taltevo.android.core.data.BasePreferences;
import com.taltevo.android.group.fragment.SharePrivateGroupListFragment;
import com.taltevo.android.modual.address.standard.AddressModel;
import com.taltevo.android.modual.workbench.WorkbenchHelper;
import com.taltevo.android.rest.contact.GetContactTopDepartmentRequest;
import com.taltevo.android.rest.contact.ListAllTreeOrganizationsRequest;
import com.taltevo.android.rest.user.ListContactsBySceneRequest;
import com.taltevo.android.scene.SceneHelper;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.SearchHintBar;
import com.taltevo.android.sdk.widget.dialog.ShareToContactsActivity;
import com.taltevo.android.utils.NetHelper;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.thread.ThreadUtil;
import com.taltevo.android.volley.vendor.thread.WeakAsyncTask;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.organization.GetContactTopDepartmentCommand;
import com.taltevo.rest.organization.GetContactTopDepartmentRestResponse;
import com.taltevo.rest.organization.ListAllTreeOrganizationsCommand;
import com.taltevo.rest.organization.ListAllTreeOrganizationsRestResponse;
import com.taltevo.rest.organization.OrganizationDTO;
import com.taltevo.rest.organization.OrganizationTreeDTO;
import com.taltevo.rest.ui.user.CheckContactAdminCommand;
import com.taltevo.rest.ui.user.CheckContactAdminResponse;
import com.taltevo.rest.ui.user.GetRelevantContactInfoCommand;
import com.taltevo.rest.ui.user.ListContactsBySceneCommand;
import com.taltevo.rest.ui.user.SceneContactV2DTO;
import com.taltevo.rest.ui.user.SceneType;
import com.taltevo.rest.ui.user.UserCheckContactAdminRestResponse;
import com.taltevo.rest.ui.user.UserGetRelevantContactInfoRestResponse;
import com.taltevo.rest.user.AddressUserType;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.impl.PartShadowPopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 多选看，分家庭版（按楼栋-门牌展示）和企业版（按部门树结构展示）
 */
public class ContactsMultiChooseFragment extends BaseFragment implements
        RestCallback,
        ContactsMultiChooseActivity.ContainerListener,
        ChangeNotifier.ContentListener,
        ContactHelper.LoadContactListListener,
        SearchHintBar.OnSearchBarClickListener,
        ContactsActionBar.OnKeywordChangeListener {
    /**
     * Created in initActionBar. It is used for the title, the arrow state and the search box that
     * drives afterKeywordChanged.
     */
    private ContactsActionBar actionBar;
    AppCompatActivity activity;
    private ViewGroup containerLayout;
    /**
     * Passed to the ContactWidget constructor when either layout is built.
     */
    private boolean selfCheckable = false;
    /**
     * In SINGLE mode, checking a new contact clears chosenContacts first, and the widget is built
     * with a single-choose view type.
     */
    private ContactsMultiChooseActivity.ChooseMode chooseMode = ContactsMultiChooseActivity.ChooseMode.MULTI;
    /**
     * Replaced in onCreate by the host activity's own list, so the activity and the widget
     * (through setChooseList) work on the same list object.
     */
    private ArrayList<Contact> chosenContacts = new ArrayList<>();
    private ArrayList<String> attachMemberIds = new ArrayList<>();
    private TextView countTextView;
    private ContactWidget contactWidget;
    /**
     * Set only when no organization id is known. initViews reads it again to pick the layout.
     */
    private SceneType sceneType;
    private ChangeNotifier changeNotifier;
    private View headerView;
    private View footerView;
    private View apartmentHeaderView;
    private TextView titleView;
    /**
     * First taken from ContactHelper.getWaterMarkText in initViews, then replaced by the server
     * value in getCurrentContactRealInfo.
     */
    private String waterMarkText;
    private SearchHintBar searchHintBar;
    //标题名称
    private String actionBarTitle;
    /**
     * Selects the menu in onCreateOptionsMenu and the first path that toggleDepartmentSelect
     * shows.
     */
    private ContactsMultiChooseActivity.Type pageType;
    /**
     * Filled from the preference cache or from the reply to request id 2. Its id becomes
     * currentOrganizationId, and its path seeds the department view for NORMAL pages.
     */
    private OrganizationDTO topDepartment;
    /**
     * Starts as the workbench organization. onCreate replaces it with the intent extra
     * "organizationId" when that extra is greater than zero.
     */
    private Long orgId = WorkbenchHelper.getOrgId();
    /**
     * Set from the admin check reply. A null value there is stored as 0.
     */
    private Byte isAdmin;
    /**
     * Sent with every scene contact request, so it is also part of the cache key built by
     * getContactsApiKey.
     */
    private Byte isSignedup;
    //部门列表
    private SectionSelectView sectionSelectView;
    /**
     * Runs when a department is picked. It redraws the section levels for the item's path and
     * makes the item the current organization. Contacts are reloaded only when the item has no
     * children or just one, which is the same size check that makes showPath stop adding levels.
     */
    private SectionSelectView.RefreshSectionListener refreshListener = new SectionSelectView.RefreshSectionListener<OrganizationTreeDTO>() {

        @Override
        public void refresh(OrganizationTreeDTO item, OrganizationTreeDTO lastShowDTO) {
            // showPath must run before the title lookup below, because it fills organizationNames
            // for the levels it walks.
            String path = item.getPath();
            showPath(path);
            currentOrganizationId = item.getOrganizationId();
            // trees != null，说明可以继续往下走
            if (item.getTrees() == null || item.getTrees().size() <= 1) {
                // Uses currentOrganizationId, which was set just above, so the list and its cache
                // key follow the picked department.
                loadContactList();
                actionBar.setTitle(organizationNames.get(currentOrganizationId));
                // Clears any search so the new department's full list is not filtered by an old
                // keyword.
                actionBar.setKeyword("");
                SectionList firstSectionList = sectionSelectView.getItem(0);
                // For a leaf item, the first level's selection is set back to index 0.
                if (item.getTrees() == null) {
                    firstSectionList.currentSelectedPosition = 0;
                }
                sectionSelectView.updateUI();
                // The popup is shown only when the root has more than one child (see expand), so
                // it is dismissed only under the same condition.
                if (organizationTree != null && organizationTree.getTrees() != null && organizationTree.getTrees().size() > 1) {
                    departmentPopup.dismiss();
                }
            }
            // Runs for every pick, including picks that only open a deeper level.
            updateSearchHint(item.getOrganizationId(),item.getOrganizationName(),item.getPath());
        }
    };
    /**
     * The full department tree, loaded from the preference cache or from request id 1. While it is
     * null, showPath shows a loading toast and asks for it instead of drawing.
     */
    private OrganizationTreeDTO organizationTree;
    /**
     * When false, contacts without a positive user id cannot be checked (see onItemCheck).
     */
    private boolean canChooseUnsignup = false;
    /**
     * Created with the fragment, so posted runnables run on that thread's looper. Background cache
     * reads use it to update views.
     */
    private Handler handler = new Handler();
    /**
     * Written under the fragment's lock by searchContacts. The search thread itself filters with
     * its own parameter copy.
     */
    String keyword = "";
    /**
     * Ignores clicks from any view whose id is not title. It does nothing in family mode, which
     * has no department tree.
     */
    private MildClickListener clickListener = new MildClickListener() {
        @Override
        public void onMildClick(View v) {
            if (v.getId() == R.id.title) {
                if (familyMode) {
                    return;
                }
                hideKeyboard();
                toggleDepartmentSelect();
            }
        }
    };
    /**
     * Built lazily by toggleDepartmentSelect. Dismissing it collapses the section view through the
     * popup callback.
     */
    private DepartmentSelectPopupView departmentPopup;
    /**
     * Registered in onResume and removed in onPause. When the connection comes back while the
     * widget shows no contacts, it restarts loading from the top department.
     */
    private NetHelper.NetStateListener netStateListener = new NetHelper.NetStateListener() {
        @Override
        public void onStateChange(boolean connected) {
            if(connected && contactWidget.getCount()<=0){
                loadTopDepartment();
            }
        }
    };
    /**
     * Maps organization id to name for every tree node that showPath visits. It feeds the action
     * bar title and the department search hint.
     */
    private Map<Long,String> organizationNames = new HashMap<>();

    /**
     * Returning true tells the action bar that the title click was handled, which happens only
     * outside family mode.
     */
    private ContactsActionBar.OnTitleClickListener titleClickListener = new ContactsActionBar.OnTitleClickListener() {

        @Override
        public boolean onTitleClick() {
            if (familyMode) {
                return false;
            }
            hideKeyboard();
            toggleDepartmentSelect();
            return true;
        }
    };

    /**
     * Item clicks and long clicks are ignored. Only check toggles change the selection.
     */
    private ContactWidget.OnItemListener itemListener = new ContactWidget.OnItemListener() {
        @Override
        public void onItemClick(int position, long headerId, Contact contact) {

        }

        @Override
        public void onItemCheck(int position, Contact contact, boolean isChecked) {
            // Example: with canChooseUnsignup false, a contact whose userId is 0 or null gets the
            // hint dialog and is never added.
            if (!canChooseUnsignup && (contact == null || contact.getUserId() == null || contact.getUserId() <= 0)) {

                AlertDialog dialog = new AlertDialog.Builder(activity).setMessage(R.string.contacts_unregister_hint).
                        setPositiveButton(R.string.contacts_i_know, null)
                        .create();
                dialog.show();
                return;
            }
            // Toggles the contact: a contact already in the list is removed and unchecked,
            // otherwise it is added and checked. Either way the host activity is told, so its
            // display stays in step.
            if (chosenContacts.contains(contact)) {
                chosenContacts.remove(contact);
                contactWidget.unCheckContact(contact);
                if (getActivity() instanceof ContactsMultiChooseActivity) {
                    ((ContactsMultiChooseActivity) getActivity()).subViewByModel(contact);
                }
            } else {
                if (chooseMode == ContactsMultiChooseActivity.ChooseMode.SINGLE) {
                    // Single mode keeps at most one entry in the shared list by clearing it before
                    // the add.
                    chosenContacts.clear();
                }
                chosenContacts.add(contact);
                contactWidget.checkContact(contact);

                if (getActivity() instanceof ContactsMultiChooseActivity) {
                    ((ContactsMultiChooseActivity) getActivity()).addView(contact);
                }
            }
        }

        @Override
        public void onItemLongClick(int position, long headerId, Contact contact) {

        }

    };
    private boolean familyMode = true;
    private Long currentOrganizationId;

    @Override
    public void beforeKeywordChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * Only the after-change callback is used. A null Editable is treated as an empty keyword,
     * which makes searchContacts reload the full cached list.
     */
    @Override
    public void afterKeywordChanged(Editable e) {
        String keyword = "";
        if (e != null) {
            keyword = e.toString();
        }
        searchContacts(keyword);
    }

    @Override
    public void onKeywordChanged(CharSequence s, int start, int before, int count) {
    }

    /**
     * Unchecks each chosen contact in the widget before emptying the list. Clearing first would
     * leave the widget showing stale checks. Entries that are null or not Contact are skipped.
     */
    public void clearChoose() {
        if (chosenContacts != null) {
            for (Object object : chosenContacts) {
                if (object == null || !(object instanceof Contact)) {
                    continue;
                }
                contactWidget.unCheckContact((Contact) object);
            }
            chosenContacts.clear();
        }
    }

    /**
     * Keeps the action bar arrow in step with the section view. The popup's dismiss callback calls
     * this too.
     */
    public void collapse() {
        sectionSelectView.collapse();
        actionBar.downwardArrow();
    }

    /**
     * Only a tree with more than one top child has anything to pick, so smaller trees leave the
     * popup closed and the arrow unchanged.
     */
    public void expand() {
        if (organizationTree != null && organizationTree.getTrees() != null && organizationTree.getTrees().size() > 1) {
            sectionSelectView.expand();
            departmentPopup.show();
            actionBar.upwardArrow();
        }
    }

    /**
     * Asks the server for the contact info of orgId. It only updates the watermark, and only when
     * the reply carries a scene. Errors are ignored, so the local watermark from initViews stays
     * in place.
     */
    public void getCurrentContactRealInfo() {
        GetRelevantContactInfoCommand cmd = new GetRelevantContactInfoCommand();
        cmd.setOrganizationId(orgId);
        GetRelevantContactInfoRequest request = new GetRelevantContactInfoRequest(activity, cmd);
        request.setRestCallback(new RestCallback() {
            @Override
            public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
                UserGetRelevantContactInfoRestResponse rsp = (UserGetRelevantContactInfoRestResponse) response;
                SceneContactV2DTO scene = rsp.getResponse();
                if (scene != null) {
                    waterMarkText = ContactHelper.parseWaterMarkText(scene);
                    ContactHelper.setWaterMarkText(waterMarkText, containerLayout);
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

    /**
     * Must run after initViews, because it uses actionBar, headerView and contactWidget. The
     * ChangeNotifier registered here is unregistered in onDestroyView.
     */
    public void initListeners() {
        actionBar.setOnTitleClickListener(titleClickListener);
        headerView.findViewById(R.id.layout_apartment).setOnClickListener(clickListener);
        contactWidget.setOnItemListener(itemListener);
        changeNotifier = new ChangeNotifier(getActivity(), CacheProvider.CacheUri.CONTACT, this);
        changeNotifier.register();
    }

    /**
     * Called by ContactHelper.loadContactList with the cached data for the request.
     */
    @Override
    public void loadFromLocal(Map<String, List<Contact>> groupContactsMap) {
        showContacts(groupContactsMap);
    }

    /**
     * Called by ContactHelper when the list must come from the network. The request's callback is
     * set inside ContactHelper, not here.
     */
    @Override
    public void loadFromNetWord(RestRequestBase request) {
        executeRequest(request.call());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Request code 3 is the one used when the menu item opens
            // SharePrivateGroupListFragment. A canceled result leaves this screen open.
            case 3:
                if (resultCode != Activity.RESULT_OK) {
                    return;
                }
                // An OK result with no data still closes this screen, but it sets no result of its
                // own.
                if (data == null) {
                    activity.finish();
                    return;
                }
                ArrayList<Long> choiceList = (ArrayList<Long>) data.getSerializableExtra(ShareToContactsActivity.class.getName());
                // The private-group choice is passed back unchanged as this activity's result.
                if (choiceList != null) {
                    activity.setResult(Activity.RESULT_OK, data);
                    activity.finish();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Back first closes an open search and consumes the press. It falls through to the default
     * back handling only when the search hint bar is already showing.
     */
    @Override
    public boolean onBackPressed() {
        return openSearchBar();
    }

    /**
     * The host activity calls this when a chosen item is tapped in its container. Only the
     * widget's check mark is cleared here. The shared chosenContacts list is not touched.
     */
    @Override
    public void onContainerItemClick(Object o) {
        if (contactWidget != null) {
            if (o instanceof Contact) {
                contactWidget.unCheckContact((Contact) o);
            }
        }
    }

    /**
     * Fired by the ChangeNotifier when the contact cache changes, so the list is reread from the
     * cache without a network call.
     */
    @Override
    public void onContentDirty(Uri uri) {
        loadContactsFromCache();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // All settings come from the host activity. Under another activity, the field defaults
        // stay, and currentOrganizationId stays null until a top department or picked department
        // sets it.
        if (getActivity() != null && getActivity() instanceof ContactsMultiChooseActivity) {
            ContactsMultiChooseActivity sontactsContactsMultiChooseActivity = (ContactsMultiChooseActivity) getActivity();
            actionBarTitle = sontactsContactsMultiChooseActivity.getActionBarTitle();
            selfCheckable = sontactsContactsMultiChooseActivity.isSelfCheckable();
            chosenContacts = sontactsContactsMultiChooseActivity.getAddedMemberList();
            attachMemberIds = sontactsContactsMultiChooseActivity.getAttachMemberIdList();
            canChooseUnsignup = sontactsContactsMultiChooseActivity.getCanChooseUnsignup();
            chooseMode = sontactsContactsMultiChooseActivity.getChooseMode();
            sontactsContactsMultiChooseActivity.addContactContainerListener(this);
            pageType = sontactsContactsMultiChooseActivity.getType();
            isSignedup = sontactsContactsMultiChooseActivity.getSignedup();
            // Example: an extra of 0 or no extra keeps the workbench id, while an extra of 42
            // makes both orgId and currentOrganizationId 42.
            long orgId = getActivity().getIntent().getLongExtra("organizationId", 0);
            this.orgId = orgId <= 0 ? this.orgId : orgId;
            currentOrganizationId = this.orgId;
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        ContactsMultiChooseActivity.Type type = pageType;
        // NORMAL pages inflate the share menu but blank and disable its item, SHARE pages keep it
        // active, and other types get no menu items.
        switch (type) {
            case NORMAL:
                inflater.inflate(R.menu.menu_contacts_share, menu);
                MenuItem menuItem = menu.findItem(R.id.menu_action_nc);
                menuItem.setTitle(null);
                menuItem.setEnabled(false);
                break;
            case SHARE:
                inflater.inflate(R.menu.menu_contacts_share, menu);
                break;
            default:
                break;
        }

        super.onCreateOptionsMenu(menu, inflater);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The cast activity is captured here, before onViewCreated, so every later use of activity
        // (requests, dialogs, popups) depends on this running first.
        activity = (AppCompatActivity) getActivity();
        return inflater.inflate(R.layout.fragment_contacts_multi_choose, container, false);
    }

    @Override
    public void onDestroy() {
        if (getActivity() != null && getActivity() instanceof ContactsMultiChooseActivity) {
            ContactsMultiChooseActivity sontactsContactsMultiChooseActivity = (ContactsMultiChooseActivity) getActivity();
            sontactsContactsMultiChooseActivity.removeContactsContainerListener(this);
        }
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // Null-checked because initListeners may not have run if the view was torn down early.
        if (changeNotifier != null) {
            changeNotifier.unregister();
        }
        super.onDestroyView();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Restores the host title when the fragment becomes visible again.
        if (!hidden)
            setTitle(actionBarTitle);
    }

    @Override
    public boolean onOptionsItemMildSelected(MenuItem item) {
        int itemId = item.getItemId();
        switch (itemId) {
            // Opens the private-group chooser with request code 3, which onActivityResult handles.
            case R.id.menu_action_nc:
                SharePrivateGroupListFragment.actionActivityForResult(this, 3);
                break;
            default:
                break;
        }
        return super.onOptionsItemMildSelected(item);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handle = true;
        switch (item.getItemId()) {
            case android.R.id.home:
                // Home behaves like back: it closes an open search first, and only when nothing
                // was closed does it fall through to the default handling.
                handle = openSearchBar();
                if (handle) {
                    return true;
                }
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        TaltevoApp.getNetHelper().removeWeakListener(netStateListener);
        super.onPause();
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        // Request ids are set by the loaders: 1 is the organization tree, 2 is the top department.
        // Returning true marks the reply as handled.
        switch (request.getId()) {
            case 1:
                ListAllTreeOrganizationsRestResponse listAllTreeOrganizationsRestResponse = (ListAllTreeOrganizationsRestResponse) response;
                organizationTree = listAllTreeOrganizationsRestResponse.getResponse();
                // The tree is cached and shown only when it has more than one top child, since a
                // smaller tree offers no department choice.
                if (organizationTree != null && organizationTree.getTrees() != null && organizationTree.getTrees().size() > 1) {
                    // The cache key is the request's API key plus the user id, which is the same
                    // key that loadOrganizationTree reads.
                    BasePreferences.saveString(activity, request.getApiKey() + UserInfoCache.getUid(), GsonHelper.toJson(organizationTree));
                    actionBar.downwardArrow();
                    String title = Utils.isNullString(organizationTree.getOrganizationName()) ? "" : organizationTree.getOrganizationName();
                    actionBar.setTitle(title);
                }
                break;
            case 2:
                GetContactTopDepartmentRestResponse getContactTopDepartmentRestResponse = (GetContactTopDepartmentRestResponse) response;
                topDepartment = getContactTopDepartmentRestResponse.getResponse();
                if (topDepartment != null) {
                    BasePreferences.saveString(activity, request.getApiKey() + UserInfoCache.getUid(), GsonHelper.toJson(topDepartment));
                    // The top department replaces orgId as the organization whose contacts are
                    // listed.
                    currentOrganizationId = topDepartment.getId();
                }
                // Runs even when the reply has no department, so the list still loads for the
                // current organization.
                refreshData();
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errCode, String errDesc) {
        return false;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
        switch (state) {
            case DONE:
                break;
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        TaltevoApp.getNetHelper().addWeakListener(netStateListener);
    }

    @Override
    public void onSearchBarClick(View tv) {
        if (searchHintBar.isShow()) {
            searchHintBar.hide();
            actionBar.openSearch();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        initListeners();
        checkContactAdmin();
    }

    /**
     * The first load waits for this check: a reply with data, or a quit state, triggers
     * refreshData in enterprise mode and loadContactList in family mode. A reply with no data
     * leaves loading to a later quit state.
     */
    private void checkContactAdmin(){
        CheckContactAdminCommand cmd = new CheckContactAdminCommand();
        cmd.setOrganizationId(orgId);
        CheckContactAdminRequest request = new CheckContactAdminRequest(activity, cmd);
        request.setRestCallback(new RestCallback(){
            @Override
            public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
                UserCheckContactAdminRestResponse rsp = (UserCheckContactAdminRestResponse) response;
                CheckContactAdminResponse dto = rsp.getResponse();
                if(dto!=null){
                    isAdmin = dto.getIsAdmin();
                    if(isAdmin == null){
                        isAdmin = 0;
                    }
                    if (!familyMode) {
                        refreshData();
                    } else {
                        loadContactList();
                    }
                }
                return true;
            }

            @Override
            public boolean onRestError(RestRequestBase request, int error, String message) {
                return false;
            }

            @Override
            public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
                switch (state){
                    case DONE:
                        break;
                    // A quit state also starts the load, so the list appears even if the admin
                    // check never delivers a usable reply.
                    case QUIT:
                        if (!familyMode) {
                            refreshData();
                        } else {
                            loadContactList();
                        }
                    default:break;
                }
            }
        });
        executeRequest(request.call());
    }

    /**
     * Builds the same command as loadContactList only to get its API key, so cache reads use the
     * key under which that request's contacts were stored.
     */
    final String getContactsApiKey() {
        ListContactsBySceneCommand cmd = new ListContactsBySceneCommand();
        cmd.setOrganizationId(currentOrganizationId);
        cmd.setIsSignedup(isSignedup);
        ListContactsBySceneRequest request = new ListContactsBySceneRequest(getActivity(), cmd);
        return request.getApiKey();
    }

    /**
     * Called only from the network listener. When offline, a cached top department is used
     * straight away. When online, or when nothing is cached, the request is sent with id 2.
     */
    private void loadTopDepartment() {
        GetContactTopDepartmentCommand cmd = new GetContactTopDepartmentCommand();
        cmd.setOrganizationId(orgId);
        GetContactTopDepartmentRequest request = new GetContactTopDepartmentRequest(activity, cmd);
        request.setId(2);
        request.setRestCallback(this);
        String cacheResp = BasePreferences.getString(activity,
                request.getApiKey() + UserInfoCache.getUid(), "");
        // Read before the connectivity check, so topDepartment holds the cached value even while
        // the network request is pending.
        topDepartment = GsonHelper.fromJson(cacheResp, OrganizationDTO.class);
        if (!NetHelper.isNetworkConnected(activity)) {
            if (topDepartment != null) {
                currentOrganizationId = topDepartment.getId();
                refreshData();
                return;
            }
        }
        executeRequest(request.call());
    }

    /**
     * The search box and the search hint bar are alternatives: hiding the hint bar opens the
     * search (see onSearchBarClick). This method reverses that and reports whether anything
     * changed.
     */
    private boolean openSearchBar() {
        if (!searchHintBar.isShow()) {
            actionBar.closeSearch();
            searchHintBar.show();
            return true;
        }
        return false;
    }

    /**
     * Uses the decor view's token, so the keyboard closes whichever view has focus.
     */
    private void hideKeyboard() {
        InputMethodManager in = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (in != null) {
            in.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);
        }
    }

    /**
     * In enterprise mode, the tree is requested only once, while it is still null. The contact
     * list and the watermark are refreshed on every call.
     */
    private void refreshData() {
        if (organizationTree == null && !familyMode) {
            loadOrganizationTree();
        }
        loadContactList();
        getCurrentContactRealInfo();
    }

    /**
     * Decides familyMode, which defaults to true. With no organization id the scene type decides.
     * Otherwise the cached address type of orgId decides. An unknown scene, or a missing address,
     * leaves the default.
     */
    private void initActionBar() {
        actionBar = new ContactsActionBar(activity, getSupportActionBar(), true);
        actionBar.setOnKeywordChangeLisetener(this);
        actionBar.setTitle(getString(R.string.contacts_title));
        // 判断当前场景
        if (orgId == null || orgId == 0) {
            sceneType = SceneType.fromCode(SceneHelper.getSceneType());
            if (sceneType == null) {
                return;
            }
            switch (sceneType) {
                case DEFAULT:
                case FAMILY:
                    familyMode = true;
                    break;
                case PM_ADMIN:
                case PARK_TOURIST:
                case ENTERPRISE:
                case ENTERPRISE_NOAUTH:
                    familyMode = false;
                    break;
                default:
                    break;
            }
        } else {
            AddressModel adr = AddressCache.getAddressById(getContext(), orgId);
            if (adr != null) {
                AddressUserType addressUserType = AddressUserType.fromCode(adr.getType());
                switch (addressUserType) {
                    case FAMILY:
                        familyMode = true;
                        break;
                    case ORGANIZATION:
                        familyMode = false;
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Picks the layout from the same inputs as initActionBar, and the chosen layout creates
     * contactWidget. Everything after that assumes the widget exists.
     */
    private void initViews() {
        initActionBar();
        containerLayout = (ViewGroup) findViewById(R.id.layout_container);
        headerView = LayoutInflater.from(getActivity()).inflate(R.layout.list_header_add_group_member, null);
        apartmentHeaderView = headerView.findViewById(R.id.layout_apartment_header);
        titleView = (TextView) headerView.findViewById(R.id.tv_count_title);
        TextView memberTextView = (TextView) headerView.findViewById(R.id.tv_member_count);
        footerView = LayoutInflater.from(getActivity()).inflate(R.layout.list_footer_contacts_count, null);
        countTextView = (TextView) footerView.findViewById(R.id.contacts_count);

        if (orgId == null || orgId == 0) {
            if (sceneType == null) {
                return;
            }
            switch (sceneType) {
                case DEFAULT:
                case FAMILY:
                    setNeighborLayout();
                    break;
                case PM_ADMIN:
                case PARK_TOURIST:
                case ENTERPRISE:
                case ENTERPRISE_NOAUTH:
                    setEnterpriseLayout();
                    break;
                default:
                    break;
            }
        } else {
            AddressUserType addressUserType = AddressUserType.fromCode(AddressCache.getAddressById(getContext(), orgId).getType());
            switch (addressUserType) {
                case FAMILY:
                    setNeighborLayout();
                    break;
                case ORGANIZATION:
                    setEnterpriseLayout();
                    break;
                default:
                    return;
            }
        }

        contactWidget.setSectionHeaderEnable(false);
        contactWidget.setIndexBarVisibility(true);
        searchHintBar = new SearchHintBar(activity);
        searchHintBar.setSearchHint(activity.getString(R.string.enterprise_contact_search));
        searchHintBar.setOnSearchBarClickListener(this);
        // The search hint bar is the list header, so tapping it opens the search box in the action
        // bar.
        contactWidget.addHeader(searchHintBar);
        contactWidget.addFooter(footerView);
        contactWidget.setIndexBarVisibility(true);
        contactWidget.setAttachList(attachMemberIds);
        // Gives the widget the list shared with the host activity, so pre-selected members show as
        // checked.
        contactWidget.setChooseList(chosenContacts);
        contactWidget.setCanChooseUnsignup(canChooseUnsignup);
        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        containerLayout.addView(contactWidget.getView(), param);
        Map<String,List<Contact>> dataMap = new HashMap<>();
        // An empty map makes the footer count read zero until real data arrives.
        showContacts(dataMap);
        waterMarkText = ContactHelper.getWaterMarkText(activity);
        ContactHelper.setWaterMarkText(waterMarkText,containerLayout);
    }

    /**
     * Loads the tree from the preference cache first. This makes showPath usable at once when a
     * cached copy exists. When offline with a usable cached tree, it updates the action bar and
     * skips the request. Otherwise it sends request id 1.
     */
    private void loadOrganizationTree() {
        ListAllTreeOrganizationsCommand cmd = new ListAllTreeOrganizationsCommand();
        cmd.setOrganizationId(orgId);
        ListAllTreeOrganizationsRequest request = new ListAllTreeOrganizationsRequest(getActivity(), cmd);
        request.setId(1);
        request.setRestCallback(this);
        String cacheResp = BasePreferences.getString(activity,
                request.getApiKey() + UserInfoCache.getUid(), "");
        organizationTree = GsonHelper.fromJson(cacheResp, OrganizationTreeDTO.class);
        if (!NetHelper.isNetworkConnected(activity)) {
            if (organizationTree != null && organizationTree.getTrees() != null && organizationTree.getTrees().size() > 1) {
                actionBar.downwardArrow();
                String title = Utils.isNullString(organizationTree.getOrganizationName()) ? "" : organizationTree.getOrganizationName();
                actionBar.setTitle(title);
                return;
            }
        }
        executeRequest(request.call());
    }

    /**
     * Lists contacts of currentOrganizationId, not orgId, so a picked department narrows the list.
     * ContactHelper reports back through loadFromLocal and loadFromNetWord.
     */
    private void loadContactList() {
        ListContactsBySceneCommand cmd = new ListContactsBySceneCommand();
        cmd.setOrganizationId(currentOrganizationId);
        cmd.setIsSignedup(isSignedup);
        ListContactsBySceneRequest request = new ListContactsBySceneRequest(getActivity(), cmd);
        ContactHelper.loadContactList(getActivity(), request, this);
    }

    /**
     * Hides the apartment header and builds the enterprise widget type that matches the choose
     * mode.
     */
    private void setEnterpriseLayout() {
        titleView.setText(R.string.contacts_colleague);
        apartmentHeaderView.setVisibility(View.GONE);
        contactWidget = new ContactWidget(getActivity(), chooseMode != null && chooseMode == ContactsMultiChooseActivity.ChooseMode.SINGLE
                ? ContactViewType.ENTERPRISECONTACT_SINGLECHOOSE : ContactViewType.ENTERPRISECONTACT_MULTICHOOSE, selfCheckable);
    }

    /**
     * Shows the apartment header and builds the neighbor widget type that matches the choose mode.
     */
    private void setNeighborLayout() {
        titleView.setText(R.string.contacts_neighbor_list);
        apartmentHeaderView.setVisibility(View.VISIBLE);
        contactWidget = new ContactWidget(getActivity(), chooseMode != null && chooseMode == ContactsMultiChooseActivity.ChooseMode.SINGLE
                ? ContactViewType.NEIGHBOR_SINGLECHOOSE : ContactViewType.NEIGHBOR_MULTICHOOSE, selfCheckable);
    }

    /**
     * The section view and the popup are each created once and then reused. The section view is
     * built first because the popup puts its recycler view inside. Example: on the first tap with
     * no tree loaded, the first showPath already starts the tree request, and the branch below
     * requests it again instead of expanding.
     */
    private void toggleDepartmentSelect() {
        if (sectionSelectView == null) {
            sectionSelectView = new SectionSelectView(activity);
            sectionSelectView.setIsWrapContent(true);
            sectionSelectView.setRefreshSectionListener(refreshListener);
            String path = "";
            ContactsMultiChooseActivity.Type type = pageType;
            switch (type) {
                case NORMAL:
                    // 选择部门第一层
                    path = topDepartment != null ? topDepartment.getPath() : path;
                    showPath(path);
                    break;
                case SHARE:
                    // 选择部门第一层
                    path = "";
                    showPath(path);
                    break;
                default:
                    break;
            }
        }
        if (departmentPopup == null) {
            departmentPopup = (DepartmentSelectPopupView) new XPopup.Builder(activity).atView(getSupportActionBar().getCustomView()).
                    setPopupCallback(new SimpleCallback() {
                        @Override
                        public void onDismiss(BasePopupView popupView) {
                            collapse();
                        }
                    }).asCustom(new DepartmentSelectPopupView(activity));
        }
        // A second tap on the title closes an expanded view instead of reopening it.
        if (sectionSelectView.isExpand()) {
            collapse();
        } else {
            if (organizationTree == null) {
                loadOrganizationTree();
            } else {
                expand();
            }
        }
    }

    /**
     * Reads the cache off the main thread for the current organization key, then posts the result
     * to the handler. The fragment is checked twice: before reading, and again before drawing,
     * because it may be detached in between.
     */
    private void loadContactsFromCache() {
        WeakAsyncTask<Object, Object, Object, Object> weakAsyncTask = new WeakAsyncTask<Object, Object, Object, Object>(this) {
            @Override
            public Object doInBackground(Object weakReferenceFragment, Object... params) {
                // The fragment's lock makes this read and the keyword search thread wait for each
                // other.
                synchronized (ContactsMultiChooseFragment.this) {
                    if (!isAdded() || getActivity().isFinishing())
                        return null;

                    final Object data = ContactCache.getDataMap(getActivity(), getContactsApiKey());
                    if (data == null)
                        return null;

                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (isAdded()) {
                                showContacts((Map<String, List<Contact>>) data);
                            }
                        }
                    });
                }
                return null;
            }

            @Override
            public void onPostExecute(Object weakReferenceFragment, Object result) {

            }
        };
        ThreadUtil.executeAsyncTask(weakAsyncTask);
    }

    /**
     * An empty or null keyword shows the full cached list with the index bar. Any other keyword
     * filters the same cached data on a new thread and shows a flat result list.
     */
    private void searchContacts(final String keyword) {
        if (Utils.isNullString(keyword)) {
            loadContactsFromCache();
        } else {
            synchronized (this) {
                this.keyword = keyword;
            }
            Thread t = new Thread() {
                @Override
                public void run() {
                    synchronized (ContactsMultiChooseFragment.this) {
                        if (!isAdded() || getActivity().isFinishing())
                            return;

                        Map<String, List<Contact>> dataList = ContactCache.getDataMap(getActivity(), getContactsApiKey());
                        final ArrayList<Contact> searchList = filterContact(dataList, keyword);
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (isAdded()) {
                                    showSearchResults(searchList);
                                }
                            }
                        });
                    }
                }
            };
            t.start();
        }
    }

    /**
     * Walks every group of the cached map and keeps the contacts that ContactsUtil matches to the
     * keyword. A null or empty map, or an empty keyword, gives an empty list.
     */
    private ArrayList<Contact> filterContact(Map<String, List<Contact>> dataMap, String keyword) {
        ArrayList<Contact> searchList = new ArrayList<>();
        if (dataMap == null || dataMap.size() == 0 || Utils.isNullString(keyword))
            return searchList;

        Collection<List<Contact>> listCollection = dataMap.values();
        Iterator<List<Contact>> iterator = listCollection.iterator();  //这个是整个联系人
        while (iterator.hasNext()) {
            Iterator<Contact> members = iterator.next().iterator();
            while (members.hasNext()) {
                Contact member = members.next();
                boolean isMember = ContactsUtil.isMemberMatchKeyword(member, keyword);
                if (isMember) {
                    searchList.add(member);
                }
            }
        }
        return searchList;
    }

    /**
     * A null map is drawn as empty. The footer count is read back from the widget after setData,
     * so it reflects what the widget holds.
     */
    private void showContacts(Map<String, List<Contact>> dataMap) {
        if (dataMap == null)
            dataMap = new HashMap<>();
        contactWidget.setIndexBarVisibility(true);
        contactWidget.setData(dataMap);
        countTextView.setText(getString(R.string.total_count, contactWidget.getCount()));
    }

    /**
     * Search results have no letter groups, so the index bar is hidden. showContacts turns it back
     * on.
     */
    void showSearchResults(ArrayList<Contact> searchList) {
        if (searchList == null)
            searchList = new ArrayList<>();
        contactWidget.setIndexBarVisibility(false);
        contactWidget.setData(searchList);
        countTextView.setText(getString(R.string.total_count, contactWidget.getCount()));
    }

    /**
     * 根据path显示层级
     *
     * @param path
     */
    private void showPath(String path) {

        if (path == null || path.length() < 1) {
            path = "/*";
        }

        // Without a tree there is nothing to draw, so the tree is requested and the current view
        // is left as it is.
        if (organizationTree == null) {
            ToastManager.showToastShort(activity, R.string.the_data_is_loading);
            loadOrganizationTree();
            return;
        }

        // Levels are rebuilt from scratch on each call, so the section view only ever shows the
        // levels along the given path.
        sectionSelectView.clear();

        if (organizationTree != null) {
            List<OrganizationTreeDTO> trees = organizationTree.getTrees();
            // 缓存组织ID与名称的映射
            organizationNames.put(organizationTree.getOrganizationId(),organizationTree.getOrganizationName());
            String fullPath = organizationTree.getPath();
            if (TextUtils.isEmpty(fullPath)) {
                return;
            }

            // Counts the root path's segments. Example: a root path of "/10" gives a level count
            // of 1.
            int fullLevel = fullPath.substring(1, fullPath.length()).trim().split("/").length;

            // Example: the path "/10/20" gives the segments 10 and 20, a length of 2. Segment i
            // then names the node picked at depth i.
            String[] paths = path.substring(1, path.length()).trim().split("/");
            int pathLength = paths.length;
            // 全部是以/*结尾
            if (fullLevel == pathLength) {
                fullLevel--;
            }

            // Each pass adds one level. Example: root "/10" and path "/10/20" start at 1, so the
            // children of 10 are listed with 20 selected. On the next pass, 20's children are
            // listed with nothing selected and the walk ends. A level with one child or none stops
            // the walk.
            for (int i = fullLevel; trees != null && i <= pathLength; i++) {
                int size = trees.size();
                if (size <= 1) {
                    break;
                }
                for (int j = 0; j < size; j++) {
                    OrganizationTreeDTO treeItem = trees.get(j);
                    // 缓存组织ID与名称的映射
                    if (!organizationNames.containsKey(treeItem.getOrganizationId())) {
                        organizationNames.put(treeItem.getOrganizationId(), treeItem.getOrganizationName());
                    }
                    SectionList sectionList = ContactsUtil.createSectionListRank1(activity);
                    // A level whose segment matches a child keeps that child selected and descends
                    // into it. If no child matches, the whole level is added unselected and the
                    // walk ends.
                    if (i < pathLength && paths[i].equals(treeItem.getOrganizationId().toString())) {
                        sectionList.currentSelectedPosition = j;
                        sectionList.dtoList = trees;
                        sectionSelectView.addSectionList(sectionList);
                        trees = treeItem.getTrees();
                        break;
                    } else if (j == (size - 1)) {
                        sectionList.dtoList = trees;
                        sectionSelectView.addSectionList(sectionList);
                        trees = null;
                    }
                }
            }
        }

        sectionSelectView.updateUI();
    }

    /**
     * When the path starts with "/" and the item's own id, the generic search hint is used.
     * Otherwise the hint names the department. Example: id 10 with path "/10/20" gets the generic
     * hint. For the special name checked below, the name comes from organizationNames instead of
     * the item.
     */
    private void updateSearchHint(Long organizationId, String organizationName, String path) {
        if(path != null && organizationId != null) {
            if (path.startsWith("/" + organizationId)) {
                searchHintBar.setSearchHint(activity.getString(R.string.enterprise_contact_search));
            } else {
                // "全部"
                if ("\u5168\u90e8".equals(organizationName)) {
                    searchHintBar.setSearchHint(String.format(activity.getString(R.string.enterprise_contact_search_on_department), organizationNames.get(organizationId)));
                } else {
                    searchHintBar.setSearchHint(String.format(activity.getString(R.string.enterprise_contact_search_on_department), organizationName));
                }
            }
        }
    }

    /**
     * Shows the section view's list as a drop-down under the action bar. Its onCreate moves that
     * recycler view into the popup's container, so it needs sectionSelectView, which
     * toggleDepartmentSelect builds before creating the popup.
     */
    public class DepartmentSelectPopupView extends PartShadowPopupView {

        public DepartmentSelectPopupView(@NonNull Context context) {
            super(context);
        }

        @Override
        protected int getImplLayoutId() {
            return R.layout.view_department_select_popup_view;
        }

        @Override
        protected void onCreate() {
            super.onCreate();
            FrameLayout container = findViewById(R.id.fl_container);
            container.addView(sectionSelectView.getRecyclerView());
        }
    }
}
