/*
 * Binds the activity_engine layout. inflate builds it from the resource, and bind resolves a
 * linear container plus an included network-state bar, which is wrapped in its own binding object.
 * Binding fails with a NullPointerException naming the first of the two ids that is absent.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;

public final class ActivityEngineBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final LinearLayout layoutContainer;

    /**
     * Binding object of the included bar, not the bar's view; reach the bar's children through it.
     */
    @NonNull
    public final NetworkStateBarBinding layoutNetState;

    public ActivityEngineBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout layoutContainer, @NonNull NetworkStateBarBinding layoutNetState) {
        this.rootView = rootView;
        this.layoutContainer = layoutContainer;
        this.layoutNetState = layoutNetState;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityEngineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEngineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout parameters here. Attachment happens in the branch
        // below and needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_engine, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityEngineBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // layout_container is checked before layout_net_state, so if both are missing the message
        // names layout_container.
        missingId: {
            id = R.id.layout_container;
            LinearLayout layoutContainer = ViewBindings.findChildViewById(rootView, id);
            if (layoutContainer == null) {
                break missingId;
            }

            id = R.id.layout_net_state;
            View layoutNetState = ViewBindings.findChildViewById(rootView, id);
            if (layoutNetState == null) {
                break missingId;
            }
            NetworkStateBarBinding binding_layoutNetState = NetworkStateBarBinding.bind(layoutNetState);

            // The root is cast to RelativeLayout, so a layout whose root is another type throws
            // ClassCastException here rather than the missing-id exception.
            return new ActivityEngineBinding((RelativeLayout) rootView, layoutContainer,
                    binding_layoutNetState);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
