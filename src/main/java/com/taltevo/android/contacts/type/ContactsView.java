/*
 * Shows an organization's or scene's contact list above a fragment, with a cached keyword search
 * and a drop-down department picker in the action bar. The constructor reads the launch arguments
 * and then runs an admin check, and that check's completion (or its QUIT state) first calls
 * loadData. loadData picks the enterprise or non-enterprise path from the scene type, loads the
 * organization tree and the contacts, and fetches the watermark info. Network replies come back
 * through onRestComplete by request id: 1 for the tree, 2 for the top department, 3 for contacts.
 * Subclasses supply the content view and draw full lists and search results.
 */
package com.taltevo.android.contacts.type;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import com.taltevo.android.R;
import com.taltevo.android.app.mmkv.UserInfoCache;
import com.taltevo.android.cache.ContactCache;
import com.taltevo.android.contacts.ContactHelper;
import com.taltevo.android.contacts.rest.GetRelevantContactInfoRequest;
import com.taltevo.android.contacts.view.ContactsActionBar;
import com.taltevo.android.contacts.widget.ContactWidget;
import com.taltevo.android.contacts.widget.module.Contact;
import com.taltevo.android.contacts.widget.module.SectionList;
import com.taltevo.android.contacts.widget.view.SectionSelectView;
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.core.data.BasePreferences;
import com.taltevo.android.modual.workbench.WorkbenchHelper;
import com.taltevo.android.oa.contacts.rest.CheckContactAdminRequest;
import com.taltevo.android.oa.contacts.utils.ContactsUtil;
import com.taltevo.android.rest.contact.ListAllTreeOrganizationsRequest;
import com.taltevo.android.rest.user.ListContactsBySceneRequest;
import com.taltevo.android.scene.SceneHelper;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.navigation.ZlNavigationBar;
import com.taltevo.android.tools.StaticUtils;
import com.taltevo.android.utils.DensityUtils;
import com.taltevo.android.utils.NetHelper;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.impl.RestRequestManager;
import com.taltevo.android.volley.vendor.thread.ThreadUtil;
import com.taltevo.android.volley.vendor.thread.WeakAsyncTask;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.organization.GetContactTopDepartmentRestResponse;
import com.taltevo.rest.organization.ListAllTreeOrganizationsCommand;
import com.taltevo.rest.organization.ListAllTreeOrganizationsRestResponse;
import com.taltevo.rest.organization.OrganizationDTO;
import com.taltevo.rest.organization.OrganizationTreeDTO;
import com.taltevo.rest.ui.user.CheckContactAdminCommand;
import com.taltevo.rest.ui.user.CheckContactAdminResponse;
import com.taltevo.rest.ui.user.GetRelevantContactInfoCommand;
import com.taltevo.rest.ui.user.ListContactBySceneRespose;
import com.taltevo.rest.ui.user.ListContactsBySceneCommand;
import com.taltevo.rest.ui.user.SceneContactV2DTO;
import com.taltevo.rest.ui.user.SceneDTO;
import com.taltevo.rest.ui.user.SceneType;
import com.taltevo.rest.ui.user.UserCheckContactAdminRestResponse;
import com.taltevo.rest.ui.user.UserGetRelevantContactInfoRestResponse;
import com.taltevo.rest.ui.user.UserListContactsBySceneRestResponse;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Base class for contact screens; it serves as its own REST callback and as the listener for the
 * action bar, the section picker and the contact loader. Subclasses render the data through
 * showContacts and showSearchResults.
 */
public abstract class ContactsView implements ContactWidget.OnItemListener, RestCallback, ContactHelper.LoadContactListListener, ContactsActionBar.OnTitleClickListener, ContactsActionBar.OnKeywordChangeListener, SectionSelectView.RefreshSectionListener<OrganizationTreeDTO> {

    public Activity activity;
    public Fragment fragment;

    public Bundle arguments; // 外部参数

