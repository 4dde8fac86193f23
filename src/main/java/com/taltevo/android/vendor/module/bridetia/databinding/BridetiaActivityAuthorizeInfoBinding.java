/*
 * Gives typed access to a screen whose only named child is a LinearLayout. The flow is the same as
 * in the sibling bindings: inflate() creates the tree detached, attaches it only on request, and
 * passes the root to bind(). bind() resolves the child or throws with its resource name.
 */
package com.taltevo.android.vendor.module.bridetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.vendor.module.bridetia.R;

/**
 * Binding for bridetia_activity_authorize_info; the one child bound here, activity_authorize_info,
 * must exist or bind() throws.
 */
public final class BridetiaActivityAuthorizeInfoBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * A LinearLayout below the root. findChildViewById searches only the root's children, so this
     * ID must sit on a descendant, never on the root.
     */
    @NonNull
    public final LinearLayout activityAuthorizeInfo;

    public BridetiaActivityAuthorizeInfoBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout activityAuthorizeInfo) {
        this.rootView = rootView;
        this.activityAuthorizeInfo = activityAuthorizeInfo;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BridetiaActivityAuthorizeInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BridetiaActivityAuthorizeInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.bridetia_activity_authorize_info, parent, false);
        // addView is called on parent without a check, so attachToParent set to true needs a
        // non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BridetiaActivityAuthorizeInfoBinding bind(@NonNull View rootView) {
        // Each lookup stores its ID first so a missing view can be named in the exception.
        int id;
        missingId: {
            id = R.id.activity_authorize_info;
            LinearLayout activityAuthorizeInfo = ViewBindings.findChildViewById(rootView, id);
            if (activityAuthorizeInfo == null) {
                break missingId;
            }

            // Both arguments are LinearLayouts but different views: the root is the cast argument,
            // and the field holds the looked-up child.
            return new BridetiaActivityAuthorizeInfoBinding((LinearLayout) rootView,
                    activityAuthorizeInfo);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
