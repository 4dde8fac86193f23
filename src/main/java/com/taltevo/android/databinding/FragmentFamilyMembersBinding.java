/*
 * Binds the fragment_family_members layout, a LinearLayout root holding one ListView of family
 * members. inflate creates the tree and hands it to bind. bind finds contacts_family_member_list
 * by id and wraps both views, or throws NullPointerException naming that id when it is missing.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;

public final class FragmentFamilyMembersBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ListView contactsFamilyMemberList;

    public FragmentFamilyMembersBinding(@NonNull LinearLayout rootView,
            @NonNull ListView contactsFamilyMemberList) {
        this.rootView = rootView;
        this.contactsFamilyMemberList = contactsFamilyMemberList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFamilyMembersBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFamilyMembersBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching lets parent give the root its layout params; addView then
        // attaches it only for attachToParent true, which requires parent non-null.
        View root = inflater.inflate(R.layout.fragment_family_members, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFamilyMembersBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.contacts_family_member_list;
            ListView contactsFamilyMemberList = ViewBindings.findChildViewById(rootView, id);
            if (contactsFamilyMemberList == null) {
                break missingId;
            }

            // Requires the root to be a LinearLayout; another root type throws ClassCastException
            // at this cast.
            return new FragmentFamilyMembersBinding((LinearLayout) rootView,
                    contactsFamilyMemberList);
        }
        // For example, a layout lacking the list yields the message Missing required view with ID:
        // com.taltevo.android:id/contacts_family_member_list, with the full name taken from the
        // view's resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
