/*
 * Binds the layout_action_panel_custom_navigator_view layout, whose only bound view is its
 * LinearLayout root. inflate builds the view tree and passes it to bind, which only checks for
 * null and casts.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltevo.android.R;

/**
 * View Binding for the {@code R.layout.layout_action_panel_custom_navigator_view} layout.
 */
@SuppressWarnings("unused")
public final class LayoutActionPanelCustomNavigatorViewBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    public LayoutActionPanelCustomNavigatorViewBinding(@NonNull LinearLayout root) {
        this.root = root;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static LayoutActionPanelCustomNavigatorViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutActionPanelCustomNavigatorViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so that the result is the layout root and not parent.
        // Attaching is then done by hand, which needs a non-null parent when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.layout_action_panel_custom_navigator_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutActionPanelCustomNavigatorViewBinding bind(@NonNull View rootView) {
        // With no child ids to look up, this null check is the only validation. A root that isn't
        // a LinearLayout fails at the cast below with ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new LayoutActionPanelCustomNavigatorViewBinding((LinearLayout) rootView);
    }
}