    /**
     * Created with the constructing thread's Looper; background tasks post their UI work through
     * it.
     */
    public Handler handler = new Handler();

    public ContactsActionBar actionBar;
    public SectionSelectView sectionSelectView;
    public PopupWindow popupWindow;
    public OrganizationDTO organization;
    public Long organizationId = WorkbenchHelper.getOrgId(); //全量组织架构
    /**
     * Organization whose contacts are listed and searched. It starts equal to organizationId but
     * moves when a department is picked in refresh or the top department arrives.
     */
    public Long currentOrganizationId = WorkbenchHelper.getOrgId();
    public String sceneToken;
    public String sceneJson;
    public String sceneType;
    public String organizationName;
    public boolean isNonEnterpriseScene;
    public String waterMarkText;
    public OrganizationTreeDTO organizationTree;
    /**
     * Id-to-name cache filled by loadSections and read when setting titles and query hints after a
     * pick.
     */
    public Map<Long, String> organizationNames = new HashMap<>();
    /**
     * Latest non-empty search keyword, or "" when the box is cleared; late search results are
     * shown only if they match it.
     */
    public String currentKeyword = "";
    public Byte isSigned; //是否签约客户 属性
    /**
     * Filled by the admin check in the constructor; a reply without the flag is stored as 0.
     */
    public Byte isAdmin;

    /**
     * Built once, lazily, by getView; the watermark is applied to it.
     */
    public View contentView;

    /**
     * Single listener; AddRequestCompleteListener replaces any earlier one.
     */
    public RequestCompleteListener requestCompleteListener;
    public SceneContactV2DTO relevantContactInfo;
    //添加水印的标识
    public boolean needWaterMark;

    /** True in the DEFAULT scene (no organization): rows are neighbours, opened by user id. */
    public boolean isDefaultScene;

    /** The organization id the view was opened with (the root of the tree). */
    public Long initialOrgId;

