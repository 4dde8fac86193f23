package com.taltevo.android.contacts.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.contacts.type.ContactsType;
import com.taltevo.android.contacts.type.ContactsView;
import com.taltevo.android.contacts.type.EnterpriseContactsView;
import com.taltevo.android.contacts.type.MessageContactsView;
import com.taltevo.android.contacts.type.SingleChooseContactsView;
import com.taltevo.android.contacts.type.SuperAdminAddView;
import com.taltevo.android.contacts.type.TransferSuperAdminView;
import com.taltevo.android.contacts.view.ContactsActionBar;
import com.taltevo.android.sdk.widget.navigation.ZlNavigationBar;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.rest.organization.OrganizationDTO;
import com.taltevo.rest.ui.user.SceneDTO;

/**
 * 通讯录页：按 "key_contact_type" 显示对应的 ContactsView
 */
public class NewContactsFragment extends BaseFragment {

    private ContactsView contactsView;

    /**
     * Without an organizationId neither "organizationId" nor "key_organization" is written. The
     * organization JSON carries only id and name.
     */
    public static Bundle buildBundle(byte isSigned, boolean index, Long organizationId, String organizationName,
                                     SceneDTO scene, ContactsType type) {
        Bundle bundle = new Bundle();
        bundle.putByte("key_is_signed", isSigned);
        bundle.putBoolean("key_index", index);
        if (organizationId != null) {
            bundle.putLong("organizationId", organizationId);
            OrganizationDTO organization = new OrganizationDTO();
            organization.setId(organizationId);
            organization.setName(organizationName);
            bundle.putString("key_organization", GsonHelper.toJson(organization));
        }
        if (scene != null) {
            bundle.putString("key_scene", GsonHelper.toJson(scene));
        }
        // A null type is stored as is; onCreateView then falls back to ENTERPRISE.
        bundle.putSerializable("key_contact_type", type);
        return bundle;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Missing arguments become an empty bundle so the views read their defaults.
        Bundle arguments = getArguments() == null ? new Bundle() : getArguments();
        ContactsType type = (ContactsType) arguments.getSerializable("key_contact_type");
        ContactsActionBar actionBar = new ContactsActionBar(getActivity(), getSupportActionBar(), true);
        // The fallback is needed before the switch, which throws on a null enum.
        contactsView = createContactsView(type == null ? ContactsType.ENTERPRISE : type, actionBar, arguments);
        return contactsView.getView();
    }

    private ContactsView createContactsView(ContactsType type, ContactsActionBar actionBar, Bundle arguments) {
        // Each pair of types shares one view class; any type not listed gets the enterprise view.
        switch (type) {
            case MESSAGE:
            case NEW_SESSION:
                return new MessageContactsView(this, actionBar, arguments);
            case CHOOSE:
            case CONTACTS_SINGLE_CHOOSE:
                return new SingleChooseContactsView(this, actionBar, arguments);
            case TRANSFER_SUPER_ADMIN:
                return new TransferSuperAdminView(this, actionBar, arguments);
            case SUPER_ADMIN_ADD:
                return new SuperAdminAddView(this, actionBar, arguments);
            case ENTERPRISE:
            default:
                return new EnterpriseContactsView(this, actionBar, arguments);
        }
    }

    /**
     * contactsView is created in onCreateView; the callbacks below use it without a null check.
     */
    @Override
    public void onNavigationBarReady(ZlNavigationBar navigationBar) {
        contactsView.onInitZlNavigationBar(navigationBar);
    }

    @Override
    public void onResume() {
        super.onResume();
        contactsView.onStateChange(true);
    }

    @Override
    public void onPause() {
        super.onPause();
        contactsView.onStateChange(false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // The fragment's own handling runs first, then the view gets the same result.
        super.onActivityResult(requestCode, resultCode, data);
        contactsView.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean onMenuClick(int id) {
        // The view decides first; the fragment's default runs only when the view returns false.
        return contactsView.onMenuClick(id) || super.onMenuClick(id);
    }

    @Override
    public boolean onBackPressed() {
        return contactsView.onBackPressed() || super.onBackPressed();
    }

    @Override
    public boolean onHomeBackClick() {
        return contactsView.onHomeBackClick() || super.onHomeBackClick();
    }
}
