/*
 * Shows the enterprise contact list and checks on the server whether the user may add contacts.
 * The constructor sends the admin check at once; when it answers, isAdmin is stored and the
 * options menu is rebuilt, so onInitZlNavigationBar adds the add icon (menu id 0) only for admins.
 * createContentView builds a ContactWidget with a search hint header and a count footer, and the
 * show methods then fill it with grouped or flat data. The hint header and the action bar search
 * take turns: tapping the hint opens the action bar search, and back or home brings the hint back.
 * Saving a new contact with RESULT_OK runs the admin check again and refreshes the scene.
 */
package com.taltevo.android.contacts.type;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.taltevo.android.R;
import com.taltevo.android.comment.DialogHelper;
import com.taltevo.android.contacts.bean.ContactEditParameter;
import com.taltevo.android.contacts.view.ContactsActionBar;
import com.taltevo.android.contacts.view.ContactsListCountFooter;
import com.taltevo.android.contacts.widget.ContactViewType;
import com.taltevo.android.contacts.widget.ContactWidget;
import com.taltevo.android.contacts.widget.module.Contact;
import com.taltevo.android.modual.workbench.WorkbenchHelper;
import com.taltevo.android.oa.contacts.activity.ContactEditActivity;
import com.taltevo.android.oa.contacts.fragment.ContactInfoFragment;
import com.taltevo.android.oa.contacts.rest.CheckContactAdminRequest;
import com.taltevo.android.sdk.widget.navigation.ZlNavigationBar;
import com.taltevo.android.sdk.widget.searchbar.ZlSearchHintView;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.impl.RestRequestManager;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.organization.OrganizationTreeDTO;
import com.taltevo.rest.ui.user.CheckContactAdminCommand;
import com.taltevo.rest.ui.user.CheckContactAdminResponse;
import com.taltevo.rest.ui.user.UserCheckContactAdminRestResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EnterpriseContactsView extends ContactsView implements ZlSearchHintView.OnSearchBarClickListener, ContactWidget.OnScrollViewListener{

    public static final String KEY_INDEX = "key_index";

    public ContactWidget contactWidget;
    /**
     * First visible list position from the last onScroll call; it is compared with the next event
     * to tell when the list has moved.
     */
    public int firstVisibleItem;

    public ZlSearchHintView searchHintView;
    public ContactsListCountFooter countFooter;

    /**
     * Starts as the workbench organization; checkContactAdmin replaces it with a positive
     * "organizationId" argument, and onMenuClick uses it as the target organization for a new
     * contact.
     */
    public long organizationId = WorkbenchHelper.getOrgId();

    public EnterpriseContactsView(Fragment fragment, ContactsActionBar actionBar, Bundle arguments) {
        super(fragment, actionBar, arguments);

        // Field initializers run before this call, so checkContactAdmin sees the workbench default
        // in organizationId before any argument overrides it.
        checkContactAdmin();
    }

    @Override
    public View createContentView() {
        // The default scene shows the neighbor layout; any other scene uses the enterprise layout
        // that includes call actions.
        if (isDefaultScene) {
            contactWidget = new ContactWidget(activity, ContactViewType.NEIGHBOR);
        } else {
            contactWidget = new ContactWidget(activity, ContactViewType.ENTERPRISECONTACT_WITH_CALL);
        }
        contactWidget.setSectionHeaderEnable(false);
        contactWidget.setIndexBarVisibility(true);
        contactWidget.setOnScrollViewListener(this);

        searchHintView = new ZlSearchHintView(activity);
        searchHintView.setStyle(R.style.ZlSearchHintView_GravityLeftWithBorder);
        searchHintView.setOnSearchBarClickListener(this);
        contactWidget.addHeader(searchHintView);

        // A path that starts with "/" plus the organization's own id gets the plain search hint;
        // for example id 12 with path "/12/30". Any other path, such as "/5/12", gets the hint
        // naming the organization. With no organization, path or id, the hint keeps its style
        // default.
        if(organization != null) {
        	Long organizationId = organization.getId();
        	String path = organization.getPath();
        	if(path != null && organizationId != null){
                if (path.startsWith("/" + organizationId)) {
                    searchHintView.setSearchHint(activity.getString(R.string.enterprise_contact_search));// 搜索
                } else {
                    searchHintView.setSearchHint(String.format(activity.getString(R.string.enterprise_contact_search_on_department), organization.getName()));// 在XX部门中搜索
                }
        	}
        }

        // The footer shows how many entries the widget holds, and both show methods update it
        // after setting data.
        countFooter = new ContactsListCountFooter(activity);
        View footerView = countFooter.getView();
        contactWidget.addFooter(footerView);
        contactWidget.setOnItemListener(this);

        return contactWidget.getView();
    }

    @Override
    public void showSearchResults(List<Contact> searchList) {

        List<Contact> contacts = searchList;
        if(contacts == null){
            contacts = new ArrayList<>();
        }

        // Search results are a flat list, so the index bar is hidden. A null result becomes an
        // empty list, so the footer shows 0 and does not keep a stale count.
        contactWidget.setIndexBarVisibility(false);
        contactWidget.setData(contacts);

        //右下角显示的企业通讯录人数
        countFooter.setCount(contactWidget.getCount());
    }

    @Override
    public void showContacts(Map<String, List<Contact>> contacts) {
        if (contacts == null) {
            contacts = new HashMap<>();
        }

        // Grouped data brings back the index bar that showSearchResults hid. A null map becomes
        // empty, so the footer count drops to 0.
        contactWidget.setIndexBarVisibility(true);
        contactWidget.setData(contacts);

        //右下角显示的企业通讯录人数
        countFooter.setCount(contactWidget.getCount());
    }

    /**
     * 是否是管理员-查询
     */
    public final void checkContactAdmin() {
        // Only a positive argument replaces organizationId; an absent or zero value keeps whatever
        // it already holds.
        if(arguments != null) {
            long parentId = arguments.getLong("organizationId", 0);
            organizationId = parentId > 0 ? parentId : organizationId;
        }

        CheckContactAdminCommand cmd = new CheckContactAdminCommand();
        cmd.setOrganizationId(organizationId);
        CheckContactAdminRequest request = new CheckContactAdminRequest(activity, cmd);
        // On success a missing isAdmin flag becomes 0, so the menu check treats the user as a
        // non-admin. The menu is rebuilt only while the activity is alive. An error leaves isAdmin
        // unchanged.
        request.setRestCallback(new RestCallback() {
            @Override
            public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
                UserCheckContactAdminRestResponse checkContactAdminresponse = (UserCheckContactAdminRestResponse) response;
                CheckContactAdminResponse adminResponse = checkContactAdminresponse.getResponse();
                if (adminResponse != null) {
                    isAdmin = adminResponse.getIsAdmin();
                    if (isAdmin == null) {
                        isAdmin = (byte)0;
                    }
                    if (activity != null && !activity.isFinishing()) {
                        activity.invalidateOptionsMenu();
                    }
                }
                return true;
            }

            @Override
            public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {

            }

            @Override
            public boolean onRestError(RestRequestBase request, int errorCode, String message) {
                return false;
            }
        });
        // The request is registered with this view passed alongside it, so the manager runs it
        // asynchronously and the callback may arrive after the screen has changed.
        RestRequestManager.addRequest(request.call(), this);
    }

    /**
     * Returns true when it consumed a back action by closing the action bar search and showing the
     * hint again. It returns false when the hint is already visible, so the caller handles back as
     * usual.
     */
    public final boolean showSearch() {
        if (!searchHintView.isShow()) {
            actionBar.closeSearch();
            searchHintView.show();
            return true;
        }
        return false;
    }

    /**
     * 修改搜索框提示部分详情
     * @param orgId
     * @param name
     * @param path
     */
    public final void updateSearchHint(Long orgId, String name, String path) {
        // With a null path or id the hint stays unchanged. When the name is the placeholder "全部",
        // the hint takes the organization name cached in organizationNames for orgId instead of
        // the placeholder.
        if(path != null && orgId != null) {
            if (path.startsWith("/" + orgId)) {
                //搜索  设置搜索框提示部分
                searchHintView.setSearchHint(activity.getString(R.string.enterprise_contact_search));// 搜索
            } else {
                if ("全部".equals(name)) {
                    searchHintView.setSearchHint(String.format(activity.getString(R.string.enterprise_contact_search_on_department), organizationNames.get(orgId)));// 在XX部门中搜索
                } else {
                    searchHintView.setSearchHint(String.format(activity.getString(R.string.enterprise_contact_search_on_department), name));// 在XX部门中搜索
                }
            }
        }
    }

    @Override
    public boolean onMenuClick(int id) {
        // Id 0 is the add icon that onInitZlNavigationBar creates only for admins. The editor
        // opens for a result with request code 1, and onActivityResult handles the reply.
        if (id == 0) {
            ContactEditParameter parameter = new ContactEditParameter();
            parameter.setOrganizationId(organizationId);
            parameter.setRequestCode(1);
            parameter.setFlag(true);
            ContactEditActivity.actionActivityForResult(fragment, parameter);
            return true;
        }
        return super.onMenuClick(id);
    }
    //添加联系人回来刷新页面
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a RESULT_OK reply triggers the admin recheck and the refresh. Every reply is still
        // passed to super.
        if (resultCode == Activity.RESULT_OK) {
            checkContactAdmin();
            refreshScene();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean onBackPressed() {
        return showSearch();
    }

    @Override
    public boolean onHomeBackClick() {
        return showSearch();
    }

    @Override
    public void onSearchBarClick(View v) {
        if (searchHintView.isShow()) {
            searchHintView.hide();
            actionBar.openSearch();
        }
    }

    @Override
    public void onInitZlNavigationBar(ZlNavigationBar zlNavigationBar) {
        super.onInitZlNavigationBar(zlNavigationBar);
        zlNavigationBar.clearMenu();
        // The add icon needs a known, non-zero admin flag; it stays hidden until the admin check
        // returns.
        if(isAdmin != null && isAdmin != 0) {
            zlNavigationBar.addIconMenuView(0, R.drawable.uikit_navigator_add_btn_normal);
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

        // Hides the keyboard when the first visible item changes after it was above 0. The local
        // value is reset to 0 before it is stored. Example: stored 3, event 5, so the keyboard
        // hides and 0 is stored; at event 6 the stored 0 skips hiding and 6 is stored.
        if (EnterpriseContactsView.this.firstVisibleItem > 0 && firstVisibleItem != EnterpriseContactsView.this.firstVisibleItem) {
            InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (inputMethodManager != null) {
                inputMethodManager.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);
            }
            firstVisibleItem = 0;
        }
        this.firstVisibleItem = firstVisibleItem;
    }

    @Override
    public void onItemCheck(int i, Contact contact, boolean b) {

    }

    @Override
    public void onItemClick(int position, long itemId, Contact contact) {
        // A contact with a positive detail id opens its info page for result with request code 1.
        // A contact with no positive user id gets the "not registered" dialog. A registered user
        // without a detail id does nothing.
        if (contact != null) {
            Long conatctId = contact.getUserId();
            Long detailId = contact.getDetailId();
            if (detailId != null && detailId > 0) {
                ContactInfoFragment.newInstanceForResult(fragment, conatctId,  detailId, null, null, true, 1);
            } else if(conatctId == null || conatctId <= 0) {
                AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                        .setMessage(R.string.contacts_unregister_hint);
                DialogHelper.showWithPositiveButton(builder, R.string.contacts_i_know, null);
            }
        }
    }

    @Override
    public void onItemLongClick(int position, long id, Contact contact) {

    }

    @Override
    public void refresh(OrganizationTreeDTO initialOrg, OrganizationTreeDTO selectedOrg) {
        super.refresh(initialOrg, selectedOrg);
        // initialOrg must not be null, because its id, name and path are read directly to reset
        // the search hint.
        updateSearchHint(initialOrg.getOrganizationId(), initialOrg.getOrganizationName(), initialOrg.getPath());
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        boolean result = super.onRestComplete(request, response);
        // Only responses whose request id is 2 recompute the hint from the current organization.
        // The super result is returned unchanged, whatever the id.
        if (request.getId() == 2) {
            if(organization != null) {
                updateSearchHint(organization.getId(), organization.getName(), organization.getPath());
            }
        }
        return result;
    }
}