    /**
     * Registers the action bar first, then applies the arguments in order. A positive
     * "organizationId" replaces the workbench default. A parsed "key_organization" then overrides
     * only the current id, not the root id. Finally the admin check runs; its reply starts the
     * first load.
     */
    public ContactsView(Fragment fragment, ContactsActionBar contactsActionBar, Bundle arguments) {
        this.activity = fragment.getActivity();
        this.fragment = fragment;
        this.arguments = arguments;

        setSupportActionBar(contactsActionBar);

        if (null != this.arguments) {
            long organizationId = this.arguments.getLong("organizationId", 0);
            // For example, organizationId 0 or a missing key keeps the workbench id for both the
            // root and the current organization.
            this.organizationId = this.currentOrganizationId = (organizationId > 0) ? organizationId : this.organizationId;
            String organizationJson = this.arguments.getString("key_organization");
            if (!TextUtils.isEmpty(organizationJson)) {
                organization = GsonHelper.fromJson(organizationJson, OrganizationDTO.class);
                if (null != organization) {
                    currentOrganizationId = organization.getId();
                    organizationName = organization.getName();
                }
            }

            // An organization parsed from JSON may carry a null id, so the current id falls back
            // to the workbench id.
            if (currentOrganizationId == null) {
                currentOrganizationId = WorkbenchHelper.getOrgId();
            }

            sceneJson = this.arguments.getString("key_scene");
            if (!TextUtils.isEmpty(sceneJson)) {
                SceneDTO scene = GsonHelper.fromJson(sceneJson, SceneDTO.class);
                if (null != scene) {
                    sceneToken = scene.getSceneToken();
                    sceneType = scene.getSceneType();
                }
            }

            //是否是navigation页打开的
            this.arguments.getBoolean("key_index", false);
            // Bundle.getByte yields 0 when the key is absent, so isSigned is never null after this
            // line.
            isSigned = this.arguments.getByte("key_is_signed");
            needWaterMark = this.arguments.getBoolean("key_need_watermaster", true);
        }

        // Taken after the argument override, so it is the tree root used for the admin, tree and
        // watermark requests.
        initialOrgId = organizationId;
        // With no scene in the arguments, the scene type comes from SceneHelper.
        isDefaultScene = SceneType.fromCode(sceneType != null ? sceneType : SceneHelper.getSceneType()) == SceneType.DEFAULT;

        // The first loadData happens only here: on a successful reply with a body, or when the
        // request reaches QUIT. An error alone loads nothing.
        CheckContactAdminCommand command = new CheckContactAdminCommand();
        command.setOrganizationId(organizationId);
        CheckContactAdminRequest request = new CheckContactAdminRequest(ModuleApplication.getContext(), command);
        request.setRestCallback(new RestCallback() {
            @Override
            public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
                // Detaching the callback first keeps any later state change of this request from
                // reaching this callback.
                request.setRestCallback(null);
                UserCheckContactAdminRestResponse checkContactAdminRestResponse = (UserCheckContactAdminRestResponse) response;
                CheckContactAdminResponse checkContactAdminResponse = checkContactAdminRestResponse.getResponse();
                if (null != checkContactAdminResponse) {
                    isAdmin = checkContactAdminResponse.getIsAdmin();
                    if(null == isAdmin){
                        isAdmin = 0;
                    }
                    // A reply without a body sets no admin flag and starts no load.
                    loadData();
                }
                return true;
            }

            @Override
            public boolean onRestError(RestRequestBase request, int errorCode, String errorDescription) {
                request.setRestCallback(null);
                return false;
            }

            @Override
            public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
                switch (state) {
                    case QUIT:
                        request.setRestCallback(null);
                        loadData();
                        break;
                }
            }
        });
        // This request is registered with the view instance itself as its tag; the other requests
        // use its toString().
        RestRequestManager.addRequest(request.call(), ContactsView.this);
    }

    /**
     * Replaces any previously set listener.
     */
    public void AddRequestCompleteListener(RequestCompleteListener listener) {
        requestCompleteListener = listener;
    }

    /**
     * Called once by getView; the returned view is cached in contentView.
     */
    public abstract View createContentView();

    /**
     * Receives a map of section key to contacts; callers here pass a cached map or an empty map.
     */
    public abstract void showContacts(Map<String, List<Contact>> result);

    /**
     * Called on the UI thread, and only for the newest keyword.
     */
    public abstract void showSearchResults(List<Contact> result);

    /**
     * Lazy so the content view is built on first request rather than in the constructor.
     */
    public View getView() {
        if (null == contentView) {
            contentView = createContentView();
        }
        return contentView;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent intent) {

    }

    public void onInitZlNavigationBar(ZlNavigationBar zlNavigationBar) {

    }

    public boolean onMenuClick(int id) {
        return false;
    }

    public boolean onBackPressed() {
        return false;
    }

    public boolean onHomeBackClick() {
        return false;
    }

    /**
     * Builds the same command as loadContacts (current organization plus signed flag), so the key
     * matches the one the contact cache uses for the listed contacts.
     */
    public String getContactsApiKey() {
        ListContactsBySceneCommand contactCommand = new ListContactsBySceneCommand();
        contactCommand.setOrganizationId(currentOrganizationId);
        contactCommand.setIsSignedup(isSigned);
        return new ListContactsBySceneRequest(ModuleApplication.getContext(), contactCommand).getApiKey();
    }

    /**
     * Reloads on every resume unless the activity is finishing; pauses do nothing.
     */
    public void onStateChange(boolean resume) {
        if (resume && !activity.isFinishing()) {
            loadData();
        }
    }

    /** Loads the contacts of the scene again, e.g. after a contact was added. */
    public void refreshScene() {
        loadData();
    }

    /**
     * Fills a missing scene token or type from SceneHelper, then decides the mode. DEFAULT and
     * FAMILY are non-enterprise. PM_ADMIN, PARK_TOURIST, ENTERPRISE and ENTERPRISE_NOAUTH are
     * enterprise. Any other or unknown type keeps the previous flag, which starts false.
     */
    public void loadData() {
        if (sceneToken == null) {
            sceneToken = SceneHelper.getToken();
        }
        if (sceneType == null) {
            sceneType = SceneHelper.getSceneType();
        }
        SceneType type = SceneType.fromCode(sceneType);

        if (type != null) {
            switch (type) {
                case DEFAULT:
                case FAMILY:
                    isNonEnterpriseScene = true;
                    break;
                case PM_ADMIN:
                case PARK_TOURIST:
                case ENTERPRISE:
                case ENTERPRISE_NOAUTH:
                    isNonEnterpriseScene = false;
                    break;

            }
        }
        // Enterprise scenes also need the department tree, fetched only while none is held.
        // Non-enterprise scenes list contacts only and hide the title arrow.
        if(!isNonEnterpriseScene){
            actionBar.setQueryHint(activity.getString(R.string.enterprise_contact_search));
            if(organizationTree == null && !isNonEnterpriseScene){
                loadOrganizationTree();
            }
            loadContacts();
        } else {
            loadContacts();
            actionBar.nonewardArrow();
        }

        // Each call issues a fresh watermark-info request for the root organization, not the
        // current department.
        GetRelevantContactInfoCommand infoCommand = new GetRelevantContactInfoCommand();
        infoCommand.setOrganizationId(organizationId);
        GetRelevantContactInfoRequest infoRequest = new GetRelevantContactInfoRequest(ModuleApplication.getContext(),infoCommand);
        infoRequest.setRestCallback(new RestCallback() {
            @Override
            public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
                UserGetRelevantContactInfoRestResponse r = (UserGetRelevantContactInfoRestResponse)response;
                relevantContactInfo = r.getResponse();
                // The text is applied to contentView as it stands when the reply arrives.
                if(needWaterMark){
                    if (null != relevantContactInfo) {
                        waterMarkText = ContactHelper.parseWaterMarkText(relevantContactInfo);
                        ContactHelper.setWaterMarkText(waterMarkText,contentView);
                    }
                }
                return false;
            }

            @Override
            public boolean onRestError(RestRequestBase request, int errorCode, String errorDescription) {
                return false;
            }

            @Override
            public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {

            }
        });
        RestRequestManager.addRequest(infoRequest.call(),ContactsView.this.toString());
    }

    /**
     * Does nothing unless the tree has more than one top-level child; it relies on onTitleClick
     * having built the picker and popup.
     */
    public void collapse() {
        if (organizationTree == null || null == organizationTree.getTrees() || organizationTree.getTrees().size() <= 1) {
            return;
        }

        sectionSelectView.collapse();
        popupWindow.dismiss();
        actionBar.downwardArrow();
    }

    /**
     * Cached under the tree API key plus the user id and assigned at once, so callers such as
     * loadSections can use a cached tree before the network reply.
     */
    public void loadOrganizationTree() {
        ListAllTreeOrganizationsCommand treeCommand = new ListAllTreeOrganizationsCommand();
        treeCommand.setOrganizationId(organizationId);
        ListAllTreeOrganizationsRequest request = new ListAllTreeOrganizationsRequest(ModuleApplication.getContext(), treeCommand);
        // Id 1 routes the reply to the tree branch of onRestComplete.
        request.setId(1);
        request.setRestCallback(this);
        String result = BasePreferences.getString(activity, request.getApiKey() + UserInfoCache.getUid(), "");
        organizationTree = GsonHelper.fromJson(result, OrganizationTreeDTO.class);
        // Fetches whenever online, and offline only if the cache is missing or has at most one
        // child. For example, offline with a cached three-child tree, only the title is refreshed
        // from the cache.
        if (NetHelper.isNetworkConnected(activity) || null == organizationTree || null == organizationTree.getTrees() || organizationTree.getTrees().size() <= 1) {
            RestRequestManager.addRequest(request.call(), ContactsView.this.toString());
        } else {
            updateTitle();
        }

    }

    /**
     * Lists the current department's contacts under id 3. Offline, the cached map is shown first,
     * or an empty list when there is none. The network request is queued in every case, after the
     * cached data is posted.
     */
    public void loadContacts() {
        ListContactsBySceneCommand contactCommand = new ListContactsBySceneCommand();
        contactCommand.setOrganizationId(currentOrganizationId);
        contactCommand.setIsSignedup(isSigned);
        final ListContactsBySceneRequest request = new ListContactsBySceneRequest(ModuleApplication.getContext(), contactCommand);
        request.setId(3);
        request.setRestCallback(this);

        // Holds the same lock as loadLocalContacts and keyword changes, so cache reads do not
        // interleave.
        ThreadUtil.executeAsyncTask(new WeakAsyncTask<Object, Object, Object, Object>(activity) {
            @Override
            public Object doInBackground(Object weakTarget, Object... params) {
                synchronized (ContactsView.this) {
                    final String key = request.getApiKey();
                    if (!NetHelper.isNetworkConnected(activity)) {
                        final Map<String, List<Contact>> dataMap = ContactCache.getDataMap(activity, key);
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (null != dataMap && dataMap.size() > 0) {
                                    loadFromLocal(dataMap);
                                } else {
                                    //数据缓存没有
                                    if (!NetHelper.isNetworkConnected(activity)) {
                                        //网络未连接，展示空数据
                                        loadFromLocal(new HashMap<String, List<Contact>>());
                                    }
                                }
                            }
                        });
                    }

                    // Posted after the offline cache post, so the cached list is drawn before the
                    // network request is queued.
                    handler.post(new Runnable() {

                        @Override
                        public void run() {
                            loadFromNetWord(request);
                        }
                    });
                    return null;
                }
            }
        });
    }

    /**
     * Same more-than-one-child guard as collapse; the popup opens below the navigation bar.
     */
    public void expand() {
        if (organizationTree == null || organizationTree.getTrees() == null || organizationTree.getTrees().size() <= 1) {
            return;
        }

        sectionSelectView.expand();
        popupWindow.showAsDropDown(actionBar.getNavigationBar());
        actionBar.upwardArrow();
    }

    /**
     * Prefers the organization name from the arguments, otherwise the tree's root name. It needs a
     * non-null tree when that name is empty; both callers here only call it with a tree present.
     */
    public final void updateTitle() {

        String title = "";

        if (!TextUtils.isEmpty(organizationName)) {
            title = organizationName;
        } else if (!Utils.isNullString(organizationTree.getOrganizationName())) {
            title = organizationTree.getOrganizationName();
        }

        actionBar.downwardArrow();
        actionBar.setTitle(title);
    }

    /**
     * Runs on each text change, so a new search thread starts per non-empty keystroke. For
     * example, typing "a" then "ab" sets currentKeyword to "ab", and results for "a" that arrive
     * late are dropped.
     */
    @Override
    public void afterKeywordChanged(Editable editable) {
        String keyword;
        if (null != editable) {
            keyword = editable.toString();
        } else {
            keyword = "";
        }

        // An empty keyword brings back the full cached list. currentKeyword is cleared in that
        // case, so late results for an earlier keyword are dropped.
        synchronized (this) {
            if (Utils.isNullString(keyword)) {
                currentKeyword = "";
                loadLocalContacts();
            } else {
                currentKeyword = keyword;
                new Thread() {
                    @Override
                    public void run() {
                        super.run();
                        // Searches only the cache for the current department's key; a null result
                        // shows nothing.
                        final List<Contact> result = ContactCache.searchContact(activity, getContactsApiKey(), keyword);
                        if (null != result) {
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // 只展示最新关键字的搜索结果
                                    if (!keyword.equals(currentKeyword)) {
                                        return;
                                    }
                                    showSearchResults(result);
                                }
                            });
                        }
                    }
                }.start();
            }
        }
    }

    @Override
    public void beforeKeywordChanged(CharSequence s, int start, int count,
                                     int after) {

    }

    /**
     * Skipped once the activity is finishing; otherwise it redraws the full list from cache on the
     * UI thread.
     */
    public void loadLocalContacts() {
        if (activity.isFinishing()) {
            return;
        }
        ThreadUtil.executeAsyncTask(new WeakAsyncTask<Object, Object, Object, Object>(
                activity) {

            @Override
            public Object doInBackground(Object weakTarget,
                                            Object... params) {
                synchronized (ContactsView.this) {

                    final Map<String, List<Contact>> result = ContactCache.getDataMap(activity, getContactsApiKey());
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            showContacts(result);
                        }
                    });
                    return null;
                }
            }
        });
    }

    @Override
    public void onKeywordChanged(CharSequence s, int start, int before,
                                 int count) {

    }

    /**
     * Callback of the contact loader: cached data goes straight to the subclass.
     */
    @Override
    public void loadFromLocal(Map<String, List<Contact>> dataMap) {
        showContacts(dataMap);
    }

    /**
     * Queued under this view's toString() tag.
     */
    @Override
    public void loadFromNetWord(RestRequestBase request) {
        RestRequestManager.addRequest(request.call(), ContactsView.this.toString());
    }

    /**
     * A change to the underlying data redraws from the cache and issues no network request.
     */
    public void onContentDirty(Uri uri) {
        loadLocalContacts();
    }

    /**
     * Dispatches on the request id set at creation, detaches the callback first, and always
     * returns true. The listener hears the id once the branch is handled, whether or not data came
     * back.
     */
    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        request.setRestCallback(null);
        OrganizationDTO mOrganizationDTO;
        ListAllTreeOrganizationsRestResponse r;
        switch (request.getId()) {
            case 1:
                r = (ListAllTreeOrganizationsRestResponse) response;
                organizationTree = r.getResponse();

                // A tree with one child or none is held but not cached, titled or drawn as
                // sections.
                if (organizationTree != null && null != organizationTree.getTrees() && organizationTree.getTrees().size() > 1) {
                    BasePreferences.saveString(activity, request.getApiKey() + UserInfoCache.getUid(), GsonHelper.toJson(organizationTree));
                    updateTitle();
                    if (null != sectionSelectView) {
                        // Sections are rebuilt only if the picker already exists; otherwise
                        // onTitleClick builds them later.
                        loadSections(organization == null ? "" : organization.getPath());
                    }
                }
                if (null != requestCompleteListener) {
                    requestCompleteListener.onRequestComplete(1);
                }
                break;
            // Stores the reply even when null; only a non-null department is cached and becomes
            // the current organization before the reload.
            case 2:
                GetContactTopDepartmentRestResponse getContactTopDepartmentRestResponse = (GetContactTopDepartmentRestResponse) response;
                mOrganizationDTO = getContactTopDepartmentRestResponse.getResponse();
                organization = mOrganizationDTO;
                if (mOrganizationDTO != null) {
                    BasePreferences.saveString(activity, request.getApiKey() + UserInfoCache.getUid(), GsonHelper.toJson(organization));
                    currentOrganizationId = mOrganizationDTO.getId();
                }
                loadData();

                if (null != requestCompleteListener) {
                    requestCompleteListener.onRequestComplete(2);
                }
                break;
            // This branch draws only the empty case: a missing body or a contact list that is null
            // or empty gives an empty map.
            case 3:
                UserListContactsBySceneRestResponse restResponse = (UserListContactsBySceneRestResponse) response;
                ListContactBySceneRespose responsebody = restResponse.getResponse();
                if (responsebody == null || responsebody.getContacts() == null || responsebody.getContacts().size() <= 0) {
                    //没有联系人数据时展示空列表
                    showContacts(new HashMap<String, List<Contact>>());
                }
                if (null != requestCompleteListener) {
                    requestCompleteListener.onRequestComplete(3);
                }
                break;
        }
        return true;
    }

    /**
     * Detaches the callback and leaves the error unhandled.
     */
    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String errorDescription) {
        request.setRestCallback(null);
        return false;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
        switch (state) {
            case QUIT:
                request.setRestCallback(null);
                break;
        }
    }

    /**
     * Toggles the department picker; non-enterprise scenes return false and do not consume the
     * click. The picker and popup are built on first use and kept for later clicks.
     */
    @Override
    public boolean onTitleClick() {
        if (isNonEnterpriseScene) {
            return false;
        }
        // Hides the keyboard so it does not cover the drop-down.
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (null != inputMethodManager) {
            inputMethodManager.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);
        }
        if (null == sectionSelectView) {
            sectionSelectView = new SectionSelectView<OrganizationTreeDTO>(activity);
            sectionSelectView.setRefreshSectionListener(this);

            RelativeLayout root = new RelativeLayout(activity);
            // Fills the screen below the status bar and navigation bar. For example, a 2340 px
            // display with an 80 px status bar and a 150 px bar gives 2110 px.
            root.setLayoutParams(new ViewGroup.LayoutParams(StaticUtils.getDisplayWidth(), StaticUtils.getDisplayHeight() - DensityUtils.getStatusBarHeight(activity) - actionBar.getNavigationBar().getHeight()));
            root.addView(sectionSelectView.getRecyclerView());

            popupWindow = new PopupWindow(root, StaticUtils.getDisplayWidth(), StaticUtils.getDisplayHeight() - DensityUtils.getStatusBarHeight(activity) - actionBar.getNavigationBar().getHeight(), true);
            popupWindow.setTouchable(true);
            popupWindow.setOutsideTouchable(true);
            PopupWindowConfigurator.configure(0, popupWindow);
            // Dismissing from outside the popup also collapses the picker and resets the title
            // arrow.
            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    collapse();
                }
            });
            root.setBackgroundColor(activity.getResources().getColor(R.color.bg_half_transparent));
            // Clicks on the half-transparent area around the list close the picker.
            root.setOnClickListener(new MildClickListener() {
                @Override
                public void onMildClick(View v) {
                    collapse();
                }
            });

            loadSections(organization == null ? "" : organization.getPath());
        }


        if (sectionSelectView.isExpand()) {
            collapse();
        } else {
            // With no tree yet, the click only starts loading it; the picker does not open until
            // another click.
            if (organizationTree == null) {
                loadOrganizationTree();
            } else {
                expand();
            }
        }
        return true;
    }

    /**
     * Called from the constructor before any argument is read, so actionBar is set before loadData
     * uses it.
     */
    public void setSupportActionBar(ContactsActionBar toolbar) {
        actionBar = toolbar;
        actionBar.setOnTitleClickListener(this);
        actionBar.setOnKeywordChangeLisetener(this);
    }

    /**
     * Called by the picker when an item is chosen: it redraws the columns for the item's path and
     * makes the item the current organization. An item with one child or none counts as final: its
     * contacts load, the search clears and the picker closes.
     */
    @Override
    public void refresh(OrganizationTreeDTO item, OrganizationTreeDTO preItem) {

        String path = item.getPath();

        loadSections(path);
        currentOrganizationId = item.getOrganizationId();
        if (item.getTrees() == null || item.getTrees().size() <= 1) {
            loadContacts();
            actionBar.setTitle(organizationNames.get(currentOrganizationId));
            actionBar.setKeyword("");
            collapse();
            SectionList sectionList = sectionSelectView.getItem(0);
            // An item with no child list at all moves the first column's selection back to
            // position 0.
            if (item.getTrees() == null) {
                sectionList.currentSelectedPosition = 0;
            }
            sectionSelectView.updateUI();
        }

        Long id = item.getOrganizationId();

        if (null != path && null != id) {
            // A path starting with the item's own id uses the whole-organization hint. For
            // example, id 12 with path "/12" gives that hint. The entry named "全部" takes its
            // department name from the cache; other items use their own name.
            if (path.startsWith("/" + id)) {
                actionBar.setQueryHint(activity.getString(R.string.enterprise_contact_search));
            } else if ("全部".equals(item.getOrganizationName())) {
                actionBar.setQueryHint(String.format(activity.getString(R.string.enterprise_contact_search_on_department), organizationNames.get(item.getOrganizationId())));
            } else {
                actionBar.setQueryHint(String.format(activity.getString(R.string.enterprise_contact_search_on_department), item.getOrganizationName()));
            }
        }
    }

    /**
     * Rebuilds the picker columns from the root down to path, selecting each matching child. With
     * no tree it shows a loading toast and tries loadOrganizationTree. It stops if that gives no
     * tree, and clears nothing in that case.
     */
    public final void loadSections(String path) {
        List<OrganizationTreeDTO> childrenList;


        if (null == path || path.length() < 1) {
            path = "/*";
        }

        // With no tree loaded, a loading toast is shown and a fetch is started, and nothing is
        // drawn yet unless a cached tree was found.
        if (null == organizationTree) {

            ToastManager.showToastShort(activity, R.string.the_data_is_loading);
            loadOrganizationTree();
            if (null == organizationTree) {
                return;
            }
        }

        sectionSelectView.clear();
        if (null != organizationTree) {
            childrenList = organizationTree.getTrees();
            organizationNames.put(organizationTree.getOrganizationId(), organizationTree.getOrganizationName());
            OrganizationTreeDTO dto;
            SectionList sectionList;
            String myPath = organizationTree.getPath();
            // A root without a path leaves the picker cleared and not redrawn.
            if (TextUtils.isEmpty(myPath)) {
                return;
            }
            // Segments after the leading slash; a root path "/1" gives ["1"], so myLevel is 1.
            String[] mypathArray = myPath.substring(1, myPath.length()).trim().split("/");

            int myLevel = mypathArray.length;
            String[] currentPathArray = path.substring(1, path.length()).trim().split("/");
            int currentLevel = currentPathArray.length;
            if (myLevel == currentLevel) {
                myLevel--;
            }
            // Each level adds one column and descends only into the child whose id matches the
            // path segment. For example, root "/1" and path "/1/5/9" give a column with 5
            // selected, then one with 9 selected, then 9's children unselected. A level with one
            // child or none ends the walk.
            while (childrenList != null && myLevel <= currentLevel) {
                int size = childrenList.size();
                if (size <= 1) {
                    break;
                }
                for (int i = 0; i < size; i++) {
                    if (childrenList != null) {
                        dto = childrenList.get(i);
                    } else {
                        continue;
                    }
                    if (!organizationNames.containsKey(dto.getOrganizationId())) {
                        organizationNames.put(dto.getOrganizationId(), dto.getOrganizationName());
                    }

                    sectionList = ContactsUtil.createSectionListRank1(activity);
                    // A match selects that child, adds its column and descends into its children.
                    if (myLevel < currentLevel && currentPathArray[myLevel].equals(dto.getOrganizationId().toString())) {
                        sectionList.currentSelectedPosition = i;
                        sectionList.dtoList = childrenList;
                        sectionSelectView.addSectionList(sectionList);
                        childrenList = dto.getTrees();
                        break;
                    } else {
                        // With no match, the column is added after the last child with no
                        // selection made here, and the descent ends.
                        if (i == size - 1) {
                            sectionList.dtoList = childrenList;
                            sectionSelectView.addSectionList(sectionList);
                            childrenList = null;
                        }
                    }
                }
                myLevel++;
            }
        }
        // Redraws once after all columns are added.
        sectionSelectView.updateUI();
    }

    /**
     * Told the request id (1, 2 or 3) after onRestComplete has handled that reply.
     */
    public interface RequestCompleteListener {
        void onRequestComplete(int requestId);
    }
}
