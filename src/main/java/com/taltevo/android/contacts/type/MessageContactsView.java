/*
 * Shows a contact list for picking someone to message, with a search hint header, an index bar and
 * a count footer, but no admin check or menu. actionMesssageContacts opens it as a
 * NewContactsFragment with the MESSAGE type. The hint header and the action bar search take turns
 * the same way as in the enterprise view: tapping the hint opens the action bar search, and back
 * or home brings the hint back. Item taps go to a contact page, to the user's own profile or to
 * another user's page, depending on the scene and the ids.
 */
package com.taltevo.android.contacts.type;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.taltevo.android.R;
import com.taltevo.android.app.mmkv.UserInfoCache;
import com.taltevo.android.base.FragmentLaunch;
import com.taltevo.android.comment.DialogHelper;
import com.taltevo.android.contacts.fragment.NewContactsFragment;
import com.taltevo.android.contacts.view.ContactsActionBar;
import com.taltevo.android.contacts.view.ContactsListCountFooter;
import com.taltevo.android.contacts.widget.ContactViewType;
import com.taltevo.android.contacts.widget.ContactWidget;
import com.taltevo.android.contacts.widget.module.Contact;
import com.taltevo.android.oa.contacts.fragment.ContactInfoFragment;
import com.taltevo.android.sdk.widget.searchbar.ZlSearchHintView;
import com.taltevo.android.user.profile.MyProfileEditorActivity;
import com.taltevo.android.user.profile.UserInfoActivity;
import com.taltevo.rest.organization.OrganizationTreeDTO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MessageContactsView extends ContactsView implements ZlSearchHintView.OnSearchBarClickListener, ContactWidget.OnScrollViewListener{

    public ContactWidget contactWidget;
    /**
     * First visible list position from the last onScroll call, kept so that a moving list can hide
     * the keyboard.
     */
    public int firstVisibleItem;

    public ZlSearchHintView searchHintView;
    public ContactsListCountFooter countFooter;

    public MessageContactsView(Fragment fragment, ContactsActionBar actionBar, Bundle arguments) {
        super(fragment, actionBar, arguments);
    }

    /**
     *
     * @param context
     * @param organizationId 部门Id
     * @param organizationName 部门名称
     */
    public static void actionMesssageContacts(Context context, @Nullable Long organizationId, @Nullable String organizationName) {
        Bundle bundle = NewContactsFragment.buildBundle((byte) 1,
                false, organizationId, organizationName, null, ContactsType.MESSAGE);

        FragmentLaunch.launch(context, NewContactsFragment.class.getName(), bundle);
    }

    @Override
    public View createContentView() {
        // The default scene uses the neighbor layout; any other scene uses the enterprise layout,
        // without call actions.
        if (isDefaultScene) {
            contactWidget = new ContactWidget(activity, ContactViewType.NEIGHBOR);
        } else {
            contactWidget = new ContactWidget(activity, ContactViewType.ENTERPRISECONTACT);
        }
        contactWidget.setSectionHeaderEnable(false);
        contactWidget.setIndexBarVisibility(true);
        contactWidget.setOnScrollViewListener(this);

        searchHintView = new ZlSearchHintView(activity);
        searchHintView.setStyle(R.style.ZlSearchHintView_GravityLeftWithBorder);
        searchHintView.setOnSearchBarClickListener(this);
        contactWidget.addHeader(searchHintView);

        // A path that starts with "/" plus the organization's own id gets the plain search hint,
        // for example id 12 with path "/12/30". Any other path gets the hint that names the
        // organization.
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

        // Flat search results hide the index bar. A null list becomes empty, so the footer count
        // reads 0.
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

        // Grouped data brings the index bar back; a null map becomes empty.
        contactWidget.setIndexBarVisibility(true);
        contactWidget.setData(contacts);


        //右下角显示的企业通讯录人数
        countFooter.setCount(contactWidget.getCount());
    }

    /**
     * Returns true when it closes the action bar search and shows the hint again; otherwise it
     * returns false and back is left to the caller.
     */
    public final boolean showSearch() {
        if (!searchHintView.isShow()) {
            actionBar.closeSearch();
            searchHintView.show();
            return true;
        }
        return false;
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
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

        // The keyboard hides only when the position changes from a stored value above 0. Because 0
        // is stored after hiding, the next change does not hide it again.
        if (MessageContactsView.this.firstVisibleItem > 0 && firstVisibleItem != MessageContactsView.this.firstVisibleItem) {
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
        if (contact != null) {
            Long conatctId = contact.getUserId();
            Long detailId = contact.getDetailId();
            // Outside the default scene, a contact with a positive detail id opens its company
            // contact page, scoped to initialOrgId.
            if (detailId != null && detailId > 0 && !isDefaultScene) { //公司联系人
                ContactInfoFragment.newInstance(activity, conatctId, detailId, null, initialOrgId, true);
            } else if(conatctId != null && conatctId > 0 && isDefaultScene) { //默认的数据
                if (UserInfoCache.getUid() == conatctId) {//自己
                    MyProfileEditorActivity.actionActivity(activity);
                    return;
                } else { //其他人
                    UserInfoActivity.actionActivity(activity, conatctId);
                }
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
        // After the parent refresh, the search hint is rebuilt from initialOrg, which must not be
        // null. A path that starts with "/" plus the id gives the plain hint. The placeholder name
        // "全部" is replaced by the cached organization name; any other name is used as is. A null
        // path or id leaves the hint unchanged.
        super.refresh(initialOrg, selectedOrg);

        // 更新searchbar
        Long orgId = initialOrg.getOrganizationId();
        String name = initialOrg.getOrganizationName();
        String orgPath = initialOrg.getPath();

        if(orgPath != null && orgId != null) {
            if (orgPath.startsWith("/" + orgId)) {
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
}
