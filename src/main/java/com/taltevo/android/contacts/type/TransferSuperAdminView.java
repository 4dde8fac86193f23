/*
 * A single-pick contact list that hands the organization's super-admin role from the contact held
 * in relevantContactInfo to a contact the user taps. The constructor reads the workbench
 * organization id and the attach list, and createContentView builds a list widget that reports
 * checks back here. Each check opens a bottom dialog. Only its transfer item sends the transfer
 * command over REST, and a success finishes the activity with RESULT_OK. The submitting flag,
 * shared by the dialog handler and the request callbacks, lets only one transfer run at a time.
 */
package com.taltevo.android.contacts.type;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.taltevo.android.R;
import com.taltevo.android.contacts.fragment.NewContactsFragment;
import com.taltevo.android.contacts.rest.TransferOrganizationSuperAdminRequest;
import com.taltevo.android.contacts.view.ContactsActionBar;
import com.taltevo.android.contacts.view.ContactsListCountFooter;
import com.taltevo.android.contacts.widget.ContactViewType;
import com.taltevo.android.contacts.widget.ContactWidget;
import com.taltevo.android.contacts.widget.module.Contact;
import com.taltevo.android.modual.workbench.WorkbenchHelper;
import com.taltevo.android.sdk.widget.dialog.BottomDialog;
import com.taltevo.android.sdk.widget.dialog.BottomDialogItem;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.impl.RestRequestManager;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.acl.admin.TransferOrganizationSuperAdminCommand;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TransferSuperAdminView extends ContactsView {

    public static final String EXTRA_CONTACT = "extra_contact";

    public ContactWidget contactWidget;
    public ContactsListCountFooter countFooter;
    public long organizationId;
    public ArrayList<String> attachList;
    /**
     * True while a transfer request is in flight; cleared on success, error, or QUIT.
     */
    public boolean submitting;

    public TransferSuperAdminView(Fragment fragment, ContactsActionBar actionBar, Bundle arguments) {
        super(fragment, actionBar, arguments);
        // Default organization; a positive "organizationId" argument replaces it in
        // createContentView.
        organizationId = WorkbenchHelper.getOrgId();
        String temp = arguments.getString("attach_list", "");
        // "attach_list" is read as a JSON array of strings and given to the widget.
        attachList = GsonHelper.newGson().fromJson(temp, new TypeToken<ArrayList<String>>() {
        }.getType());
    }

    @Override
    public View createContentView() {

        if (null != arguments) {
            long tempOrganizationId = arguments.getLong("organizationId", 0);
            // A missing or non-positive value keeps the workbench organization id.
            if(tempOrganizationId > 0) {
                organizationId = tempOrganizationId;
            }
        }
        // There is no pick-result bar here, so the widget's own view is the whole content.
        contactWidget = new ContactWidget(activity, ContactViewType.TRANSFER_SUPER_ADMIN);
        contactWidget.setAttachList(attachList);
        contactWidget.setSectionHeaderEnable(false);
        contactWidget.setIndexBarVisibility(true);
        countFooter = new ContactsListCountFooter(activity);
        contactWidget.addFooter(countFooter.getView());
        // Checks in the list come back to onItemCheck below, which opens the confirmation dialog.
        contactWidget.setOnItemListener(this);
        return contactWidget.getView();
    }

    @Override
    public void showContacts(Map<String, List<Contact>> entries) {
        // A null map becomes an empty one, so the list clears and the footer counts 0.
        if (null == entries) {
            entries = new HashMap<>();
        }
        contactWidget.setIndexBarVisibility(true);
        contactWidget.setData(entries);
        countFooter.setCount(contactWidget.getCount());
    }

    @Override
    public void showSearchResults(List<Contact> contacts) {
        if (null == contacts) {
            contacts = new ArrayList<>();
        }
        // Search results are flat, so the index bar is hidden until showContacts shows it again.
        contactWidget.setIndexBarVisibility(false);
        contactWidget.setData(contacts);
        countFooter.setCount(contactWidget.getCount());
    }

    @Override
    public void onItemClick(int position, long viewType, Contact contact) {

    }

    /**
     * isChecked is ignored and the selection state is not tracked, so every check event opens a
     * new dialog for that contact.
     */
    @Override
    public void onItemCheck(int position, Contact contact, boolean isChecked) {
        // Item 0 holds the explanatory tip and item 1 is the transfer action. The click handler
        // switches on these ids.
        ArrayList<BottomDialogItem> items = new ArrayList<>();
        items.add(new BottomDialogItem(0, activity.getString(R.string.turn_over_manager_tip), 2));
        items.add(new BottomDialogItem(1, activity.getString(R.string.turn_over), 1));
        BottomDialog bottomDialog = new BottomDialog(activity, items, new BottomDialog.OnBottomDialogClickListener() {
            @Override
            public void onClick(BottomDialogItem item) {
                // Only id 1 acts; tapping the tip item (id 0) matches no case and does nothing.
                switch (item.getId()) {
                    case 1:

                        // Guard against repeated submissions
                        if (submitting) {
                            return;
                        }

                        synchronized (this) {
                            if (submitting) {
                                return;
                            }

                            submitting = true;
                        }


                        TransferOrganizationSuperAdminCommand cmd = new TransferOrganizationSuperAdminCommand();
                        cmd.setOrganizationId(organizationId);
                        // The current holder comes from relevantContactInfo. The tapped contact's
                        // phone and display name become the new holder's token and name.
                        cmd.setOriginalContactToken(relevantContactInfo.getContactToken());
                        cmd.setOriginalContactName(relevantContactInfo.getContactName());
                        cmd.setNewContactToken(contact.getPhone());
                        cmd.setNewContactName(contact.getDisplayName());
                        TransferOrganizationSuperAdminRequest request = new TransferOrganizationSuperAdminRequest(activity, cmd);
                        request.setRestCallback(new RestCallback() {
                            @Override
                            public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
                                ((NewContactsFragment) fragment).hideProgress();
                                // On success a toast confirms the transfer, RESULT_OK is set and
                                // the flag is cleared before the activity finishes.
                                ToastManager.show(activity, activity.getString(R.string.turn_over_success));
                                activity.setResult(Activity.RESULT_OK);
                                submitting = false;
                                activity.finish();
                                return true;
                            }

                            @Override
                            public boolean onRestError(RestRequestBase request, int errorCode, String errorDescription) {
                                ((NewContactsFragment) fragment).hideProgress();
                                ToastManager.show(activity, activity.getString(R.string.turn_over_failure));
                                submitting = false;
                                return true;
                            }

                            @Override
                            public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
                                // RUNNING shows the progress text, and QUIT is handled like an
                                // error with the failure toast. Other states are ignored.
                                switch (state) {
                                    case RUNNING:
                                        ((NewContactsFragment) fragment).showProgress(fragment.getString(R.string.in_the_turn_over));
                                        break;
                                    case QUIT:
                                        ((NewContactsFragment) fragment).hideProgress();
                                        ToastManager.show(activity, activity.getString(R.string.turn_over_failure));
                                        submitting = false;
                                        break;
                                }
                            }
                        });
                        // Inside the anonymous class, this is the dialog click listener, and it is
                        // what gets passed along with the request.
                        RestRequestManager.addRequest(request.call(), this);
                        break;
                }
            }
        });
        bottomDialog.show();
    }

    @Override
    public void onItemLongClick(int position, long viewType, Contact contact) {

    }

}
