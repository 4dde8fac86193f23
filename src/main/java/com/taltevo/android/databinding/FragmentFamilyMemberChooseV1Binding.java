/*
 * Holds the views of fragment_family_member_choose_v1: a FrameLayout root that also serves as
 * layoutContainer, and a ListView of family members. inflate builds the tree and calls bind. bind
 * looks up the list by id and casts the root, throwing NullPointerException with the id's name
 * when the list is absent.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;

public final class FragmentFamilyMemberChooseV1Binding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ListView contactsFamilyMemberList;

    @NonNull
    public final FrameLayout layoutContainer;

    public FragmentFamilyMemberChooseV1Binding(@NonNull FrameLayout rootView,
            @NonNull ListView contactsFamilyMemberList, @NonNull FrameLayout layoutContainer) {
        this.rootView = rootView;
        this.contactsFamilyMemberList = contactsFamilyMemberList;
        this.layoutContainer = layoutContainer;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFamilyMemberChooseV1Binding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFamilyMemberChooseV1Binding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false the parent only shapes layout params; when attachToParent is
        // true, addView attaches the root and parent must not be null.
        View root = inflater.inflate(R.layout.fragment_family_member_choose_v1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFamilyMemberChooseV1Binding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Only one view is searched for, so a failure here always reports
            // contacts_family_member_list.
            id = R.id.contacts_family_member_list;
            ListView contactsFamilyMemberList = ViewBindings.findChildViewById(rootView, id);
            if (contactsFamilyMemberList == null) {
                break missingId;
            }

            // layoutContainer is the root itself, cast rather than looked up, and this throws
            // ClassCastException if the root is not a FrameLayout.
            FrameLayout layoutContainer = (FrameLayout) rootView;

            return new FragmentFamilyMemberChooseV1Binding((FrameLayout) rootView,
                    contactsFamilyMemberList, layoutContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
