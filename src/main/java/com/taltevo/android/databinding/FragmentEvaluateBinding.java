/*
 * Binds the fragment_evaluate layout, a LinearLayout root containing one LinearLayout for
 * comments. inflate inflates and hands off to bind. bind finds layout_comments by id, building the
 * holder or throwing NullPointerException that names the id when it is missing.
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

public final class FragmentEvaluateBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout layoutComments;

    public FragmentEvaluateBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout layoutComments) {
        this.rootView = rootView;
        this.layoutComments = layoutComments;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentEvaluateBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentEvaluateBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the parent only contributes layout params; the addView below
        // attaches when asked and needs parent non-null.
        View root = inflater.inflate(R.layout.fragment_evaluate, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentEvaluateBinding bind(@NonNull View rootView) {
        int id;
        // The id is stored before the search so the break leaves it ready for getResourceName
        // below, which turns it into the resource name shown in the message.
        missingId: {
            id = R.id.layout_comments;
            LinearLayout layoutComments = ViewBindings.findChildViewById(rootView, id);
            if (layoutComments == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException after the
            // lookup has already succeeded.
            return new FragmentEvaluateBinding((LinearLayout) rootView, layoutComments);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
