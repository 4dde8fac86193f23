/*
 * Binds the OA contacts fragment layout, whose FrameLayout root doubles as container and holds a
 * nested FrameLayout found by id as layoutContent. bind casts the root, looks up the one child and
 * builds the binding, throwing if the child is missing.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;

public final class FragmentOaContactsBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final FrameLayout layoutContent;

    public FragmentOaContactsBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout container, @NonNull FrameLayout layoutContent) {
        this.rootView = rootView;
        this.container = container;
        this.layoutContent = layoutContent;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentOaContactsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOaContactsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater leaves the view unattached. It is added manually below only when
        // attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_oa_contacts, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentOaContactsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The root is cast rather than looked up because findChildViewById searches only its
            // descendants. container and rootView are the same object.
            FrameLayout container = (FrameLayout) rootView;

            id = R.id.layout_content;
            FrameLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
            if (layoutContent == null) {
                break missingId;
            }

            return new FragmentOaContactsBinding((FrameLayout) rootView, container, layoutContent);
        }
        // Only the layout_content lookup can break, so this always reports that id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
