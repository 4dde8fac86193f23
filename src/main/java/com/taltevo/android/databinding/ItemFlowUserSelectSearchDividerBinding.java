/*
 * Binds a LinearLayout-rooted layout to its single child found under the divider id. inflate
 * builds the tree and passes it to bind. bind makes the one lookup and throws with that id's
 * resource name if it fails.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;

public final class ItemFlowUserSelectSearchDividerBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    /**
     * Typed as a plain View, so widget-specific calls need a cast by the caller.
     */
    @NonNull
    public final View divider;

    public ItemFlowUserSelectSearchDividerBinding(@NonNull LinearLayout rootView,
                                                  @NonNull View divider) {
        this.rootView = rootView;
        this.divider = divider;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFlowUserSelectSearchDividerBinding inflate(@NonNull LayoutInflater inflater) {
        return ItemFlowUserSelectSearchDividerBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFlowUserSelectSearchDividerBinding inflate(@NonNull LayoutInflater inflater,
                                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so parent only supplies layout params; attaching happens below and
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_flow_user_select_search_divider, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return ItemFlowUserSelectSearchDividerBinding.bind(root);
    }

    @NonNull
    public static ItemFlowUserSelectSearchDividerBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, reported if that view is missing.
        int id;
        // With only one lookup, a thrown message here always names the divider id.
        missingId: {
            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            // Reached only when the divider was found; a root that is not a LinearLayout throws
            // ClassCastException.
            return new ItemFlowUserSelectSearchDividerBinding((LinearLayout) rootView, divider);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
