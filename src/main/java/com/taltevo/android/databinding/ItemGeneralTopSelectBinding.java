/*
 * Binds a RelativeLayout-rooted layout to its one required text view. inflate builds the tree and
 * hands it to bind. bind looks up the text view by its id and throws naming that id if it is
 * absent; otherwise it wraps root and child together.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;

public final class ItemGeneralTopSelectBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final TextView tvTitle;

    public ItemGeneralTopSelectBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGeneralTopSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return ItemGeneralTopSelectBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGeneralTopSelectBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so parent only supplies layout params; addView attaches
        // afterwards and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_general_top_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return ItemGeneralTopSelectBinding.bind(root);
    }

    @NonNull
    public static ItemGeneralTopSelectBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, reported if that view is missing.
        int id;
        missingId: {
            // With a single lookup, any exception message from this method always names tv_title.
            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only after tv_title was found; a non-RelativeLayout root throws
            // ClassCastException.
            return new ItemGeneralTopSelectBinding((RelativeLayout) rootView, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
