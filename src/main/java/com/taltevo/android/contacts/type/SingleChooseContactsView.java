/*
 * Lets the user choose contacts from an indexed list and returns the choice to the calling
 * activity. The widget itself tracks the selection, so the item callbacks here do nothing. The
 * navigation bar's submit text menu (id 0) reads the chosen map from the widget. If the map is not
 * empty, it is returned under CONTACTS_MAP with RESULT_OK and the activity finishes. There is no
 * search header; search results and grouped data only switch the index bar and update the count
 * footer.
 */
package com.taltevo.android.contacts.type;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.taltevo.android.R;
import com.taltevo.android.contacts.view.ContactsActionBar;
import com.taltevo.android.contacts.view.ContactsListCountFooter;
import com.taltevo.android.contacts.widget.ContactViewType;
import com.taltevo.android.contacts.widget.ContactWidget;
import com.taltevo.android.contacts.widget.module.Contact;
import com.taltevo.android.sdk.widget.navigation.ZlNavigationBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SingleChooseContactsView extends ContactsView {

    /**
     * Intent extra key under which the chosen contacts map is sent back to the caller.
     */
    public static final String CONTACTS_MAP = "contacts";

    public ContactWidget contactWidget;

    public ContactsListCountFooter countFooter;

    public SingleChooseContactsView(Fragment fragment, ContactsActionBar actionBar, Bundle arguments) {
        super(fragment, actionBar, arguments);
    }

    @Override
    public View createContentView() {

        // The single-choose layout handles the selection inside the widget. No search hint header
        // is added here, unlike the other contact views.
        contactWidget = new ContactWidget(activity, ContactViewType.CONTACTS_SINGLECHOOSE, false);
        contactWidget.setSectionHeaderEnable(false);
        contactWidget.setIndexBarVisibility(true);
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

        // Flat search results hide the index bar, and a null list becomes empty, so the footer
        // shows 0.
        contactWidget.setIndexBarVisibility(false);
        contactWidget.setData(contacts);

        //右下角显示的人数
        countFooter.setCount(contactWidget.getCount());
    }

    @Override
    public void showContacts(Map<String, List<Contact>> contacts) {
        if (contacts == null) {
            contacts = new HashMap<>();
        }

        contactWidget.setIndexBarVisibility(true);
        contactWidget.setData(contacts);


        //右下角显示的人数
        countFooter.setCount(contactWidget.getCount());
    }

    @Override
    public boolean onMenuClick(int id) {
        if (id == 0) {
            Intent backIntent = new Intent();
            // The cast requires getChooseMap to return a HashMap. With nothing chosen, no result
            // is set and the activity stays open, but the click still counts as handled.
            HashMap<String, Contact> map = (HashMap<String, Contact>) contactWidget.getChooseMap();
            if(map.size() > 0){
                backIntent.putExtra(CONTACTS_MAP, map);
                activity.setResult(Activity.RESULT_OK, backIntent);
                activity.finish();
            }
            return true;
        }
        return super.onMenuClick(id);
    }

    @Override
    public void onInitZlNavigationBar(ZlNavigationBar zlNavigationBar) {
        super.onInitZlNavigationBar(zlNavigationBar);
        zlNavigationBar.clearMenu();
        // The only menu entry is the submit text with id 0, which onMenuClick handles.
        zlNavigationBar.addTextMenuView(0, R.string.button_submit);
    }

    @Override
    public void onItemCheck(int i, Contact contact, boolean b) {

    }

    @Override
    public void onItemClick(int position, long itemId, Contact contact) {

    }

    @Override
    public void onItemLongClick(int position, long id, Contact contact) {

    }
}
