/*
 * Binds the list_footer_contacts_count layout: a LinearLayout root with one required TextView.
 * inflate builds the tree and passes the root to bind. bind looks the TextView up by ID and builds
 * the holder, or throws a NullPointerException naming contacts_count if that view is absent.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;

/**
 * Show contacts count in bottom of list.
 */
public final class ListFooterContactsCountBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView contactsCount;

    public ListFooterContactsCountBinding(@NonNull LinearLayout rootView,
            @NonNull TextView contactsCount) {
        this.rootView = rootView;
        this.contactsCount = contactsCount;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListFooterContactsCountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListFooterContactsCountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.list_footer_contacts_count, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListFooterContactsCountBinding bind(@NonNull View rootView) {
        int id;
        // Even with a single lookup, the labeled block keeps the shared failure path. A null
        // result breaks out with id set to contacts_count, and that ID's resource name goes into
        // the exception message.
        missingId: {
            id = R.id.contacts_count;
            TextView contactsCount = ViewBindings.findChildViewById(rootView, id);
            if (contactsCount == null) {
                break missingId;
            }

            // A root that is not a LinearLayout throws ClassCastException here, after the child
            // has been found.
            return new ListFooterContactsCountBinding((LinearLayout) rootView, contactsCount);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
