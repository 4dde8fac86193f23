/*
 * Provides typed access to the two TextViews of the recommend-user editor layout under a
 * LinearLayout root. Both inflate overloads funnel into bind, which looks the text views up by
 * resource ID. It returns a binding only when both are found and otherwise throws, naming the ID
 * that was missing.
 */
package com.taltevo.android.vendor.module.rental.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.vendor.module.rental.R;

public final class LayoutEditorRecommendUserBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView tvRecommendName;

    @NonNull
    public final TextView tvRecommender;

    public LayoutEditorRecommendUserBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvRecommendName, @NonNull TextView tvRecommender) {
        this.rootView = rootView;
        this.tvRecommendName = tvRecommendName;
        this.tvRecommender = tvRecommender;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutEditorRecommendUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutEditorRecommendUserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is created detached, with parent used only for layout params, and is added to
        // parent only when attachToParent is true; a null parent is usable only with false.
        View root = inflater.inflate(R.layout.layout_editor_recommend_user, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutEditorRecommendUserBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup writes its ID into id before searching, so a break leaves id naming the
        // absent view. tv_recommend_name is checked first, so if both views are missing, that is
        // the one reported.
        missingId: {
            id = R.id.tv_recommend_name;
            TextView tvRecommendName = ViewBindings.findChildViewById(rootView, id);
            if (tvRecommendName == null) {
                break missingId;
            }

            id = R.id.tv_recommender;
            TextView tvRecommender = ViewBindings.findChildViewById(rootView, id);
            if (tvRecommender == null) {
                break missingId;
            }

            // The root is cast only after both lookups succeed, so a root of another type throws
            // ClassCastException here rather than the missing-ID exception.
            return new LayoutEditorRecommendUserBinding((LinearLayout) rootView, tvRecommendName,
                    tvRecommender);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
