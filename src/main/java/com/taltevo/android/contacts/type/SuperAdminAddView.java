/*
 * A multi-select contact picker that adds the chosen contacts as super admins of an organization
 * in one batch request. The constructor reads the workbench organization id and the attach list,
 * and createContentView builds the list widget above a pick-result bar. Each check toggles a
 * contact in selectedContacts, and addView or subViewByModel keeps the widget's check marks and
 * the bar's chips in step with that list. Confirming on the bar turns the selection into one
 * command sent over REST, and on success the activity finishes with RESULT_OK. The submitting flag
 * is shared by the confirm handler and the request callbacks so that only one request runs at a
 * time.
 */
package com.taltevo.android.contacts.type;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.taltevo.android.R;
import com.taltevo.android.app.Constant;
import com.taltevo.android.contacts.fragment.NewContactsFragment;
import com.taltevo.android.contacts.rest.CreateOrganizationSuperAdminsRequest;
import com.taltevo.android.contacts.view.ContactsActionBar;
import com.taltevo.android.contacts.view.ContactsListCountFooter;
import com.taltevo.android.contacts.widget.ContactViewType;
import com.taltevo.android.contacts.widget.ContactWidget;
import com.taltevo.android.contacts.widget.module.Contact;
import com.taltevo.android.contacts.widget.view.PickResultBarView;
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.modual.workbench.WorkbenchHelper;
import com.taltevo.android.tools.StaticUtils;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.impl.RestRequestManager;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.rest.address.ApartmentDTO;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.acl.admin.CreateOrganizationAdminCommand;
import com.taltevo.rest.acl.admin.CreateOrganizationAdminsCommand;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SuperAdminAddView extends ContactsView {

    public static final String EXTRA_CONTACTS = "extra_contacts";

    public ContactWidget contactWidget;
    public ContactsListCountFooter countFooter;
    public PickResultBarView pickResultBar;
    /**
     * Contacts currently picked, in pick order; the order carries into the command list built on
     * confirm.
     */
    public ArrayList<Contact> selectedContacts = new ArrayList<>();
    public long organizationId;
    /**
     * True while a request is in flight; cleared on success, error, QUIT, or when confirm finds
     * nothing selected.
     */
    public boolean submitting;
    public ArrayList<String> attachList;
    public final boolean selfCheckable;

    public SuperAdminAddView(Fragment fragment, ContactsActionBar actionBar, Bundle arguments) {
        super(fragment, actionBar, arguments);
        // Default organization; createContentView replaces it when the arguments carry a positive
        // "organizationId".
        organizationId = WorkbenchHelper.getOrgId();
        String temp = arguments.getString("attach_list", "");
        // "attach_list" is read as a JSON array of strings, for example ["a","b"], and handed to
        // the widget in createContentView.
        attachList = GsonHelper.newGson().fromJson(temp, new TypeToken<ArrayList<String>>() {
        }.getType());
        selfCheckable = arguments.getBoolean("self_checkable", false);
    }


    @Override
    public View createContentView() {


        if (null != arguments) {
            // Only a positive value overrides, so a missing key (default 0) keeps the workbench
            // organization id.
            long tempOrganizationId = arguments.getLong("organizationId", 0);
            if(tempOrganizationId > 0) {
                organizationId = tempOrganizationId;
            }
        }

        // selfCheckable comes from the "self_checkable" argument and is passed straight to the
        // widget.
        contactWidget = new ContactWidget(activity, ContactViewType.SUPER_ADMIN_ADD,
                selfCheckable);
        contactWidget.setAttachList(attachList);
        contactWidget.setSectionHeaderEnable(false);
        contactWidget.setIndexBarVisibility(true);
        countFooter = new ContactsListCountFooter(activity);
        contactWidget.addFooter(countFooter.getView());
        // Item events from the widget come back to this view's onItemCheck, onItemClick and
        // onItemLongClick.
        contactWidget.setOnItemListener(this);
        LayoutInflater inflater = LayoutInflater.from(activity);
        // The layout has two slots: "container" takes the contact list and "frame_picker_view"
        // takes the pick-result bar.
        View contentView = inflater.inflate(R.layout.view_contact_multi_choose, null);

        FrameLayout container = contentView.findViewById(R.id.container);
        container.addView(contactWidget.getView());
        FrameLayout frameLayout = (FrameLayout) contentView.findViewById(R.id.frame_picker_view);
        pickResultBar = new PickResultBarView(activity);
        pickResultBar.setComfirmBottonText(activity.getString(R.string.add));
        // Fixed button width of 100dp, converted to pixels for the current screen density.
        pickResultBar.setComfirmBottonWidth(StaticUtils.dpToPixel(100));
        pickResultBar.setOnPickBarListener(new PickResultBarView.OnPickBarListener() {
            @Override
            public void onDelElement(Object o) {
                // Removing a chip from the bar drops it from the selection first, then unchecks it
                // in the list so both stay consistent.
                selectedContacts.remove(o);
                subViewByModel(o);
            }

            @Override
            public void onConfirm() {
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

                // With nothing picked, the flag is reset here so that a later confirm is not
                // blocked.
                if (null == selectedContacts || selectedContacts.size() <= 0) {
                    submitting = false;
                    return;
                }

                CreateOrganizationAdminsCommand cmd = new CreateOrganizationAdminsCommand();
                cmd.setOrganizationId(organizationId);
                List<CreateOrganizationAdminCommand> commands = new ArrayList<>();
                // Null entries are skipped. Each contact becomes one sub-command, with its phone
                // as the contact token and its display name as the name, and the organization id
                // is set on the batch and on each entry.
                for (Contact item : selectedContacts) {
                    if (null != item) {
                        CreateOrganizationAdminCommand command = new CreateOrganizationAdminCommand();
                        command.setOrganizationId(organizationId);
                        command.setContactToken(item.getPhone());
                        command.setContactName(item.getDisplayName());
                        commands.add(command);
                    }
                }
                cmd.setCommands(commands);
                CreateOrganizationSuperAdminsRequest request = new CreateOrganizationSuperAdminsRequest(activity, cmd);
                request.setRestCallback(new RestCallback() {
                    @Override
                    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
                        // On success the flag is cleared, the progress is hidden, and the activity
                        // returns RESULT_OK to its caller.
                        submitting = false;
                        ((NewContactsFragment) fragment).hideProgress();
                        activity.setResult(Activity.RESULT_OK);
                        activity.finish();
                        return true;
                    }

                    @Override
                    public boolean onRestError(RestRequestBase request, int errorCode, String errorDescription) {
                        ((NewContactsFragment) fragment).hideProgress();
                        ToastManager.show(activity, ModuleApplication.getContext().getString(R.string.toast_add_failure));
                        submitting = false;
                        return true;
                    }

                    @Override
                    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
                        // RUNNING shows the progress text, and QUIT is handled like an error. Any
                        // other state is ignored.
                        switch (state) {
                            case RUNNING:
                                ((NewContactsFragment) fragment).showProgress(ModuleApplication.getContext().getString(R.string.add_in_the));
                                break;
                            case QUIT:
                                ((NewContactsFragment) fragment).hideProgress();
                                ToastManager.show(activity, ModuleApplication.getContext().getString(R.string.toast_add_failure));
                                submitting = false;
                                break;
                        }
                    }
                });
                // Inside the anonymous class, this is the pick-bar listener, and it is what gets
                // passed along with the request.
                RestRequestManager.addRequest(request.call(), this);
            }
        });
        frameLayout.addView(pickResultBar.getView());
        return contentView;
    }

    @Override
    public void showContacts(Map<String, List<Contact>> entries) {
        // A null map is replaced with an empty one, so the list clears and the footer shows 0.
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
        // Search results are a flat list, so the alphabetical index bar is hidden until
        // showContacts shows it again.
        contactWidget.setIndexBarVisibility(false);
        contactWidget.setData(contacts);
        countFooter.setCount(contactWidget.getCount());
    }

    /**
     * The model is cast to Contact for the widget, so callers must pass a Contact.
     */
    public void subViewByModel(Object model) {
        pickResultBar.delElement(model);
        contactWidget.unCheckContact((Contact) model);
    }

    @Override
    public void onItemClick(int position, long viewType, Contact contact) {

    }

    /**
     * isChecked is ignored. Membership in selectedContacts decides the toggle, so contains and
     * remove rely on Contact equality.
     */
    @Override
    public void onItemCheck(int position, Contact contact, boolean isChecked) {
        if(selectedContacts.contains(contact)) {
            selectedContacts.remove(contact);
            subViewByModel(contact);
        } else {
            selectedContacts.add(contact);
            addView(contact);
        }
    }

    @Override
    public void onItemLongClick(int position, long viewType, Contact contact) {

    }

    /**
     * Checks the contact in the list, then adds a chip to the bar. A Contact gives its id and
     * avatar URL, an ApartmentDTO gives its address id and the family avatar, and anything else
     * uses id 0, an empty URL and the user icon.
     */
    public void addView(Object model) {
        if (model == null)
            return;
        contactWidget.checkContact((Contact) model);
        long id = 0;
        String imagerUrl = "";
        int avater = R.drawable.user_avatar_icon;
        if (model instanceof ApartmentDTO) {

            id = ((ApartmentDTO) model).getAddressId();
            avater = R.drawable.default_avatar_family;
        } else if (model instanceof Contact) {

            id = ((Contact) model).getId();
            imagerUrl = ((Contact) model).getAvatar();
        }
        pickResultBar.addElement(model, imagerUrl,
                Constant.BACKGROUNDS[(int) (id % Constant.BACKGROUNDS.length)], avater);
    }
}
