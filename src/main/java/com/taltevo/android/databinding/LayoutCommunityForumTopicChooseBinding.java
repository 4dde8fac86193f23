/*
 * Gives typed access to the topic-choice layout, whose root LinearLayout holds a hint text and a
 * topic-name text. Both inflate overloads create the tree from the layout resource and then
 * delegate to bind. bind checks that both text views exist under the root and throws with the
 * missing view's resource name if either one is absent.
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

public final class LayoutCommunityForumTopicChooseBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout llTopicRelevance;
    @NonNull
    public final TextView tvTopicHint;
    @NonNull
    public final TextView tvTopicName;

    public LayoutCommunityForumTopicChooseBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llTopicRelevance, @NonNull TextView tvTopicHint,
            @NonNull TextView tvTopicName) {
        this.rootView = rootView;
        this.llTopicRelevance = llTopicRelevance;
        this.tvTopicHint = tvTopicHint;
        this.tvTopicName = tvTopicName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutCommunityForumTopicChooseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutCommunityForumTopicChooseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches the view itself. When attachToParent is true, the view is added
        // explicitly below, and that requires a non-null parent.
        View root = inflater.inflate(R.layout.layout_community_forum_topic_choose, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutCommunityForumTopicChooseBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // llTopicRelevance is not looked up. It is the root view cast to LinearLayout, so it
            // and rootView point to the same object, and a root of any other type fails this cast.
            LinearLayout llTopicRelevance = (LinearLayout) rootView;

            // The hint is checked before the name. If both are missing, the exception reports
            // tv_topic_hint, because id still holds that value when the block breaks.
            id = R.id.tv_topic_hint;
            TextView tvTopicHint = ViewBindings.findChildViewById(rootView, id);
            if (tvTopicHint == null) {
                break missingId;
            }

            id = R.id.tv_topic_name;
            TextView tvTopicName = ViewBindings.findChildViewById(rootView, id);
            if (tvTopicName == null) {
                break missingId;
            }

            return new LayoutCommunityForumTopicChooseBinding((LinearLayout) rootView,
                    llTopicRelevance, tvTopicHint, tvTopicName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
