/*
 * Binds the item_community_forum_topic_choose_hot layout, a LinearLayout root holding one required
 * TextView, tv_name. inflate builds the tree and calls bind, which looks up tv_name and either
 * returns a binding or throws an exception naming the missing id.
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

public final class ItemCommunityForumTopicChooseHotBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView tvName;

    public ItemCommunityForumTopicChooseHotBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvName) {
        this.rootView = rootView;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCommunityForumTopicChooseHotBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCommunityForumTopicChooseHotBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; the root joins it through addView just when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.item_community_forum_topic_choose_hot, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCommunityForumTopicChooseHotBinding bind(@NonNull View rootView) {
        // On a missing child, break out and report that child's id.
        int id;
        // With a single child to find, a failure here always reports tv_name.
        missingId: {
            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // The cast requires a LinearLayout root; any other root type throws
            // ClassCastException.
            return new ItemCommunityForumTopicChooseHotBinding((LinearLayout) rootView, tvName);
        }
        // Converts the numeric id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
